/*
 * Sets up a BindingAdapter so that NovelBean rows use the new_book_child3 layout, are filled by
 * RecommendBookWithTagBinder, and hand taps on ll_root to NewBookClickHandler.
 */
package com.jalvilia.page.draraTor.recommend

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import java.lang.reflect.Modifier

object NewBookSetupAdapter : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        // Register the item layout for NovelBean
        if (Modifier.isInterface((NovelBean::class.java).modifiers)) {
            adapter.addInterfaceType(NovelBean::class.java, {
                R.layout.view_item_new_book_child3
            })
        } else {
            adapter.typePool.put(NovelBean::class.java, {
                R.layout.view_item_new_book_child3
            })
        }
        adapter.onBind(RecommendBookWithTagBinder)
        adapter.onClick(R.id.ll_root, block = NewBookClickHandler)
    }
}
