/*
 * Response shape for search history: a list of entries, each holding one text string in its
 * content field.
 */
package com.jalvilia.page.search.entity;

import java.io.Serializable;
import java.util.List;

public class QueryHistoryResponse implements Serializable {
    public List<Content> contentList;
    public static class Content implements Serializable{
        public String content;
    }
}
