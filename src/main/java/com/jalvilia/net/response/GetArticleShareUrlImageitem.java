/*
 * Wraps one image entry, the element type of GetArticleShareUrlResponse's imageitem list. Its two
 * parsers turn JSON into one item or a list, returning null on null input or on any parsing
 * exception, whose stack trace is printed.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetArticleShareUrlImageitem implements Serializable {

    private static final long serialVersionUID = 1L;


    public static GetArticleShareUrlImageitem getclazz(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            return gsonSerializer.fromJson(result, GetArticleShareUrlImageitem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<GetArticleShareUrlImageitem> getclazz2(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            List<GetArticleShareUrlImageitem> response = new ArrayList<>();
            // Captures List<GetArticleShareUrlImageitem> at runtime so the parser knows which
            // element type to build.
            Type type = new TypeToken<List<GetArticleShareUrlImageitem>>() {
            }.getType();
            return gsonSerializer.fromJson(result, type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "GetArticleShareUrlImageitem{" +
                "image='" + image + '\'' +
                '}';
    }

    /**
     * Returns the literal 1L rather than reading serialVersionUID, so a change to the field must
     * be mirrored here.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }
}
