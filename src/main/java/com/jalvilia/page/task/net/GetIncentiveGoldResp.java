/*
 * Holds the incentiveGolds value, kept as a string, parsed from a JSON reply by getclazz.
 */
package com.jalvilia.page.task.net;

import json.GsonSerializer;

import java.io.Serializable;

public class GetIncentiveGoldResp implements Serializable{


    public String incentiveGolds;

    /**
     * Returns null for null input or when parsing throws.
     */
    public static GetIncentiveGoldResp getclazz(String s){
        if(s == null){
            return null;
        }
        try {
            return new GsonSerializer().fromJson(s, GetIncentiveGoldResp.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }




}
