/*
 * Wraps one text entry, the element type of GetArticleShareUrlResponse's contentitem list, with
 * static parsers for a single JSON object or a JSON array. Each parser returns null for null
 * input, and also for any exception thrown during parsing after printing its stack trace.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetArticleShareUrlContentitem implements Serializable {
    /**
     * Keeps the serialization identifier fixed when the class changes. getSerialVersionUID returns
     * the same literal, so the two must be edited together.
     */
    private static final long serialVersionUID = 1L;
    private String words;


    public static GetArticleShareUrlContentitem getclazz(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            return gsonSerializer.fromJson(result, GetArticleShareUrlContentitem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<GetArticleShareUrlContentitem> getclazz2(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            List<GetArticleShareUrlContentitem> response = new ArrayList<>();
            // The anonymous subclass captures the generic list type that erasure would otherwise
            // drop, so each array element becomes a GetArticleShareUrlContentitem.
            Type type = new TypeToken<List<GetArticleShareUrlContentitem>>() {
            }.getType();
            return gsonSerializer.fromJson(result, type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return "GetArticleShareUrlContentitem{" +
                "words='" + words + '\'' +
                '}';
    }

    public static long getSerialVersionUID() {
        return 1L;
    }
}
