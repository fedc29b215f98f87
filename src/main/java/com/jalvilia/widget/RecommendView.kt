/*
 * Shows recommended categories in a horizontal list. Init inflates the layout, sets up the list
 * and subscribes to the shared "Recommend_Tag_Select" Int channel through its lifecycle owner.
 * setData stores and shows the list, and the observers later move the selection by changing
 * hasSelect on those same stored items.
 */
package com.jalvilia.widget

import app.registry.NamedRegistry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.RecommendSetup
import app.recyclerview.setHoverLinearLayout
import app.recyclerview.setModels
import com.drake.brv.utils.setup

import com.jalvilia.lite.R
import com.jalvilia.net.response.RecommendCategory

class RecommendView(context: Context, attrs: AttributeSet?) : RelativeLayout(
    context, attrs, 0
) {
    var recycler_view_category: RecyclerView
    /**
     * Observers change hasSelect on these same objects; while this is null they ignore every
     * position.
     */
    @JvmField
    var mData: List<RecommendCategory>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_home_category, this)
        recycler_view_category = findViewById(R.id.recycler_view_category)
        recycler_view_category.setHoverLinearLayout()
        recycler_view_category.setup(RecommendSetup(context, this))
        recycler_view_category.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The subscription follows the owner's lifecycle: a Fragment gets the observer that
        // ignores visibility, and an activity gets the one that skips updates while this view is
        // hidden.
        if ((context as Any) is Fragment) {
            val fragment = context as Fragment
            NamedRegistry.getOrCreate("Recommend_Tag_Select", Int::class.javaObjectType).observe(fragment, RecommendViewObserver1(this))
        } else if (context is ComponentActivity) {
            val activity = context
            NamedRegistry.getOrCreate("Recommend_Tag_Select", Int::class.javaObjectType).observe(activity, RecommendViewObserver2(this))
        }
    }

    fun setData(recommendCategoryList: List<RecommendCategory>) {
        mData = recommendCategoryList
        // An empty list is stored but not sent to the adapter, so the rows already shown stay.
        if (recommendCategoryList.isNotEmpty()) {
            recycler_view_category?.setModels(recommendCategoryList)
        }
        // Scrolls only to the first item marked selected, and does not scroll if none is.
        for (i in recommendCategoryList.indices) {
            if (recommendCategoryList[i].hasSelect) {
                recycler_view_category.smoothScrollToPosition(i)
                break
            }
        }
    }

}
