/*
 * Carries an article-share reply: title, summary, links, a main image, and nested lists of
 * GetArticleShareUrlContentitem and GetArticleShareUrlImageitem. The static parsers build one
 * response or a list from JSON. They return null for null input and for any exception, whose trace
 * is printed. Accessors are plain field reads and writes, except that articleid is reachable
 * through two getter/setter pairs sharing one field. toString lists every instance field,
 * including both nested lists.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetArticleShareUrlResponse implements Serializable {

    /**
     * Fixed serialization identifier, matched by the literal that getSerialVersionUID returns.
     */
    private static final long serialVersionUID = 1L;

    public static GetArticleShareUrlResponse getclazz(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            return gsonSerializer.fromJson(result, GetArticleShareUrlResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<GetArticleShareUrlResponse> getclazz2(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            List<GetArticleShareUrlResponse> response = new ArrayList<>();
            // Anonymous TypeToken subclass keeps the element type of the list at runtime despite
            // erasure.
            Type type = new TypeToken<List<GetArticleShareUrlResponse>>() {
            }.getType();
            return gsonSerializer.fromJson(result, type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    private String articleid;

    private String title;

    private String comment;

    /**
     * Has no initializer, so it stays null until set or filled by parsing; each element is a
     * GetArticleShareUrlContentitem.
     */
    private List<GetArticleShareUrlContentitem> contentitem;

    private String image;

    /**
     * Same as contentitem, with GetArticleShareUrlImageitem elements; null until set.
     */
    private List<GetArticleShareUrlImageitem> imageitem;

    private String imagetext;

    private String longiamge;

    private String summary;

    private String shareurl;

    private String type;
    private String appH5ApplyForSharing;
    private String shareStatus;

    public String getAppH5ApplyForSharing() {
        return appH5ApplyForSharing;
    }

    public void setAppH5ApplyForSharing(String appH5ApplyForSharing) {
        this.appH5ApplyForSharing = appH5ApplyForSharing;
    }

    /**
     * getArticleId/setArticleId and getArticleid/setArticleid below read and write the same
     * articleid field, so either pair sees the other's change.
     */
    public String getArticleId() {
        return articleid;
    }

    public void setArticleId(String articleid) {
        this.articleid = articleid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public String getImagetext() {
        return imagetext;
    }

    public void setImagetext(String imagetext) {
        this.imagetext = imagetext;
    }


    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getLongiamge() {
        return longiamge;
    }

    public void setLongiamge(String longiamge) {
        this.longiamge = longiamge;
    }
    public List<GetArticleShareUrlContentitem> getContentitem() {
        return contentitem;
    }

    public void setContentitem(List<GetArticleShareUrlContentitem> contentitem) {
        this.contentitem = contentitem;
    }

    /**
     * Reaches the same field as getArticleId; the two pairs differ only in capitalization.
     */
    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public List<GetArticleShareUrlImageitem> getImageitem() {
        return imageitem;
    }

    public void setImageitem(List<GetArticleShareUrlImageitem> imageitem) {
        this.imageitem = imageitem;
    }

    @Override
    public String toString() {
        // Lists are joined through their own toString, which for standard lists prints each
        // element's toString in brackets. For example, one entry prints as
        // contentitem=[GetArticleShareUrlContentitem{words='a'}]. A null list prints as null.
        return "GetArticleShareUrlResponse{" +
                "title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", comment='" + comment + '\'' +
                ", image='" + image + '\'' +
                ", shareurl='" + shareurl + '\'' +
                ", articleid='" + articleid + '\'' +
                ", imagetext='" + imagetext + '\'' +
                ", type='" + type + '\'' +
                ", longiamge='" + longiamge + '\'' +
                ", appH5ApplyForSharing='" + appH5ApplyForSharing + '\'' +
                ", shareStatus='" + shareStatus + '\'' +
                ", contentitem=" + contentitem +
                ", imageitem=" + imageitem +
                '}';
    }

    /**
     * Returns the literal 1L, not the field, so both must be kept equal by hand.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }
}
