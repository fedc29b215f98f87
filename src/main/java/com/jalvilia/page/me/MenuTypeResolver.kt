/*
 * Chooses a row layout for each menu item from its menustyle string, so the adapter can use
 * different views for normal, about, split and tip rows.
 */
package com.jalvilia.page.me

import com.jalvilia.lite.R
import com.jalvilia.net.response.GetMyPageMenuItemBean

/**
 * MeFragment 菜单类型解析器
 * 不同 menustyle 对应不同布局
 */
object MenuTypeResolver : (GetMyPageMenuItemBean, Int) -> Int {

    override fun invoke(item: GetMyPageMenuItemBean, position: Int): Int {
        // The position argument is ignored. A null or unknown style gets the split layout, the
        // same as "3".
        return when (item.menustyle) {
            // menustyle = 1, 5: 普通菜单布局
            "1", "5" -> R.layout.item_setting_my_supertextview_layout
            // menustyle = 2: 关于布局
            "2" -> R.layout.item_setting_my_about_layout
            // menustyle = 3: 分割线
            "3" -> R.layout.item_setting_my_split_layout
            // menustyle = 4: 提示布局
            "4" -> R.layout.item_setting_my_tip_layout
            // 其他：分割线布局
            else -> R.layout.item_setting_my_split_layout
        }
    }
}
