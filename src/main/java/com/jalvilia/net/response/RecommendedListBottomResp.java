/*
 * Wraps a single public list of NovelBean items, with no behavior.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class RecommendedListBottomResp implements Serializable {

    public List<NovelBean> novelList;
}
