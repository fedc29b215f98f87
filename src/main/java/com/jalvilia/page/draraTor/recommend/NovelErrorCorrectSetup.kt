/*
 * Sets up a BindingAdapter so that NovelBean rows use the error-correct layout and are filled by
 * NovelBookBinder. Taps on ll_root go to OpenDetailOnClick, which opens the detail screen with no
 * source tag and no analytics.
 */
package com.jalvilia.page.draraTor.recommend

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import java.lang.reflect.Modifier

object NovelErrorCorrectSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        // Register the item layout for NovelBean
        if (Modifier.isInterface(NovelBean::class.java.modifiers)) {
            adapter.addInterfaceType(NovelBean::class.java, {
                R.layout.view_item_error_correct_child
            })
        } else {
            adapter.typePool.put(NovelBean::class.java, {
                R.layout.view_item_error_correct_child
            })
        }
        adapter.onBind(NovelBookBinder)

        // 打开详情
        adapter.onClick(R.id.ll_root, block = OpenDetailOnClick)
    }
}
