/*
 * Holds the card-content reply for the task square: card name and method lists, sign-in and type
 * ints, an origin list, and the share text and URL.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * 任务广场-》获取卡片内容
 */

public class GetTaskCardContentResp implements Serializable {

    public List<String> lackCardNameList;
    public List<String> methodCollection;
    public int signIn;
    public int type;

    public List<Origin> originList;

    public static class Origin implements Serializable{

        public String originCode;
        public String originId;
        public String originName;
    }

    /**
     * Only shareContent goes through accessors; the other fields are read and written directly.
     */
    private String shareContent;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String shareContentSelf;
    public String shareUrl;
}
