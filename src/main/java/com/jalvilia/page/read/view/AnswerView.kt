package com.jalvilia.page.read.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booktype.loader.DispatchObserver
import app.registry.NamedRegistry
import com.jalvilia.lite.R
import com.jalvilia.net.response.AnswerItem

/**
 * The question page at the end of a chapter: the question, its reward and the answers to pick
 * one from. A pick is saved by AnswerClickListener; after a rewarded video ("relifeevent") the
 * answers of this question open again and the next result counts as the second try.
 */
class AnswerView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val answerItems = ArrayList<AnswerItem>()
    val adapter: AnswerAdapter
    var bookId = ""
    var chapterId = ""
    var chapterIndex = 0
    var selectedIndex = 0
    private val titleView: TextView
    private val rewardView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_answer, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = AnswerAdapter(answerItems, AnswerViewListener(this))
        recyclerView.adapter = adapter
        titleView = findViewById(R.id.tv_title)
        rewardView = findViewById(R.id.tv_top)
        if (context is LifecycleOwner) {
            NamedRegistry.getOrCreateAny<Any>("relifeevent")
                .observe(context, DispatchObserver(this, DispatchObserver.MODE_SHOW_ASK))
        }
    }

    /** Shows the question with its answers; questionId is what a saved answer is filed under. */
    fun update(bookId: String, chapterId: String, questionId: Int, question: String?, items: List<AnswerItem>?, rewardGold: Int) {
        this.bookId = bookId
        this.chapterId = chapterId
        chapterIndex = questionId
        answerItems.clear()
        items?.let { answerItems.addAll(it) }
        adapter.notifyDataSetChanged()
        titleView.text = question ?: ""
        rewardView.text = context.getString(R.string.rating_points, rewardGold.toString())
    }
}
