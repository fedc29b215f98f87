/*
 * Holds task items and totalGold parsed from a JSON reply by getclazz; items carry a link, a limit
 * type and a local time window.
 */
package com.jalvilia.page.task.net;

import json.GsonSerializer;

import java.io.Serializable;
import java.util.List;

public class QueryXianShiTaskWapResponse implements Serializable{



    public List<TimeLimiterTaskItem> itemList;

    public String totalGold;



    /**
     * Returns null on null input or any parse exception.
     */
    public static QueryXianShiTaskWapResponse getclazz(String s){
        if(s == null){
            return null;
        }
        try {
            return new GsonSerializer().fromJson(s, QueryXianShiTaskWapResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Non-static inner class; begin and end times stay strings, so any comparison needs parsing
     * first.
     */
    public class TimeLimiterTaskItem implements Serializable {



        public String userid;

        public String type;

        public String taskid;

        public String gold;

        public String completenum;

        public String plannum;

        public String tag;

        public String tasktitle;
        public String linkurl;
        public String timeLimtType;
        public String beginTimeLocal;
        public String endTimeLocal;

        public String taskinro;

        public boolean isOpen;

    }



}
