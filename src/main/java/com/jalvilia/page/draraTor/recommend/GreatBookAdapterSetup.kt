/*
 * Configures a BRV BindingAdapter for the child list of a great-book row: NovelBean items are
 * registered with one child layout, with creation, binding and root-click handlers attached.
 */
package com.jalvilia.page.draraTor.recommend

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean

object GreatBookAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {

  override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {

    adapter.onCreate = RecommendViewHolderCreator
    adapter.addType<NovelBean>(R.layout.view_item_great_book_child)
    adapter.onBind(RecommendBookBinder)

    adapter.onClick(R.id.ll_root, block = EditorChoiceClickHandler)
  }
}
