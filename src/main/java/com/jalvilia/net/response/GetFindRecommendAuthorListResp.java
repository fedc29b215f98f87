/*
 * Holds a list of AuthorBean entries and a queryTime, with AuthorBean defined inside as a bag of
 * public fields.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class GetFindRecommendAuthorListResp implements Serializable {

    private long queryTime;

    private List<AuthorBean> authorInfoList;


    public List<AuthorBean> getAuthorInfoList() {
        return authorInfoList;
    }

    public void setAuthorInfoList(List<AuthorBean> authorInfoList) {
        this.authorInfoList = authorInfoList;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing instance, e.g. outer.new
     * AuthorBean().
     */
    public class AuthorBean implements Serializable {

        public String photo, novelName;

        public String penName, homePageName, homePageIntro, updateTime, chapterTitle, chapterNo;

        public int authonId, words, isFans, bookNum, fansNum, updateState;

        /**
         * Starts false on each new instance; with no accessor, callers set it directly.
         */
        public boolean isLast = false;

    }
}
