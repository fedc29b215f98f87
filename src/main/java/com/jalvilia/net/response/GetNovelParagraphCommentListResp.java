/*
 * Holds two lists of ListInfo comment entries, hot_list and list. Each ListInfo carries one
 * comment's author, time, text, picture and like data. Setters return the object they change, so
 * calls can chain: info.setCommentId("7").setZanNum(3) sets both fields on one ListInfo. Most
 * fields are also public and can be used directly, and isHot and lastClickTime have no accessors
 * at all.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class GetNovelParagraphCommentListResp implements Serializable {
    /**
     * Public with no accessor; only list has getList/setList.
     */
    public List<ListInfo> hot_list;

    public List<ListInfo> getList() {
        return list;
    }

    /**
     * Returns this rather than void, so a response can be filled and passed on in one expression.
     */
    public GetNovelParagraphCommentListResp setList(List<ListInfo> list) {
        this.list = list;
        return this;
    }

    public List<ListInfo> list;

    /**
     * Non-static inner class, so constructing one with new needs an enclosing
     * GetNovelParagraphCommentListResp instance.
     */
    public class ListInfo implements Serializable{


        private String commentNickName;

        /**
         * The getter and setter are spelled Commend while the field is commentNickName. Both go
         * through this field, which is private unlike its neighbours.
         */
        public String getCommendNickName() {
            return commentNickName;
        }


        public ListInfo setCommendNickName(String commentNickName) {
            this.commentNickName = commentNickName;
            return this;
        }


        public String commentTime;
        public ListInfo setCommentTime(String commentTime) {
            this.commentTime = commentTime;
            return this;
        }


        public String commentUserId;
        public ListInfo setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
            return this;
        }


        public String commentUserSex;
        public ListInfo setCommentUserSex(String commentUserSex) {
            this.commentUserSex = commentUserSex;
            return this;
        }


        public String commentContent;


        public ListInfo setCommentContent(String commentContent) {
            this.commentContent = commentContent;
            return this;
        }


        public String commentId;


        public ListInfo setCommentId(String commentId) {
            this.commentId = commentId;
            return this;
        }


        public String commentPic;


        public ListInfo setCommentPic(String commentPic) {
            this.commentPic = commentPic;
            return this;
        }


        public boolean isZan;


        /**
         * Assigns by the bare field name, since the parameter is named zan and does not shadow
         * isZan.
         */
        public ListInfo setIsZan(boolean zan) {
            isZan = zan;
            return this;
        }

        public int zanNum;


        public ListInfo setZanNum(int zanNum) {
            this.zanNum = zanNum;
            return this;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentPic() {
            return commentPic;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public String getCommentUserSex() {
            return commentUserSex;
        }

        public boolean getIsZan() {
            return isZan;
        }

        public int getZanNum() {
            return zanNum;
        }

        public boolean isHot;

        /**
         * A primitive long with no accessor; it reads 0 until written.
         */
        public long lastClickTime;
    }


}
