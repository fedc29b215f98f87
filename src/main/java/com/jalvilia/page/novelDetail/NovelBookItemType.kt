package com.jalvilia.page.novelDetail

import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean

internal object NovelBookItemType : (NovelBean, Int) -> Int {
    /**
     * Both arguments are ignored, so every item uses the jalrafen grid layout.
     */
    override fun invoke(p1: NovelBean, p2: Int): Int {
        return R.layout.grid_item_jalrafen;
    }
}
