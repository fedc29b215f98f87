/*
 * Holds the list of Banner items parsed from a JSON reply.
 */
package com.jalvilia.page.task.net;

import com.jalvilia.net.response.Banner;

import json.GsonSerializer;

import java.io.Serializable;
import java.util.List;

public class FindBannerListResponse implements Serializable{


    public List<Banner> bannerItem;



    /**
     * Yields null on null input or on any parsing exception, which is printed and swallowed, so
     * callers must null-check before reading bannerItem.
     */
    public static FindBannerListResponse getclazz(String s){
        if(s == null){
            return null;
        }
        try {
            return new GsonSerializer().fromJson(s, FindBannerListResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }




}
