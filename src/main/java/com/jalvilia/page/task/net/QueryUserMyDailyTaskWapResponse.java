/*
 * Holds the daily task list parsed from a JSON reply by getclazz; each item mixes string counts
 * and gold with a countdown and two flags.
 */
package com.jalvilia.page.task.net;

import json.GsonSerializer;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyDailyTaskWapResponse implements Serializable{



    public List<DailyTaskItem> list;




    /**
     * Returns null on null input or any parse exception, after printing its stack trace.
     */
    public static QueryUserMyDailyTaskWapResponse getclazz(String s){
        if(s == null){
            return null;
        }
        try {
            return new GsonSerializer().fromJson(s, QueryUserMyDailyTaskWapResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    public class DailyTaskItem implements Serializable {



        public String userid;

        public String type;

        public String taskid;

        public String gold;

        public String completenum;

        public String plannum;

        public String tag;

        public String tasktitle;
        public String url;

        public String jumto;
        public String taskinro;
        /**
         * Numeric, unlike completenum and plannum, which arrive as strings and need parsing before
         * arithmetic.
         */
        public long countdowntime;
        public boolean isOpen;
        public boolean canClick;

    }



}
