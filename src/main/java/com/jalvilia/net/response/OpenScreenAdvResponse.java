/*
 * Parses and carries one open-screen popup entry. Static helpers turn JSON text into one instance
 * or a list through GsonSerializer, and the instance then exposes timing, jump and popup fields.
 * Several fields are public and also have accessors, so direct access and the getters reach the
 * same state. Some setters return this for chaining while the others return void, so only those
 * can be strung together.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenScreenAdvResponse implements Serializable {

    /**
     * A fixed version id keeps Java serialization of stored instances readable as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String extra;
    private int mustJumpTo;
    private int morePopup;

    private int openScreenShowTime;

    private int openScreenReplayTime;
    public String popid;
    private String popcontent;
    public String proptype;
    public String popurl;
    public long poprate;
    public String begintime;
    public String endtime;

    /**
     * Returns null both for null input and when parsing throws, because the exception is only
     * printed, so callers must null-check the result in either case.
     */
    public static OpenScreenAdvResponse getclazz(String res) {
        if (res == null) {
            return null;
        }
        OpenScreenAdvResponse aa = null;
        try {
            GsonSerializer gson = new GsonSerializer();
            aa = gson.fromJson(res, OpenScreenAdvResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return aa;
    }

    /**
     * Reads a JSON array; the TypeToken subclass keeps the List element type that a plain class
     * literal would lose to erasure. Null input or a parse error yields null.
     */
    public static List<OpenScreenAdvResponse> getclazz2(String res) {
        if (res == null) {
            return null;
        }
        List<OpenScreenAdvResponse> aa = null;
        try {
            GsonSerializer gson = new GsonSerializer();
            new ArrayList<>();
            aa = gson.fromJson(res, new TypeToken<List<OpenScreenAdvResponse>>() {
            }.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return aa;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getExtra() {
        return extra;
    }

    public int getMorePopup() {
        return morePopup;
    }

    public int getMustJumpTo() {
        return mustJumpTo;
    }

    public int getOpenScreenReplayTime() {
        return openScreenReplayTime;
    }

    public int getOpenScreenShowTime() {
        return openScreenShowTime;
    }

    public String getPopcontent() {
        return popcontent;
    }

    public String getPopid() {
        return popid;
    }

    public long getPoprate() {
        return poprate;
    }

    public String getPopurl() {
        return popurl;
    }

    public String getProptype() {
        return proptype;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Returns this, so calls like setMorePopup(1).setMustJumpTo(0) can be chained.
     */
    public OpenScreenAdvResponse setMorePopup(int morePopup) {
        this.morePopup = morePopup;
        return this;
    }

    public OpenScreenAdvResponse setMustJumpTo(int mustJumpTo) {
        this.mustJumpTo = mustJumpTo;
        return this;
    }

    public OpenScreenAdvResponse setOpenScreenReplayTime(int openScreenReplayTime) {
        this.openScreenReplayTime = openScreenReplayTime;
        return this;
    }

    public OpenScreenAdvResponse setOpenScreenShowTime(int openScreenShowTime) {
        this.openScreenShowTime = openScreenShowTime;
        return this;
    }

    public void setPopcontent(String popcontent) {
        this.popcontent = popcontent;
    }

    public void setPopid(String popid) {
        this.popid = popid;
    }

    /**
     * The long overload returns this for chaining; the int overload further down returns void.
     */
    public OpenScreenAdvResponse setPoprate(long poprate) {
        this.poprate = poprate;
        return this;
    }

    public void setPopurl(String popurl) {
        this.popurl = popurl;
    }

    public void setProptype(String proptype) {
        this.proptype = proptype;
    }

    @Override
    public String toString() {
        // Prints only the popup id, content, type, url, rate and time window; extra and the show,
        // replay, jump and popup-count values are left out.
        return "AppPopupResponse{" +
                "popid='" + popid + '\'' +
                ", popcontent='" + popcontent + '\'' +
                ", proptype='" + proptype + '\'' +
                ", popurl='" + popurl + '\'' +
                ", poprate=" + poprate +
                ", begintime='" + begintime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    /**
     * An int argument picks this overload by exact match and is widened to long on assignment.
     * poprate ends up with the same value either way, but this overload cannot be chained.
     */
    public void setPoprate(int poprate) {
        this.poprate = poprate;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
