/*
 * Holds ten share-related strings and parses them from a JSON object or array through two static
 * methods. Each string is both public and wrapped by a getter and setter. Both parsers return null
 * on null input or on any parsing exception, whose trace is printed, so a null return does not
 * tell the two cases apart. toString prints all ten fields.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetShareInfoItemBean implements Serializable {

    /**
     * Fields are public, so direct writes bypass the setters. The setters add no checks, so both
     * routes have the same effect.
     */
    public String remark;
    public String shareurl;
    public String sapp;
    public String tp;
    public String sharetext;
    public String tb;
    public String sharetextopen;
    public String url;
    public String sharemiddleurl;
    public String tesat;

    public static GetShareInfoItemBean getclazz(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            return gsonSerializer.fromJson(result, GetShareInfoItemBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<GetShareInfoItemBean> getclazz2(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            List<GetShareInfoItemBean> response = new ArrayList<>();
            // Anonymous TypeToken subclass keeps List<GetShareInfoItemBean> at runtime so each
            // array entry is built as this class.
            Type type = new TypeToken<List<GetShareInfoItemBean>>() {
            }.getType();
            return gsonSerializer.fromJson(result, type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getSapp() {
        return sapp;
    }

    public void setSapp(String sapp) {
        this.sapp = sapp;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getSharetext() {
        return sharetext;
    }

    public void setSharetext(String sharetext) {
        this.sharetext = sharetext;
    }

    public String getTb() {
        return tb;
    }

    public void setTb(String tb) {
        this.tb = tb;
    }

    public String getSharetextopen() {
        return sharetextopen;
    }

    public void setSharetextopen(String sharetextopen) {
        this.sharetextopen = sharetextopen;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTesat() {
        return tesat;
    }

    /**
     * The parameter name differs from the field, but the method only assigns tesat.
     */
    public void setTesat(String afterh) {
        this.tesat = afterh;
    }

    public String getSharemiddleurl() {
        return sharemiddleurl;
    }

    public void setSharemiddleurl(String sharemiddleurl) {
        this.sharemiddleurl = sharemiddleurl;
    }

    @Override
    public String toString() {
        // Prints fields in a different order from their declaration, starting with url and tesat.
        return "GetShareInfoItemBean{" +
                "url='" + url + '\'' +
                ", tesat='" + tesat + '\'' +
                ", sapp='" + sapp + '\'' +
                ", tp='" + tp + '\'' +
                ", tb='" + tb + '\'' +
                ", remark='" + remark + '\'' +
                ", shareurl='" + shareurl + '\'' +
                ", sharetext='" + sharetext + '\'' +
                ", sharetextopen='" + sharetextopen + '\'' +
                ", sharemiddleurl='" + sharemiddleurl + '\'' +
                '}';
    }

    /**
     * Returns the literal 1L, not the field below; the two must be kept equal by hand.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }

    /**
     * Fixed serialization identifier. Declaring it at the end of the class has the same effect as
     * declaring it at the top.
     */
    private static final long serialVersionUID = 1L;
}
