/*
 * Holds a task-state reply and turns a JSON string into one instance or a list of them. Both
 * static parsers follow the same pattern. A null input returns null at once, and a fresh
 * GsonSerializer parses the text. Any exception is printed and turned into a null result, so
 * callers must check for null rather than catch.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape. Any change
 * to its members changes that identifier and breaks reading of earlier serialized copies.
 */
public class GetAppTaskStateResponse implements Serializable {
    private String taskState;

    /**
     * Starts as "0" on any instance built through the constructor, while the other strings start
     * as null.
     */
    private String taskRedPointState = "0";

    private String ttl;

    private String adcolonyFlag;

    private String adcolonyGold;

    private String isViewTime;

    /**
     * Public with no accessor, like ttlSecond, so callers read and write it directly; being an
     * int, it reads 0 until set.
     */
    public int hideLog;

    public long ttlSecond;

    private long interval_start;

    private long taskEndTime;

    public static List<GetAppTaskStateResponse> getclazz(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            List<GetAppTaskStateResponse> response = new ArrayList<>();
            // The anonymous TypeToken subclass keeps the full List<GetAppTaskStateResponse> type
            // at runtime, which a plain class literal loses to erasure. Without it, the elements
            // would not be built as this class.
            Type type = new TypeToken<List<GetAppTaskStateResponse>>() {
            }.getType();
            return gsonSerializer.fromJson(result, type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Single-object counterpart of getclazz, with the same contract: null for null input and null
     * after any exception.
     */
    public static GetAppTaskStateResponse getclazz2(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            return gsonSerializer.fromJson(result, GetAppTaskStateResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAdcolonyFlag() {
        return adcolonyFlag;
    }

    public String getAdcolonyGold() {
        return adcolonyGold;
    }

    public String getIsViewTime() {
        return isViewTime;
    }

    public String getTaskRedPointState() {
        return taskRedPointState;
    }

    public String getTaskState() {
        return taskState;
    }

    public String getTtl() {
        return ttl;
    }

    public long getInterval_start() {
        return interval_start;
    }

    public long getTaskEndTime() {
        return taskEndTime;
    }

    public void setAdcolonyFlag(String adcolonyFlag) {
        this.adcolonyFlag = adcolonyFlag;
    }

    public void setAdcolonyGold(String adcolonyGold) {
        this.adcolonyGold = adcolonyGold;
    }

    public void setIsViewTime(String isViewTime) {
        this.isViewTime = isViewTime;
    }

    public void setTaskRedPointState(String taskRedPointState) {
        this.taskRedPointState = taskRedPointState;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    @Override
    public String toString() {
        // Prints only taskState; the other fields do not appear in the output.
        return "GetAppTaskStateResponse{" +
                "taskState='" + taskState + '\'' +
                '}';
    }
}
