/*
 * Returns the section title layout for every header string, whatever its position.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import com.jalvilia.lite.R

object TitleLayoutSelector : Function2<String, Int, Int> {

    override fun invoke(itemType: String, position: Int): Int {
        return R.layout.item_para_title
    }
}
