/*
 * Request body whose Method field is queryDefaultNovel; it carries the user id supplied by the
 * caller.
 */
package com.jalvilia.page.search.entity;

import java.io.Serializable;

public class QueryNovelTagRequest implements Serializable {
    public String Method = "queryDefaultNovel";
    private String userId;

    public QueryNovelTagRequest(String userId) {
        this.userId = userId;
    }
}
