/*
 * Shows article tags as a horizontally scrolling list inside an inflated layout. The constructor
 * configures the RecyclerView once, and setArticleTagList then supplies the tags. The callback
 * field lets the host react after a tag is clicked.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleTag

import com.drake.brv.utils.models
import app.recyclerview.setHoverLinearLayout
import com.drake.brv.utils.setup
import app.banner.ArticleTagSetup

class InnerTag : RelativeLayout {
    private val recyclerView: RecyclerView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.view_out_tag, this)
        recyclerView = findViewById(R.id.recycler_view_out)
        recyclerView.setHoverLinearLayout()
        // Each chip gets its label's text and colour; the callback is read when a tag is clicked,
        // so a later setCallback still takes effect.
        recyclerView.setup(ArticleTagSetup(context, this))
        // Assigned after setHoverLinearLayout and setup, so this horizontal manager is the one
        // left in place.
        recyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
    }
    fun setArticleTagList(serverArticleTagList: List<ArticleTag>) {
        recyclerView.models = serverArticleTagList
    }

    /**
     * Stays null until set, and with no callback a click simply notifies no one.
     */
    @JvmField
    var callback: TagClickCallback? = null
    fun setCallback(callback: TagClickCallback) {
        this.callback = callback
    }

    interface TagClickCallback{
        fun onTagClicked()
    }
}
