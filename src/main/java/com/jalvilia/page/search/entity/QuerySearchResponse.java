/*
 * Response shape for one page of search results, held as a list of NovelBean.
 */
package com.jalvilia.page.search.entity;

import com.jalvilia.net.response.NovelBean;

import java.io.Serializable;
import java.util.List;

public class QuerySearchResponse implements Serializable {
    public List<NovelBean> novelList;
}
