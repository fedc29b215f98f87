/*
 * Serializable record of one novel review, carrying the comment text, like data, score and reply
 * text together with several author-related ints. Every field has a plain getter and a void
 * setter, and all but lastClickTime and novelPhoto are also public, so callers may use either
 * route.
 */
package com.jalvilia.page.myComment.entity;

import java.io.Serializable;

public class MyNovelComment implements Serializable {

    /**
     * penName and photo are kept apart from commendNickName and commendPic; no method here fills
     * one pair from the other.
     */
    public String penName;
    public String photo;
    public int authonIsHomePage;
    /**
     * novelScore is an int with no range check; setNovelScore stores whatever is passed.
     */
    public int novelScore;
    /**
     * sex is an int here but a String in MyCommentResponse, so moving the value between the two
     * classes needs a conversion.
     */
    public int sex;

    //作者id
    public int authonId;
    //是否允许回复
    public int authonIsReply;
    //评论内容
    public String commendContent;
    //评论id
    public int commendId;
    //评论昵称
    public String commendNickName;
    //评论头像
    public String commendPic;
    //评论时间
    public String commendTime;
    //评论人id
    public int commendUserId;
    //是否被点赞
    public int isPick;
    //最后点赞时间
    private long lastClickTime;
    //小说id
    public int novelId;
    //小说名称
    public String novelName;
    //小说图片
    private String novelPhoto;
    //点赞数量
    public int pickNum;
    //回复内容
    public String replyContent;
    //回复时间
    public String replyTime;

    public int getAuthonId() {
        return authonId;
    }

    public int getAuthonIsHomePage() {
        return authonIsHomePage;
    }

    public int getAuthonIsReply() {
        return authonIsReply;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public int getCommendId() {
        return commendId;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public int getCommendUserId() {
        return commendUserId;
    }

    /**
     * isPick is kept as an int flag and returned unchanged; nothing here maps it to a boolean.
     */
    public int getIsPick() {
        return isPick;
    }

    /**
     * lastClickTime is private and starts at 0, so callers reach it only through this getter and
     * setLastClickTime.
     */
    public long getLastClickTime() {
        return lastClickTime;
    }

    public int getNovelId() {
        return novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    /**
     * novelPhoto is private as well; unlike novelName, it cannot be read as a field from outside
     * the class.
     */
    public String getNovelPhoto() {
        return novelPhoto;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public String getPenName() {
        return penName;
    }

    public String  getPhoto() {
        return photo;
    }

    public int getPickNum() {
        return pickNum;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getSex() {
        return sex;
    }

    public void setAuthonId(int authonId) {
        this.authonId = authonId;
    }

    public void setAuthonIsHomePage(int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
    }

    public void setAuthonIsReply(int authonIsReply) {
        this.authonIsReply = authonIsReply;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }

    public void setCommendId(int commendId) {
        this.commendId = commendId;
    }

    public void setCommendNickName(String commendNickName) {
        this.commendNickName = commendNickName;
    }

    public void setCommendPic(String commendPic) {
        this.commendPic = commendPic;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    public void setCommendUserId(int commendUserId) {
        this.commendUserId = commendUserId;
    }

    public void setIsPick(int isPick) {
        this.isPick = isPick;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public void setNovelId(int novelId) {
        this.novelId = novelId;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public void setNovelPhoto(String novelPhoto) {
        this.novelPhoto = novelPhoto;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * pickNum is stored as given; no method here keeps it in step with isPick.
     */
    public void setPickNum(int pickNum) {
        this.pickNum = pickNum;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
