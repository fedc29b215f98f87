/*
 * Serializable record of one chapter comment, readable through public fields or getters and
 * writable through setters that return this, so several values can be set in one chained
 * expression. Getters and setters exist for every field except paragraphId, which can only be
 * reached as a field.
 */
package com.jalvilia.page.myComment.entity;

import java.io.Serializable;

public class MyChapterComment implements Serializable {

    public String chapterContent;
    //章节ID
    public long chapterId;
    //评论内容
    public String commendContent;
    //评论ID
    public int commendId;
    //评论昵称
    public String commendNickName;
    //评论头像
    public String commendPic;
    //评论时间
    public String commendTime;
    //评论人id
    public int commendUserId;
    //该书评是否被点赞
    public int isPick;
    //最后点击的时间
    public long lastClickTime;
    //小说id
    public int novelId;
    //小说名称
    public String novelName;
    //小说图片
    public String novelPhoto;
    //点赞数量
    public int pickNum;

    /**
     * paragraphId is a String while the chapter and novel ids are numeric, so values read from
     * here need converting before they can be compared with those ids.
     */
    public String paragraphId;

    public String getChapterContent() {
        return chapterContent;
    }

    /**
     * chapterId is a long, whereas commendId, commendUserId and novelId are ints, so in this class
     * only a chapter id can go above 2147483647 without overflowing.
     */
    public long getChapterId() {
        return chapterId;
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
     * isPick is returned as the raw int the object holds; nothing here maps it to a boolean.
     */
    public int getIsPick() {
        return isPick;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public int getNovelId() {
        return novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    public String getNovelPhoto() {
        return novelPhoto;
    }

    public int getPickNum() {
        return pickNum;
    }

    /**
     * For example, new MyChapterComment().setNovelId(7).setPickNum(0) returns the same object with
     * both fields set, ready for further calls.
     */
    public MyChapterComment setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
        return this;
    }

    public MyChapterComment setChapterId(long chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public MyChapterComment setCommendContent(String commendContent) {
        this.commendContent = commendContent;
        return this;
    }

    public MyChapterComment setCommendId(int commendId) {
        this.commendId = commendId;
        return this;
    }

    public MyChapterComment setCommendNickName(String commendNickName) {
        this.commendNickName = commendNickName;
        return this;
    }

    public MyChapterComment setCommendPic(String commendPic) {
        this.commendPic = commendPic;
        return this;
    }

    public MyChapterComment setCommendTime(String commendTime) {
        this.commendTime = commendTime;
        return this;
    }

    public MyChapterComment setCommendUserId(int commendUserId) {
        this.commendUserId = commendUserId;
        return this;
    }

    public MyChapterComment setIsPick(int isPick) {
        this.isPick = isPick;
        return this;
    }

    /**
     * lastClickTime starts at 0; only this setter or a direct field write changes it.
     */
    public MyChapterComment setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
        return this;
    }

    public MyChapterComment setNovelId(int novelId) {
        this.novelId = novelId;
        return this;
    }

    public MyChapterComment setNovelName(String novelName) {
        this.novelName = novelName;
        return this;
    }

    public MyChapterComment setNovelPhoto(String novelPhoto) {
        this.novelPhoto = novelPhoto;
        return this;
    }

    public MyChapterComment setPickNum(int pickNum) {
        this.pickNum = pickNum;
        return this;
    }
}
