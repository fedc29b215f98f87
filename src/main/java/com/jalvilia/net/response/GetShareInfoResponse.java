/*
 * Models a share-info reply (code, name, state, content type and a list of items) and turns JSON
 * text into one such object or a list of them through GsonSerializer. Each parse helper returns
 * null for null input and also for any exception thrown while parsing, after printing the stack
 * trace, so callers must check for null rather than catch.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetShareInfoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code; // 返回码

    private String name;

    /**
     * Starts as an empty string and sharecontenttype as "-1", so a fresh object holds no null in
     * these two fields until a setter stores one.
     */
    private String state = "";

    private String sharecontenttype = "-1";

    public List<GetShareInfoItemBean> item = new ArrayList<GetShareInfoItemBean>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public List<GetShareInfoItemBean> getItme() {
        return item;
    }

    /**
     * Stores the caller's list itself in place of the initial empty list; passing null makes
     * getItme return null and toString print item=null.
     */
    public void setItme(List<GetShareInfoItemBean> item) {
        this.item = item;
    }


    public String getSharecontenttype() {
        return sharecontenttype;
    }

    public void setSharecontenttype(String sharecontenttype) {
        this.sharecontenttype = sharecontenttype;
    }


    public static GetShareInfoResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new GsonSerializer().fromJson(json, GetShareInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GetShareInfoResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        try {
            // The anonymous TypeToken subclass keeps the List<GetShareInfoResponse> element type,
            // which a plain List.class would lose; the cast is unchecked.
            return (List<GetShareInfoResponse>) new GsonSerializer().fromJson(json, new TypeToken<List<GetShareInfoResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        return "GetShareInfoResponse{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", state='" + state + '\'' +
                ", sharecontenttype='" + sharecontenttype + '\'' +
                ", item=" + item +
                '}';
    }

    public GetShareInfoResponse() {
    }

    /**
     * Sets only code and name; state, sharecontenttype and item keep their initial values.
     */
    public GetShareInfoResponse(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the literal 1L, not the field, so the two must be kept equal by hand.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }
}
