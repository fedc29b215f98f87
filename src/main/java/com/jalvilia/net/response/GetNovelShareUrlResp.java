/*
 * Holds a private share text, a second public share text and a list of Origin entries, each with
 * an id, code, name and download flag.
 */
package com.jalvilia.net.response;

import java.util.List;

public class GetNovelShareUrlResp {

    private String shareContent;

    public String shareContentSelf;

    /**
     * Static nested class, so an Origin can be created without an outer instance.
     */
    public static class Origin {

        public String originId;
        public String originCode;
        public String originName;
        public boolean isDownload;

    }

    public List<Origin> originList;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

}
