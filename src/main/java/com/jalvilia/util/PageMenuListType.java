package com.jalvilia.util;

import com.jalvilia.net.response.GetMyPageMenuItemBean;

import java.util.List;

/**
 * Captures List<GetMyPageMenuItemBean> for Gson, because erasure drops element types at runtime.
 */
class PageMenuListType extends com.google.gson.reflect.TypeToken<List<GetMyPageMenuItemBean>> {
    public PageMenuListType() {}
}
