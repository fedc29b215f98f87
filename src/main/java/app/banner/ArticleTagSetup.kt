/*
 * Sets up a BindingAdapter so that each ArticleTag row inflates view_tv, shows the tag's label and
 * gets a rounded background in the tag's colour. invoke registers the layout function first, then
 * the bind callback, then the click handler on the tag text. The bind callback runs each time a
 * row is bound and reads the colours from that row's model. Style 1 fills the background with the
 * tag colour and uses white text; any other style fills it with white and uses the tag colour for
 * the text and outline.
 */
package app.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleTag
import com.jalvilia.widget.InnerTag
import com.jalvilia.widget.TagClickAction
import java.lang.reflect.Modifier
import com.belsavan.ad.utils.ScreenUtils

class ArticleTagSetup(val context: Context, val tag: InnerTag) : Function2<BindingAdapter, RecyclerView, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types are registered through addInterfaceType so that implementing classes
        // match; otherwise the exact class is the key in typePool.
        if (Modifier.isInterface(ArticleTag::class.java.modifiers)) {
            adapter.addInterfaceType(ArticleTag::class.java, ArticleTagLayoutFunction as Any.(Int) -> Int)
        } else {
            adapter.typePool[ArticleTag::class.java] = ArticleTagLayoutFunction as Any.(Int) -> Int
        }
        adapter.onBind {
            val articleTag = getModel<ArticleTag>()
            // A null or empty labelName clears the text, so a recycled view does not keep its
            // previous label.
            val label = articleTag?.let {
                val labelName = it.labelName
                if (labelName.isNullOrEmpty()) {
                    null
                } else {
                    labelName
                }
            }
            label.let {
                findView<TextView>(R.id.tv_tag).text = label
            }
            try {
                val drawable = GradientDrawable()
                // A 2dp corner radius is converted to pixels for the current screen density.
                drawable.cornerRadius = ScreenUtils.dip2px(context, 2.0f).toFloat()
                if (articleTag.displayStyle == 1) {
                    // Color.parseColor throws on a malformed colour string; the catch below then
                    // leaves the background and text colour as they were.
                    drawable.setStroke(1, Color.parseColor(articleTag.labalColor))
                    drawable.setColor(Color.parseColor(articleTag.labalColor))
                    findView<TextView>(R.id.tv_tag).setTextColor(tag.resources.getColor(R.color.white))
                } else {
                    drawable.setStroke(1, Color.parseColor(articleTag.labalColor))
                    drawable.setColor(Color.parseColor("#ffffff"))
                    findView<TextView>(R.id.tv_tag).setTextColor(Color.parseColor(articleTag.labalColor))
                }
                findView<TextView>(R.id.tv_tag).setBackgroundDrawable(drawable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A tap on the tag text is handed to TagClickAction together with the InnerTag.
        adapter.onClick(R.id.tv_tag, block = TagClickAction(tag))
    }
}
