/*
 * Holds one comment-list reply, with author details (pen name, photo, id, follow flag, work count)
 * as public fields and the comment data (ArticleCommentResponse list, average score, time, person
 * count, name, novel score) as private fields behind getters and setters. Every accessor only
 * reads or writes its own field, so nothing is checked or derived. The name field starts as an
 * empty string, so getName is non-null until something assigns it.
 */
package com.jalvilia.net.response;

import java.util.List;

public class NovelCommentListWithMeResp {

    public int authonShow;
    /**
     * 作品数
     */
    public int workSum;
    public int commentCount;
    /**
     * 是否关注
     */
    public int focusOn;
    public int authonIsHomePage;
    /**
     * 笔名
     */
    public String penName;
    /**
     * 用户头像
     */
    public String authonIdPhoto;

    /**
     * 作者id
     */
    public int authonId;


    private List<ArticleCommentResponse> commendList;

    /**
     * The average score is kept as text while novelScore is an int, so a caller that wants to do
     * arithmetic with the average must parse it first.
     */
    private String averageScore;
    private String commendTime;
    private int commendPerson;
    private String name = "";

    private int novelScore;
    public String getAverageScore() {
        return averageScore;
    }

    public List<ArticleCommentResponse> getCommendList() {
        return commendList;
    }

    public int getCommendPerson() {
        return commendPerson;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public String getName() {
        return name;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public void setCommendList(List<ArticleCommentResponse> commendList) {
        this.commendList = commendList;
    }

    public void setCommendPerson(int commendPerson) {
        this.commendPerson = commendPerson;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }
}
