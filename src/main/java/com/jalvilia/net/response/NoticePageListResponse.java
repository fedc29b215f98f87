/*
 * Describes one notice entry as private String fields with getters and setters, and parses JSON
 * into one entry or a list through GsonSerializer. Both parse helpers answer null for null input
 * and for any exception during parsing, after printing its stack trace. A null result therefore
 * does not tell the caller which of the two happened. The class does not implement Serializable.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NoticePageListResponse {

    /**
     * Starts as an empty string rather than null, so a fresh object can be compared or
     * concatenated by id without a null check; the other fields start as null.
     */
    private String articleid=""; //公告id

    private String title; // 标题

    private String summary;

    private String showurl; // 展示图

    private String photo;

    private String enterurl; // 跳转地址

    /**
     * A String, not a boolean, so callers compare its text.
     */
    private String isread; // 是否已读

    private String jumpto;

    private String createtime;

    /**
     * Stored beside createtime as given; this class never formats one into the other.
     */
    private String createtimeformat;

    private String extra;

    /**
     * Example: getclazz(null) returns null without touching the serializer; text that makes
     * fromJson throw also returns null.
     */
    public static NoticePageListResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new GsonSerializer().fromJson(json, NoticePageListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<NoticePageListResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        try {
            GsonSerializer serializer = new GsonSerializer();
            new ArrayList<>();
            // The anonymous TypeToken subclass records List<NoticePageListResponse>, so the
            // elements are typed as this class; the cast is unchecked.
            return (List<NoticePageListResponse>) serializer.fromJson(json, new TypeToken<List<NoticePageListResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getArticleid() {
        return articleid;
    }


    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }


    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public String getSummary() {
        return summary;
    }


    public void setSummary(String summary) {
        this.summary = summary;
    }


    public String getShowurl() {
        return showurl;
    }


    public void setShowurl(String showurl) {
        this.showurl = showurl;
    }

    public String getPhoto() {
        return photo;
    }


    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEnterurl() {
        return enterurl;
    }


    public void setEnterurl(String enterurl) {
        this.enterurl = enterurl;
    }


    public String getIsread() {
        return isread;
    }


    public void setIsread(String isread) {
        this.isread = isread;
    }


    public String getJumpto() {
        return jumpto;
    }


    public void setJumpto(String jumpto) {
        this.jumpto = jumpto;
    }


    public String getCreatetime() {
        return createtime;
    }


    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }


    public String getCreatetimeformat() {
        return createtimeformat;
    }


    public void setCreatetimeformat(String createtimeformat) {
        this.createtimeformat = createtimeformat;
    }


    public String getExtra() {
        return extra;
    }


    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Includes ten of the eleven fields; extra is left out.
     */
    @Override
    public String toString() {
        return "ArticlePageListResponse{" +
                "articleid='" + articleid + '\'' +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", showurl='" + showurl + '\'' +
                ", photo='" + photo + '\'' +
                ", enterurl='" + enterurl + '\'' +
                ", isread='" + isread + '\'' +
                ", jumpto='" + jumpto + '\'' +
                ", createtime='" + createtime + '\'' +
                ", createtimeformat='" + createtimeformat + '\'' +
                '}';
    }

}
