/*
 * Sets up the category strip's BindingAdapter. Each RecommendCategory row uses view_item_category,
 * is styled as selected or unselected, and works as a single-choice selector when clicked. The
 * selection lives in each model's hasSelect flag inside view.mData. The click handler clears the
 * old flag, sets the new one and refreshes both rows through notifyItemChanged, and the rebinding
 * then applies the matching styles. Each new selection also posts its position to the
 * "Recommend_Click" registry channel.
 */
package app.banner

import app.registry.NamedRegistry

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.mbridge.msdk.splash.manager.TextColorHelper
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.RecommendCategory
import com.jalvilia.widget.RecommendView
import com.belsavan.ad.utils.ScreenUtils
import app.recyclerview.getBindingAdapter

import java.lang.reflect.Modifier

class RecommendSetup(val context: Context, val view: RecommendView) : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(RecommendCategory::class.java.modifiers)) {
            adapter.addInterfaceType(RecommendCategory::class.java) { R.layout.view_item_category }
        } else {
            adapter.typePool[RecommendCategory::class.java] = { R.layout.view_item_category }
        }
        adapter.onBind {
            val category = getModel<RecommendCategory>()
            findView<TextView>(R.id.tv_category).text = category.category
            if (category.hasSelect) {
                findView<RelativeLayout>(R.id.rl_container).setBackgroundResource(R.drawable.bg_category_select)
                val textView = findView<TextView>(R.id.tv_category)
                TextColorHelper.setTextColor(context, R.color.white, textView)
            } else {
                findView<RelativeLayout>(R.id.rl_container).setBackgroundResource(R.drawable.bg_category_unselect)
                val textView = findView<TextView>(R.id.tv_category)
                TextColorHelper.setTextColor(context, R.color.black_333333, textView)
            }
            // GONE rather than INVISIBLE, so a row without an icon takes no space for it.
            findView<View>(R.id.iv_icon).visibility = if (category.hasIcon) View.VISIBLE else View.GONE
            // The first row gets a 15dp left margin to set it off from the screen edge; every
            // later row gets 8dp between items.
            val marginParams = findView<RelativeLayout>(R.id.rl_container).layoutParams as RecyclerView.LayoutParams
            if (modelPosition == 0) {
                marginParams.leftMargin = ScreenUtils.dip2px(App.getInstance(), 15f)
            } else {
                marginParams.leftMargin = ScreenUtils.dip2px(App.getInstance(), 8f)
            }
        }
        val onCategoryClick: BindingAdapter.BindingViewHolder.(Int) -> Unit = {
            val category = getModel<RecommendCategory>()
            if (!category.hasSelect) {
                // -1 when no category is selected, null when mData is null.
                val lastSelectPosition: Int? = view.mData?.indexOfFirst {
                    it.hasSelect
                }
                // Deselect the previously selected category.
                if (lastSelectPosition != -1) {
                    view.mData?.get(lastSelectPosition!!)?.hasSelect = false
                    view.recycler_view_category.getBindingAdapter().notifyItemChanged(lastSelectPosition!!)
                }
                // The position is posted before the new row's flag is set and before it is
                // refreshed.
                NamedRegistry.getOrCreate("Recommend_Click", Int::class.javaObjectType).post(modelPosition)
                category.hasSelect = true
                view.recycler_view_category.getBindingAdapter().notifyItemChanged(modelPosition)
                // Scrolls so that the newly selected category comes into view.
                view.recycler_view_category.smoothScrollToPosition(modelPosition)
            }
        }
        adapter.clickListeners.put(R.id.rl_container, Pair(onCategoryClick, true))
    }
}
