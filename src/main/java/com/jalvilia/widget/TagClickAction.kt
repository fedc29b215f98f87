/*
 * On a tag click, opens BookTagActivity with the bound tag's labelId as a string extra, then
 * notifies InnerTag's callback if one is set.
 */
package com.jalvilia.widget

import android.content.Intent

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.ArticleTag
import com.jalvilia.page.bookTag.BookTagActivity

/**
 * Matches the adapter's click function type, and position goes unused because the model comes from
 * the holder.
 */
class TagClickAction(private val innerTag: InnerTag) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<ArticleTag>()
        val labelId = model.labelId.toString()
        val context = innerTag.context
        context.startActivity(
            Intent(context, BookTagActivity::class.java).putExtra(
                "labelId",
                labelId
            )
        )
        innerTag.callback?.onTagClicked()

    }
}
