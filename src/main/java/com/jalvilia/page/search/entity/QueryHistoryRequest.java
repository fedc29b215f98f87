/*
 * Request body whose Method field names the queryHistory operation; it carries the user id whose
 * history is fetched.
 */
package com.jalvilia.page.search.entity;

import java.io.Serializable;

public class QueryHistoryRequest implements Serializable {
    public String Method = "queryHistory";
    private String userId;

    public QueryHistoryRequest(String userId) {
        this.userId = userId;
    }
}
