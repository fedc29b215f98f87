/*
 * Holds the box list parsed from a JSON reply by getclazz; each TaskGiftBox is also the type
 * OpenBack.open receives.
 */
package com.jalvilia.page.task.net;

import json.GsonSerializer;

import java.io.Serializable;
import java.util.List;

public class TaskCenterBoxListResponse implements Serializable{

    public List<TaskGiftBox> boxList;



    /**
     * Returns null on null input or any parse exception, after printing the stack trace.
     */
    public static TaskCenterBoxListResponse getclazz(String s){
        if(s == null){
            return null;
        }
        try {
            return new GsonSerializer().fromJson(s, TaskCenterBoxListResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Non-static inner class, so each box holds a reference to an enclosing response; orderNo and
     * receiveType are ints, while amounts and gold are strings.
     */
    public class TaskGiftBox implements Serializable {


        public String id;

        public String monetaryUnit;

        public int orderNo;

        public int receiveType;

        public String rewardAmount;

        public String rewardBoxType;

        public String rewardContent;

        public String rewardId;

        public String rewardGold;

        public String rewardType;

        public String taskId;

        public boolean isOpen;
        public String gold;
        public String content;
        public String rewardGoldStr;
        public String taskIssueId;
        public String localBeginTime;
        public String localEndTime;

        public String sendRewardType;


    }



}
