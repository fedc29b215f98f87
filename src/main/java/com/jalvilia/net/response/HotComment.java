/*
 * Holds one hot short-comment entry: the novel it belongs to, the commenter, the content and
 * picture, the author's reply and times, and like state. Most fields are public and also have
 * getters and setters, so a write through either path changes the same value. Only novelPhoto and
 * lastClickTime are private and reachable through accessors. isPick, chapterId, commentType and
 * the paragraph fields have no accessors at all.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

/**
 * 热门评论
 */

public class HotComment implements Serializable {

    public String penName; // 作家名称

    /**
     * Held as int while chapterId is long, so an id beyond Integer.MAX_VALUE cannot be stored
     * here.
     */
    public int novelId;// 小说id

    public String novelName; // 小说名称

    public int pickNum; // 点赞数

    public int commendId; // 轻评id

    public String commendNickName; // 评论者名称

    public String photo; // 头像

    /**
     * Raw int with no mapping in this class.
     */
    public int sex;

    public int commendUserId;// 评论用户id

    public int authonId; // 作者id

    public String commendContent;// 评论内容

    public String replyContent; // 作家回复

    public String commendTime; // 评论时间

    public String replyTime; // 作家回复时间

    /**
     * Private, unlike most of its neighbours, so readers go through getNovelPhoto.
     */
    private String novelPhoto; // 小说封面

    public int authonIsReply; //作者是否回复

    public int authonIsHomePage; //是否有作者主页

    /**
     * Starts at 0 and changes only through setLastClickTime; nothing here compares it to the
     * clock.
     */
    private long lastClickTime;//最后一次点击时间
    public long chapterId; //章节id
    /**
     * Defaults to "novel", so an entry built without this field still carries a type string.
     */
    public String commentType= "novel";//轻评点赞类型
    /**
     * False until set; it has no accessor, so code reads and writes it directly.
     */
    public boolean isPick;//是否点赞
    public String commendPic;//轻评图片
    /**
     * An int with no range check in this class.
     */
    public int novelScore;//小说评分
    /**
     * The setters for the two authon* values sit near the end of the class, apart from these
     * getters.
     */
    public int getAuthonIsHomePage() {
        return authonIsHomePage;
    }

    public int getAuthonIsReply() {
        return authonIsReply;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public int getNovelId() {
        return novelId;
    }

    public void setNovelId(int novelId) {
        this.novelId = novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public int getPickNum() {
        return pickNum;
    }

    public void setPickNum(int pickNum) {
        this.pickNum = pickNum;
    }

    public int getCommendId() {
        return commendId;
    }

    public void setCommendId(int commendId) {
        this.commendId = commendId;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public void setCommendNickName(String commendNickName) {
        this.commendNickName = commendNickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getCommendUserId() {
        return commendUserId;
    }

    public void setCommendUserId(int commendUserId) {
        this.commendUserId = commendUserId;
    }

    public int getAuthonId() {
        return authonId;
    }

    public void setAuthonId(int authonId) {
        this.authonId = authonId;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getNovelPhoto() {
        return novelPhoto;
    }

    public void setNovelPhoto(String novelPhoto) {
        this.novelPhoto = novelPhoto;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public void setCommendPic(String commendPic) {
        this.commendPic = commendPic;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    /**
     * Both authon* values are ints, so callers test them numerically rather than as booleans.
     */
    public void setAuthonIsHomePage(int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
    }

    public void setAuthonIsReply(int authonIsReply) {
        this.authonIsReply = authonIsReply;
    }
    //段落id
    public String paragraphId;
    //段落内容
    public String paragraphContent;
}
