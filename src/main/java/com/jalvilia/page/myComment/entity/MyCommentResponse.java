/*
 * Serializable comment entry that can also keep a stack of its own earlier states: addLastComment
 * pushes a copy of selected fields onto sonList and then overwrites those fields from another
 * entry, and deleteLastComment pops the newest copy back into them, so pops undo pushes in reverse
 * order. The static getclazz and getclazz2 parse one entry or a list from JSON, and both return
 * null on null input or on any exception.
 */
package com.jalvilia.page.myComment.entity;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCommentResponse implements Serializable {

    /**
     * Starts as "default" instead of null, so getCommendTime on a freshly constructed object
     * returns that text until a value is assigned.
     */
    private String commendTime = "default";
    private String penName;
    private String isPick;
    private String photo;
    private String commendUserId;
    private String commendId;
    private String orderNum;
    private String articleId;
    private String commendNickName;
    private String lastCommendId;
    private String replyCommendId;
    private String replyContent;
    private String pickNum;
    private String replyTime;
    private String commendPic;
    private String articleTitle;
    private String commendContent;
    private int authonId;
    private int authonIsReply;
    private int novelScore;
    private String commentType;
    private String topicId;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    private String topicTitle;

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    private String isRedBot;
    private String sex;
    private int authonIsHomePage;

    /**
     * Snapshots pushed by addLastComment sit here oldest first; the list is null until the first
     * push and can also be replaced entirely through setSonList, which changes what
     * deleteLastComment restores.
     */
    private List<MyCommentResponse> sonList;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    private String subjectId;

    public boolean isNotShowDelete() {
        return isNotShowDelete;
    }

    public void setNotShowDelete(boolean notShowDelete) {
        isNotShowDelete = notShowDelete;
    }

    private boolean isNotShowDelete;
    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    private String voteId;



    /**
     * Builds a new GsonSerializer on each call; null input and any exception thrown while parsing
     * both give null, the latter after printing the stack trace, so callers must null-check the
     * result.
     */
    public static MyCommentResponse getclazz(String sjson){
        if(sjson==null){
            return null;
        }
        try {
            GsonSerializer jsonResulttoto = new GsonSerializer();
            MyCommentResponse jsonResulto = jsonResulttoto.fromJson(sjson, MyCommentResponse.class);

            return jsonResulto;
        }catch (Exception e){
            e.printStackTrace();
        }
        return  null;
    }

    public  static List<MyCommentResponse> getclazz2(String sjson){
        if(sjson==null){
            return null;
        }
        try {
            GsonSerializer jsonResulttoto = new GsonSerializer();
            new ArrayList<>();
            // The anonymous TypeToken subclass keeps the full List<MyCommentResponse> type at
            // runtime, so the parser knows the element class; the raw List cast then assigns the
            // result to the typed variable.
            List<MyCommentResponse> jsonResulo = (List) jsonResulttoto.fromJson(sjson, new TypeToken<List<MyCommentResponse>>(){}.getType());

            return jsonResulo;
        }catch (Exception e){
            e.printStackTrace();
        }
        return  null;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public String getPenName() {
        return penName;
    }

    /**
     * isPick and pickNum are Strings in this class, unlike the int fields of MyChapterComment, so
     * any count arithmetic needs parsing first.
     */
    public String getIsPick() {
        return isPick;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCommendUserId() {
        return commendUserId;
    }

    public String getCommendId() {
        return commendId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public String getLastCommendId() {
        return lastCommendId;
    }

    public String getReplyCommendId() {
        return replyCommendId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getPickNum() {
        return pickNum;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public int getAuthonIsReply() {
        return authonIsReply;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    /**
     * Only seven setters return this: setPenName, setPhoto, setReplyContent, setReplyTime,
     * setAuthonIsReply, setAuthonId and setAuthonIsHomePage; the rest return void and cannot be
     * chained.
     */
    public MyCommentResponse setPenName(String penName) {
        this.penName = penName;
        return this;
    }

    public void setIsPick(String isPick) {
        this.isPick = isPick;
    }

    public MyCommentResponse setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public void setCommendUserId(String commendUserId) {
        this.commendUserId = commendUserId;
    }

    public void setCommendId(String commendId) {
        this.commendId = commendId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCommendNickName(String commendNickName) {
        this.commendNickName = commendNickName;
    }

    public void setLastCommendId(String lastCommendId) {
        this.lastCommendId = lastCommendId;
    }

    public void setReplyCommendId(String replyCommendId) {
        this.replyCommendId = replyCommendId;
    }

    public MyCommentResponse setReplyContent(String replyContent) {
        this.replyContent = replyContent;
        return this;
    }

    public void setPickNum(String pickNum) {
        this.pickNum = pickNum;
    }

    public MyCommentResponse setReplyTime(String replyTime) {
        this.replyTime = replyTime;
        return this;
    }

    public void setCommendPic(String commendPic) {
        this.commendPic = commendPic;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }

    public MyCommentResponse setAuthonIsReply(int authonIsReply) {
        this.authonIsReply = authonIsReply;
        return this;
    }

    public int getAuthonId() {
        return authonId;
    }

    public MyCommentResponse setAuthonId(int authonId) {
        this.authonId = authonId;
        return this;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    public int getAuthonIsHomePage() {
        return authonIsHomePage;
    }

    public MyCommentResponse setAuthonIsHomePage(int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
        return this;
    }

    public String getIsRedBot() {
        return isRedBot;
    }

    public void setIsRedBot(String isRedBot) {
        this.isRedBot = isRedBot;
    }

    /**
     * Of the boolean flags, only isShow takes part in the snapshot logic; isShowKeyboard,
     * isNotShowBottomLine and isNotShowDelete are left alone by both push and pop.
     */
    private boolean isShowKeyboard;
    private boolean isNotShowBottomLine;
    private boolean isShow;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }

    public boolean isNotShowBottomLine() {
        return isNotShowBottomLine;
    }

    public void setNotShowBottomLine(boolean notShowBottomLine) {
        isNotShowBottomLine = notShowBottomLine;
    }

    public List<MyCommentResponse> getSonList() {
        return sonList;
    }

    public void setSonList(List<MyCommentResponse> sonList) {
        this.sonList = sonList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * 合并章节评论
     *
     */
    public void addLastComment(MyCommentResponse childs) {
        // Trace: with a holding values A, addLastComment(b) pushes a copy of A and takes b's
        // values, then addLastComment(c) pushes a copy of B and takes c's; sonList is then [A, B],
        // and one deleteLastComment call restores B and leaves [A].
        if (sonList == null) {
            sonList = new ArrayList<>();
        }
        // The snapshot copies exactly sixteen fields; penName, photo, replyContent, replyTime, the
        // author and score ints, commentType, the topic, subject and vote ids, lastClickTime and
        // sonList are not saved, so they keep their current values through both push and pop.
        MyCommentResponse oldResponse = new MyCommentResponse();
        oldResponse.setLastCommendId(lastCommendId);
        oldResponse.setCommendId(commendId);
        oldResponse.setCommendTime(commendTime);
        oldResponse.setCommendNickName(commendNickName);
        oldResponse.setCommendPic(commendPic);
        oldResponse.setPickNum(pickNum);
        oldResponse.setCommendUserId(commendUserId);
        oldResponse.setReplyCommendId(replyCommendId);
        oldResponse.setIsPick(isPick);
        oldResponse.setArticleId(articleId);
        oldResponse.setCommendContent(commendContent);
        oldResponse.setArticleTitle(articleTitle);
        oldResponse.setOrderNum(orderNum);
        oldResponse.setIsRedBot(isRedBot);
        oldResponse.setShow(isShow);
        oldResponse.setSex(sex);
        sonList.add(oldResponse);

        // childs must not be null: the first getter call would throw after the snapshot was
        // already added, leaving sonList one entry longer while the fields stay unchanged.
        this.lastCommendId = childs.getLastCommendId();
        this.commendId = childs.getCommendId();
        this.commendTime = childs.getCommendTime();
        this.commendNickName = childs.getCommendNickName();
        this.commendPic = childs.getCommendPic();
        this.pickNum = childs.getPickNum();
        this.commendUserId = childs.getCommendUserId();
        this.replyCommendId = childs.getReplyCommendId();
        this.isPick = childs.getIsPick();
        this.articleId = childs.getArticleId();
        this.commendContent = childs.getCommendContent();
        this.articleTitle = childs.getArticleTitle();
        this.orderNum = childs.getOrderNum();
        this.isRedBot = childs.getIsRedBot();
        // isShow is not taken from childs; it is reassigned from the snapshot, which holds this
        // object's own value, so it stays the same across the merge.
        this.isShow = oldResponse.isShow();
        this.sex = childs.getSex();
    }

    /**
     * 删除章节评论
     *
     */
    public void deleteLastComment() {
        // With sonList null or empty the method does nothing, so calls beyond the number of pushes
        // leave the fields as they are.
        if (sonList != null && sonList.size() > 0) {
            MyCommentResponse childs = sonList.get(sonList.size() - 1);
            lastCommendId = childs.getLastCommendId();
            commendId = childs.getCommendId();
            commendTime = childs.getCommendTime();
            commendNickName = childs.getCommendNickName();
            commendPic = childs.getCommendPic();
            pickNum = childs.getPickNum();
            commendUserId = childs.getCommendUserId();
            replyCommendId = childs.getReplyCommendId();
            isPick = childs.getIsPick();
            articleId = childs.getArticleId();
            commendContent = childs.getCommendContent();
            articleTitle = childs.getArticleTitle();
            orderNum = childs.getOrderNum();
            isRedBot = childs.getIsRedBot();
            // Unlike the push, the pop does overwrite isShow, restoring the value the snapshot
            // recorded.
            isShow = childs.isShow();
            sex = childs.getSex();
            // The snapshot is removed only after its values have been copied back, so the restored
            // state is no longer kept in the list.
            sonList.remove(sonList.size() - 1);
        }
    }


    /**
     * 章节评论最后点击点赞的事件
     */
    private long lastClickTime;

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }
}
