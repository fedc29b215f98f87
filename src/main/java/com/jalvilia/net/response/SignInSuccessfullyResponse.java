/*
 * Carries the result of a successful sign-in: gold amounts for signing, reading and friends, an
 * offer title and text, a task state, a card and chip reward and a list of articles. Static
 * helpers parse JSON text into one instance or a list through GsonSerializer, and return null for
 * null input or a parse failure. Most fields are private with getters and no setters, so their
 * values arrive through reflection-based deserialization rather than assignment.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignInSuccessfullyResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String signGold;
    private String readGold;
    private String friendGold;
    private String offerTitle;
    private String offerContent;
    private CardBean cardMap;
    private String taskState;
    private String signExplain;
    private List<ArticleListBean> articleList;
    /**
     * rewardType and chipsMap are public with no getters, unlike the private fields above, so
     * callers read them directly.
     */
    public String rewardType;
    public ChipBean chipsMap;

    public static SignInSuccessfullyResponse getclazz(String res) {
        if (res == null) {
            return null;
        }
        SignInSuccessfullyResponse aa = null;
        try {
            GsonSerializer gson = new GsonSerializer();
            aa = gson.fromJson(res, SignInSuccessfullyResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return aa;
    }

    /**
     * The TypeToken subclass keeps the List element type through erasure.
     */
    public static List<SignInSuccessfullyResponse> getclazz2(String res) {
        if (res == null) {
            return null;
        }
        List<SignInSuccessfullyResponse> aa = null;
        try {
            GsonSerializer gson = new GsonSerializer();
            new ArrayList<>();
            aa = gson.fromJson(res, new TypeToken<List<SignInSuccessfullyResponse>>() {
            }.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return aa;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public CardBean getCardMap() {
        return cardMap;
    }

    public String getFriendGold() {
        return friendGold;
    }

    public String getOfferContent() {
        return offerContent;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getReadGold() {
        return readGold;
    }

    public String getSignExplain() {
        return signExplain;
    }

    public String getSignGold() {
        return signGold;
    }

    public String getTaskState() {
        return taskState;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }


    /**
     * Title, name and date of a rewarded card, all kept as text.
     */
    public class CardBean implements Serializable {

        public String cardTitle;
        public String cardName;
        public String cardDate;
    }

    /**
     * A chip reward's type, its quantity kept as text, and a url.
     */
    public class ChipBean implements Serializable {

        public String type;
        public String quantity;
        public String url;
    }

    /**
     * One article entry; its private fields have getters only, so deserialization is what fills
     * them.
     */
    public class ArticleListBean implements Serializable {

        private String articleid;
        private String title;
        private String photo;
        private String gold;
        private String clickgoldStr;

        public String getArticleid() {
            return articleid;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }

        public String getGold() {
            return gold;
        }

        public String getClickgoldStr() {
            return clickgoldStr;
        }
    }
}
