/*
 * Holds a reply with a list of user entries and their gold totals, reward tiers of gold and
 * plannum, rule text, a link, a time window and a target, parsed by getclazz.
 */
package com.jalvilia.page.task.net;

import json.GsonSerializer;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanTopDetailResponse implements Serializable {





    public List<ShiWanTaskItem> topItems;

    public List<RewardItem> rewardItems;


    public String taskRule;


    public String linkUrl;

    /**
     * countDownTime and systemTime are longs here, while the multiple-detail reply keeps them as
     * strings.
     */
    public long countDownTime;

    public long systemTime;

    public String monetaryUnit;

    public String totalReward;

    public String endTimeLocal;

    public String beginTimeLocal;

    public String tragetNum;

    public String taskId;

    /**
     * Returns null on null input or any parse exception.
     */
    public static QueryShiWanTopDetailResponse getclazz(String s){
        if(s == null){
            return null;
        }
        try {
            return new GsonSerializer().fromJson(s, QueryShiWanTopDetailResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    public class ShiWanTaskItem implements Serializable {



        public String totalGold;

        public String sex;

        public String nickName;

        public String photo;

        public String userId;


    }


    /**
     * Inner, non-static class; gold and plannum are longs, unlike the string gold fields
     * elsewhere.
     */
    public class RewardItem implements Serializable {



        public long  gold;

        public long   plannum;


    }


}
