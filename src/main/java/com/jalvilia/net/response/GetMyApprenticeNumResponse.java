/*
 * Holds a total count and a flag, both stored as strings, and parses them from JSON through two
 * static methods. Each method returns null on null input and on any exception thrown while
 * parsing, after printing the trace. A null result therefore covers both missing and malformed
 * text.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetMyApprenticeNumResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both strings start as "0" on constructed instances, so an untouched object reads as a zero
     * count and flag rather than null.
     */
    private String totalnum = "0";
    private String isShowRedHot = "0";

    public static GetMyApprenticeNumResponse getclazz(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            return gsonSerializer.fromJson(result, GetMyApprenticeNumResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<GetMyApprenticeNumResponse> getclazz2(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            List<GetMyApprenticeNumResponse> response = new ArrayList<>();
            // Keeps the element type of the list at runtime so each array entry becomes this
            // class.
            Type type = new TypeToken<List<GetMyApprenticeNumResponse>>() {
            }.getType();
            return gsonSerializer.fromJson(result, type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    public String getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(String totalnum) {
        this.totalnum = totalnum;
    }

    public String getIsShowRedHot() {
        return isShowRedHot;
    }

    public void setIsShowRedHot(String isShowRedHot) {
        this.isShowRedHot = isShowRedHot;
    }

    @Override
    public String toString() {
        // Leaves out isShowRedHot, so the output shows only the count.
        return "GetMyApprenticeNumResponse{" +
                "totalnum='" + totalnum + '\'' +
                '}';
    }
}
