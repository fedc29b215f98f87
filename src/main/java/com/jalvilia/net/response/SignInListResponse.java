/*
 * Carries a sign-in screen's data: gold balances, explanation text, streak length, day lists,
 * banners and a today flag. Static helpers parse JSON into one response, a list of responses or a
 * single Type entry through GsonSerializer. Each helper returns null for null input and also when
 * parsing throws, because the exception is only printed.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignInListResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    public String balanceGold;
    public String goldToday;
    public String signExplain;
    public List<String> signIn;
    public List<Type> signInNew;
    public int continuousCumulateDays;
    public List<String> signInList;
    public List<Banner> bannerItem;
    public String signGoldStr;
    public int tips;
    public String tomorrowReward;
    public int signInToday;

    public static SignInListResponse getclazz(String res) {
        if (res == null) {
            return null;
        }
        SignInListResponse aa = null;
        try {
            GsonSerializer gson = new GsonSerializer();
            aa = gson.fromJson(res, SignInListResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return aa;
    }

    /**
     * The anonymous TypeToken keeps the List element type that erasure would otherwise drop.
     */
    public static List<SignInListResponse> getclazz2(String res) {
        if (res == null) {
            return null;
        }
        List<SignInListResponse> aa = null;
        try {
            GsonSerializer gson = new GsonSerializer();
            new ArrayList<>();
            aa = gson.fromJson(res, new TypeToken<List<SignInListResponse>>() {
            }.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return aa;
    }

    /**
     * Parses a standalone Type object, the same shape as each element of signInNew.
     */
    public static Type getclazz3(String res) {
        if (res == null) {
            return null;
        }
        Type aa = null;
        try {
            GsonSerializer gson = new GsonSerializer();
            aa = gson.fromJson(res, Type.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return aa;
    }

    public int getContinuousCumulateDays() {
        return continuousCumulateDays;
    }

    public String getGoldToday() {
        return goldToday;
    }

    public List<String> getSignInList() {
        return signInList;
    }

    public int getSignInToday() {
        return signInToday;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * One day of the newer sign-in layout: a day number paired with a type string. As a non-static
     * inner class, each instance carries a reference to an enclosing SignInListResponse.
     */
    public class Type implements Serializable{

        public int day;
        public String type;


    }
}
