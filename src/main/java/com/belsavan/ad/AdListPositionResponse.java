/*
 * Models one ad position's server-side configuration, with most values kept as strings, and builds
 * such objects from stored JSON through GsonSerializer. getclazz reads a single object and
 * getclazz2 reads a JSON array. Both return null for null input, and also when parsing throws,
 * after printing the stack trace. A position can carry child positions of the same type in item.
 * ADUtil keeps the list returned by getclazz2 as its position cache.
 */
package com.belsavan.ad;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdListPositionResponse implements Serializable {
    /**
     * 是否启用（1=启用,0=不启用）
     */
    private String enableflag;
    /**
     * 区间随机，计数随机，广告位显示间隔区间（最大值，单位分钟）
     */
    private String nummax;
    /**
     * 区间随机，计数随机，广告位显示间隔区间（最小值，单位分钟）
     */
    private String nummin;
    /**
     * 广告位ID
     */
    private String adpositioncode;
    /**
     * 广告位频率（几率）（%）
     */
    private String pinlv;
    /**
     * 当前广告位请求唯一标识
     */
    private String adrespositionid;
    /**
     * 广告平台id
     */
    private String adresappid;

    /**
     * 广告位平台id
     */
    private String adresourceid;
    /**
     * 下级广告位列表
     */
    private List<AdListPositionResponse> item;
    /**
     * 当前广告位显示间隔时间(单位分钟 0为不显示)
     */
    private long displayinterval;

    //是否使用主流程 0 是使用，1 是不使用
    private int usedMainFlowState=1;

    /**
     * There is no setter. For an object built with new, the initializer's 1 is the value.
     */
    public int getUsedMainFlowState() {
        return usedMainFlowState;
    }

    public static AdListPositionResponse getclazz(String jsonNr) {
        if (jsonNr == null) {
            return null;
        }
        AdListPositionResponse clazz = null;
        try {

            clazz = new GsonSerializer().fromJson(jsonNr, AdListPositionResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    /**
     * The TypeToken keeps the element type, so the list holds AdListPositionResponse objects and
     * the unchecked cast matches it.
     */
    public static List<AdListPositionResponse> getclazz2(String jsonNr) {
        if (jsonNr == null) {
            return null;
        }
        List<AdListPositionResponse> clazz = null;
        try {

            GsonSerializer gson = new GsonSerializer();
            List<AdListPositionResponse> postList = new ArrayList<AdListPositionResponse>();
            Type type = new TypeToken<List<AdListPositionResponse>>() {
            }.getType();
            clazz = (List<AdListPositionResponse>) gson.fromJson(jsonNr, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    public void setAdpositioncode(String adpositioncode) {
        this.adpositioncode = adpositioncode;
    }

    public void setEnableflag(String enableflag) {
        this.enableflag = enableflag;
    }

    public void setPinlv(String pinlv) {
        this.pinlv = pinlv;
    }

    public String getAdpositioncode() {
        return adpositioncode;
    }

    public String getEnableflag() {
        return enableflag;
    }

    public String getNummax() {
        return nummax;
    }

    public String getNummin() {
        return nummin;
    }

    public String getPinlv() {
        return pinlv;
    }

    public void setNummax(String nummax) {
        this.nummax = nummax;
    }

    public void setNummin(String nummin) {
        this.nummin = nummin;
    }

    public String getAdrespositionid() {
        return adrespositionid;
    }

    public String getAdresappid() {
        return adresappid;
    }

    public void setAdrespositionid(String adrespositionid) {
        this.adrespositionid = adrespositionid;
    }

    public void setAdresappid(String adresappid) {
        this.adresappid = adresappid;
    }

    /**
     * Children share this type, but ADUtil's lookups only walk the top-level list.
     */
    public List<AdListPositionResponse> getItem() {
        return item;
    }

    public void setItem(List<AdListPositionResponse> item) {
        this.item = item;
    }

    public String getAdresourceid() {
        return adresourceid;
    }

    public void setAdresourceid(String adresourceid) {
        this.adresourceid = adresourceid;
    }

    /**
     * No setter exists, and a newly constructed object reports 0.
     */
    public long getDisplayinterval() {
        return displayinterval;
    }

    /**
     * These two public fields have no accessors.
     */
    public String adType;

    public String adPositionName;


}
