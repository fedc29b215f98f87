package com.jalvilia.page.novelDetail

import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean

/**
 * Every guess-you-like book maps to the grid book item layout.
 */
internal object GuessLikeTypeFunction : Function2<NovelBean, Int, Int> {
    override fun invoke(p1: NovelBean, p2: Int): Int {
        return R.layout.grid_item_jalrafen
    }
}
