/*
 * Holds a list of NovelBean entries and a queryTime, exposed through plain getters and setters.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class GetFindNewestNovelListResp implements Serializable {

    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long queryTime;

    private List<NovelBean> newestUpdateStateList;

    public List<NovelBean> getNewestUpdateStateList() {
        return newestUpdateStateList;
    }

    public void setNewestUpdateStateList(List<NovelBean> newestUpdateStateList) {
        this.newestUpdateStateList = newestUpdateStateList;
    }


    public long getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }
}
