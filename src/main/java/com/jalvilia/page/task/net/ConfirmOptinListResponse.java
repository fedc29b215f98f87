/*
 * Data holder for a parsed reply with opt-in state, a region code, two links and a default phone,
 * all kept as strings.
 */
package com.jalvilia.page.task.net;

import json.GsonSerializer;

import java.io.Serializable;

public class ConfirmOptinListResponse implements Serializable{


    public String isOptIn;

    public String mobileRegionCode;

    public String linkUrl;

    public String whatsappUrl;

    public String defaultPhone;



    /**
     * Returns null for null input or when parsing throws, after printing the stack trace, so
     * callers must null-check the result.
     */
    public static ConfirmOptinListResponse getclazz(String s){
        if(s == null){
            return null;
        }
        try {
            return new GsonSerializer().fromJson(s, ConfirmOptinListResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }




}
