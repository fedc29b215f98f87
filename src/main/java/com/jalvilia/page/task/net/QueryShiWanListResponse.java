/*
 * Holds the taskList parsed from a JSON reply by getclazz, each entry carrying photo, id, title,
 * tag, url, extra and jumpTo strings.
 */
package com.jalvilia.page.task.net;

import json.GsonSerializer;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanListResponse implements Serializable {



    public List<ShiWanTaskItem> taskList;

    /**
     * Returns null on null input or any parse exception.
     */
    public static QueryShiWanListResponse getclazz(String s){
        if(s == null){
            return null;
        }
        try {
            return new GsonSerializer().fromJson(s, QueryShiWanListResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }




    /**
     * Non-static inner class, so each instance holds a reference to an enclosing response.
     */
    public class ShiWanTaskItem implements Serializable {

        public String photo;

        public String taskId;

        public String taskTitle;

        public String taskTag;

        public String url;

        public String extra;

        public String jumpTo;


    }


}
