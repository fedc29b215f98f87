/*
 * Shows ArticleBean rows from item_collection through data binding and takes part in load-more
 * paging through LoadMoreModule. Each holder's binding is created once in onItemViewHolderCreated,
 * and convert looks it up and hands it the row's article. Clicks on the image and date views are
 * registered as child clicks.
 */
package com.example.mvvm.ui.myCollections

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvm.R
import com.example.mvvm.bean.ArticleBean
import com.example.mvvm.databinding.ItemCollectionBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class MyCollectionsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_collection), LoadMoreModule {
    
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be an ArticleBean, or this cast throws ClassCastException.
        val bean = item as ArticleBean
        val binding  =  DataBindingUtil.getBinding<ItemCollectionBinding>(holder.itemView)

        // If no binding is attached to the item view, the row is left as it was.
        binding?.setArticle(bean)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
    
    init {
        addChildClickViewIds(R.id.ivCollection)
        addChildClickViewIds(R.id.tvDate)
    }
}
