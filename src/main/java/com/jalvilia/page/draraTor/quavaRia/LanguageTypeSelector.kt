/*
 * Returns item_language_select for every LanguageBean, ignoring both the bean and its position.
 */
package com.jalvilia.page.draraTor.quavaRia

import com.jalvilia.lite.R
import com.jalvilia.net.response.LanguageBean

object LanguageTypeSelector : (LanguageBean, Int) -> Int {
    override fun invoke(bean: LanguageBean, itemPosition: Int): Int {
        return R.layout.item_language_select
    }
}
