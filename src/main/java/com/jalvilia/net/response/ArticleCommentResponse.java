/*
 * Models a comment parsed from JSON and lets one object stand for a thread's newest comment while
 * the earlier ones sit in sonList. getclazz and getclazz2 parse a single object or a JSON array,
 * and both return null on null input or on any parse error. addLastComment and deleteLastComment
 * work as a stack over sonList. Adding pushes a snapshot of the current comment fields and takes
 * the new comment's values; deleting pops the last snapshot back into this object. Only sixteen
 * comment fields take part in that swap, while author, topic, reply, keyboard and score fields
 * stay on this object throughout.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleCommentResponse implements Serializable {
    private String articleId;
    /**
     * Returns null both for null input and for JSON the serializer rejects, printing the stack
     * trace in the second case, so a null result doesn't tell which of the two happened.
     */
    public static ArticleCommentResponse getclazz(String json)
    {
        if(json==null)return null;
        try {
            return new GsonSerializer().fromJson(json, ArticleCommentResponse.class);
        }catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a JSON array into a list. The anonymous TypeToken subclass keeps the
     * List<ArticleCommentResponse> type at runtime, so the elements come back as this class. Null
     * input or a parse error gives null, not an empty list.
     */
    public static List<ArticleCommentResponse> getclazz2(String json)
    {
        if(json==null)return null;
        try {
            GsonSerializer serializer = new GsonSerializer();
            new ArrayList<>();
            return serializer.fromJson(json,new TypeToken<List<ArticleCommentResponse>>(){}.getType());
        }catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    private String articleTitle;
    private int authonId;
    private int authonIsHomePage;
    private int authonIsReply;
    private String commendContent;
    private String commendId;

    /**
     * The setters that return this can be chained, e.g. new
     * ArticleCommentResponse().setAuthonId(5).setPenName(name). The remaining setters return void.
     */
    public ArticleCommentResponse setAuthonId(int authonId) {
        this.authonId = authonId;
        return this;
    }

    public ArticleCommentResponse setAuthonIsHomePage(int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
        return this;
    }

    public ArticleCommentResponse setAuthonIsReply(int authonIsReply) {
        this.authonIsReply = authonIsReply;
        return this;
    }

    public ArticleCommentResponse setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public ArticleCommentResponse setPenName(String penName) {
        this.penName = penName;
        return this;
    }

    private String commendNickName;
    private String commendPic;
    /**
     * Starts as "default" rather than null, so a node built with the no-arg constructor has a
     * non-null time until a setter or parsed value replaces it.
     */
    private String commendTime="default";
    private String commendUserId;
    private String commentType;
    private long lastClickTime;
    private String isPick;
    private String isRedBot;
    private String lastCommendId;
    private String orderNum;
    private String pickNum;
    private String replyCommendId;
    private String sex;
    private boolean isShow;
    /**
     * Earlier comment snapshots pushed by addLastComment, oldest first. It is null until the first
     * push or setSonList.
     */
    private List<ArticleCommentResponse> sonList;
    private String subjectId;
    private String topicId;
    private String topicTitle;
    private String voteId;
    private boolean isNotShowBottomLine;
    private boolean isNotShowDelete;
    private int novelScore;

    /**
     * Not part of the addLastComment swap, so reply data, like penName and photo, stays with this
     * object across pushes and pops.
     */
    private String replyContent;

    public ArticleCommentResponse setReplyContent(String replyContent) {
        this.replyContent = replyContent;
        return this;
    }

    public ArticleCommentResponse setReplyTime(String replyTime) {
        this.replyTime = replyTime;
        return this;
    }

    private String replyTime;
    private String penName;
    private String photo;

    private boolean isShowKeyboard;

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }


    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getPenName() {
        return penName;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Pushes the current comment onto sonList and makes c the displayed one. A new node copies the
     * sixteen swapped fields from this object and is appended, then each of those fields is
     * overwritten from c. Example: a node showing comment 1, after addLastComment(c2) and
     * addLastComment(c3), shows c3, with sonList holding snapshots of 1 and then c2. c itself
     * isn't stored, and sonList is created on the first call.
     */
    public void addLastComment(ArticleCommentResponse c){
        if(sonList==null)
        {
            sonList=new ArrayList<>();
        }
        // The snapshot must be taken before the fields below are overwritten; otherwise it would
        // hold c's values and the current comment would be lost.
        ArticleCommentResponse sonNode=new ArticleCommentResponse();
        sonNode.setLastCommendId(this.lastCommendId);
        sonNode.setCommendId(this.commendId);
        sonNode.setCommendTime(this.commendTime);
        sonNode.setCommendNickName(this.commendNickName);
        sonNode.setCommendPic(this.commendPic);
        sonNode.setPickNum(this.pickNum);
        sonNode.setCommendUserId(this.commendUserId);
        sonNode.setReplyCommendId(this.replyCommendId);
        sonNode.setIsPick(this.isPick);
        sonNode.setArticleId(this.articleId);
        sonNode.setCommendContent(this.commendContent);
        sonNode.setArticleTitle(this.articleTitle);
        sonNode.setOrderNum(this.orderNum);
        sonNode.setIsRedBot(this.isRedBot);
        sonNode.setShow(this.isShow);
        sonNode.setSex(this.sex);

        sonList.add(sonNode);
        // If c is null, the snapshot is already appended when this first getter call throws, so
        // sonList ends up one entry longer while the fields keep their old values.
        this.lastCommendId=c.getLastCommendId();
        this.commendId=c.getCommendId();
        this.commendTime=c.getCommendTime();
        this.commendNickName=c.getCommendNickName();
        this.commendPic=c.getCommendPic();
        this.pickNum=c.getPickNum();
        this.commendUserId=c.getCommendUserId();
        this.replyCommendId=c.getReplyCommendId();
        this.isPick=c.getIsPick();
        this.articleId=c.getArticleId();
        this.commendContent=c.getCommendContent();
        this.articleTitle=c.getArticleTitle();
        this.orderNum=c.getOrderNum();
        this.isRedBot=c.getIsRedBot();
        // isShow is read back from the snapshot, which holds this object's own prior value, so the
        // flag stays as it was and c's isShow is not used.
        this.isShow=sonNode.isShow();
        this.sex=c.getSex();

    }

    /**
     * Undoes the newest addLastComment by copying the last snapshot's sixteen fields back and then
     * removing that snapshot. With a null or empty sonList nothing changes, so calling it more
     * times than addLastComment has no effect.
     */
    public void deleteLastComment(){
        if(sonList!=null&&sonList.size()>0)
        {
            ArticleCommentResponse c=sonList.get(sonList.size()-1);
            this.lastCommendId=c.getLastCommendId();
            this.commendId=c.getCommendId();
            this.commendTime=c.getCommendTime();
            this.commendNickName=c.getCommendNickName();
            this.commendPic=c.getCommendPic();
            this.pickNum=c.getPickNum();
            this.commendUserId=c.getCommendUserId();
            this.replyCommendId=c.getReplyCommendId();
            this.isPick=c.getIsPick();
            this.articleId=c.getArticleId();
            this.commendContent=c.getCommendContent();
            this.articleTitle=c.getArticleTitle();
            this.orderNum=c.getOrderNum();
            this.isRedBot=c.getIsRedBot();
            this.isShow=c.isShow();
            this.sex=c.getSex();
            // Removing at index size()-1 takes the tail, the same entry just restored from, which
            // matches the append order in addLastComment.
            this.sonList.remove(sonList.size()-1);
        }
    }
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Replaces the whole history. The list is stored as given, so later pushes and pops change the
     * caller's list too.
     */
    public void setSonList(List<ArticleCommentResponse> sonList) {
        this.sonList = sonList;
    }

    /**
     * Used by addLastComment to build snapshots. All fields start at Java defaults except
     * commendTime.
     */
    public ArticleCommentResponse()
    {

    }


    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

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

    public String getCommendId() {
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

    public String getCommendUserId() {
        return commendUserId;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getIsPick() {
        return isPick;
    }

    public String getIsRedBot() {
        return isRedBot;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public String getLastCommendId() {
        return lastCommendId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPickNum() {
        return pickNum;
    }

    public String getReplyCommendId() {
        return replyCommendId;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns the live list rather than a copy, and null before any push.
     */
    public List<ArticleCommentResponse> getSonList() {
        return sonList;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getVoteId() {
        return voteId;
    }
    public boolean isNotShowBottomLine() {
        return isNotShowBottomLine;
    }

    public boolean isNotShowDelete() {
        return isNotShowDelete;
    }
    public int getNovelScore() {
        return novelScore;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }

    public void setCommendId(String commendId) {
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

    public void setCommendUserId(String commendUserId) {
        this.commendUserId = commendUserId;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setIsPick(String isPick) {
        this.isPick = isPick;
    }

    public void setIsRedBot(String isRedBot) {
        this.isRedBot = isRedBot;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public void setLastCommendId(String lastCommendId) {
        this.lastCommendId = lastCommendId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPickNum(String pickNum) {
        this.pickNum = pickNum;
    }

    public void setReplyCommendId(String replyCommendId) {
        this.replyCommendId = replyCommendId;
    }

    public void setNotShowBottomLine(boolean notShowBottomLine) {
        isNotShowBottomLine = notShowBottomLine;
    }

    public void setNotShowDelete(boolean notShowDelete) {
        isNotShowDelete = notShowDelete;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }


}
