/*
 * Holds new-task items plus totalGold, processNum and a local begin and end time, parsed from a
 * JSON reply by getclazz.
 */
package com.jalvilia.page.task.net;

import json.GsonSerializer;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyNewTaskWapResponse implements Serializable{



    public List<NewTaskItem> itemList;

    public String totalGold;


    public String processNum;



    public String beginTimeLocal;

    public String endTimeLocal;



    /**
     * Returns null on null input or any parse exception.
     */
    public static QueryUserMyNewTaskWapResponse getclazz(String s){
        if(s == null){
            return null;
        }
        try {
            return new GsonSerializer().fromJson(s, QueryUserMyNewTaskWapResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Non-static inner class, so each item holds a reference to an enclosing response.
     */
    public class NewTaskItem implements Serializable {



        public String userid;

        public String type;

        public String taskid;

        public String gold;

        public String completenum;

        public String plannum;

        public String tag;

        public String tasktitle;

        public int taskState;

        public String jumpType;
        public boolean isOpen;

        /**
         * An int count of seconds, unlike the long countdown fields in sibling replies.
         */
        public int remainSecond;

        public String testTaskId;

        public String taskinro;
    }



}
