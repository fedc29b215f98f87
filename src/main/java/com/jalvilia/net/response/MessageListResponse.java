/*
 * Describes one message-list entry as private String fields, each with a getter and setter, and
 * renders them in toString. Every field is a String, including isread and type, so callers compare
 * text rather than numbers or booleans. Unlike most neighbouring response classes, it does not
 * implement Serializable.
 */
package com.jalvilia.net.response;

public class MessageListResponse {

    private String messageid; //消息id

    private String title; // 标题

    /**
     * Kept as raw text; nothing here parses it.
     */
    private String times;

    private String content; // 消息内容

    private String createtime; // 创建时间

    private String from;

    /**
     * Opaque string stored as received.
     */
    private String extra;

    private String isread;

    private String photo; // 图片

    /**
     * jumpto and jumpurl are stored separately; neither is checked or combined with the other
     * here.
     */
    private String jumpto; // 跳转到指定页面

    private String jumpurl; // 跳转到指定页面

    private String type;


    /**
     * Set independently of createtime; this class never derives one from the other.
     */
    private String createtimeformat;

    public String getMessageid() {
        return messageid;
    }


    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }


    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public String getTimes() {
        return times;
    }


    public void setTimes(String times) {
        this.times = times;
    }


    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public String getCreatetime() {
        return createtime;
    }


    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }


    public String getFrom() {
        return from;
    }


    public void setFrom(String from) {
        this.from = from;
    }


    public String getExtra() {
        return extra;
    }


    public void setExtra(String extra) {
        this.extra = extra;
    }


    public String getIsread() {
        return isread;
    }


    public void setIsread(String isread) {
        this.isread = isread;
    }


    public String getPhoto() {
        return photo;
    }


    public void setPhoto(String photo) {
        this.photo = photo;
    }


    public String getJumpto() {
        return jumpto;
    }


    public void setJumpto(String jumpto) {
        this.jumpto = jumpto;
    }


    public String getJumpurl() {
        return jumpurl;
    }


    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }


    public String getType() {
        return type;
    }


    public void setType(String type) {
        this.type = type;
    }

    public String getCreatetimeformat() {
        return createtimeformat;
    }

    public void setCreatetimeformat(String createtimeformat) {
        this.createtimeformat = createtimeformat;
    }


    /**
     * Prints ten of the thirteen fields; extra, jumpto and jumpurl are left out, so they never
     * show up in this output.
     */
    @Override
    public String toString() {
        return "MessageListResponse [messageid=" + messageid + ", title=" + title + ", times=" + times + ", content=" + content + ", createtime=" + createtime + ", from=" + from + ", isread=" + isread + ", photo=" + photo + ", type=" + type + ", createtimeformat=" + createtimeformat + "]";
    }


}
