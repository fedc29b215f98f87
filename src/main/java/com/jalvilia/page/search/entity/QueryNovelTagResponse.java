/*
 * Response shape carrying a single name string, which SearchVM exposes through tagLiveData.
 */
package com.jalvilia.page.search.entity;

import java.io.Serializable;

public class QueryNovelTagResponse implements Serializable {
    public String name;
}
