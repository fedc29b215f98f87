/*
 * Paged search request whose Method field names querySearch. The user id is read from UserSession
 * when the object is built, so callers pass only the query text, the page number and the page
 * size.
 */
package com.jalvilia.page.search.entity;

import app.common.UserSession;

import java.io.Serializable;

public class QuerySearchRequest implements Serializable {
    public String Method = "querySearch";
    private String userId = UserSession.getOpenId();
    private String content;
    private int pageIndex;
    private int pageSize;

    public QuerySearchRequest(String content, int pageIndex, int pageSize) {
        this.content = content;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
