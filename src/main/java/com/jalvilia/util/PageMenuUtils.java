/*
 * Finds a menu entry by its code in the menu list that is cached as JSON in shared preferences.
 * The cache is read and parsed again on every call, so it always reflects the latest stored value.
 * getMenuLinkUrl wraps the lookup and turns a miss into an empty string.
 */
package com.jalvilia.util;

import com.google.gson.reflect.TypeToken;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.belsavan.ad.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import json.GsonSerializer;

public class PageMenuUtils {
    public static String getMenuLinkUrl(String code) {
        GetMyPageMenuItemBean itemRequestBean = findMenuItem(code);
        return itemRequestBean == null ? "" : itemRequestBean.getLinkurl();
    }

    public static GetMyPageMenuItemBean findMenuItem(String code) {
        // When the key is absent the default empty string is parsed, and a null result or a parse
        // exception both end as no match.
        String data = SPUtils.getString("GetWapPageMenuRequest", "");
        List<GetMyPageMenuItemBean> result = null;
        try {
            result = new GsonSerializer().fromJson(data, new TypeToken<ArrayList<GetMyPageMenuItemBean>>() {
            }.getType());
        } catch (Exception e) {
            // an unreadable cached menu is treated as empty
        }
        if (result != null && result.size() > 0) {
            for (GetMyPageMenuItemBean itemRequestBean : result) {
                // Returns the first entry whose menucode equals code, so later entries with the
                // same code are never reached.
                if (itemRequestBean.getMenucode().equals(code)) {
                    return itemRequestBean;
                }
            }
        }
        return null;
    }
}
