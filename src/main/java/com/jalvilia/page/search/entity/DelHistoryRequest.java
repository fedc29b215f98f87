/*
 * Request body whose Method field names the delHistory operation; it carries the user id given to
 * the constructor.
 */
package com.jalvilia.page.search.entity;

import java.io.Serializable;

public class DelHistoryRequest implements Serializable {
    public String Method = "delHistory";
    private String userId;

    public DelHistoryRequest(String userId) {
        this.userId = userId;
    }
}
