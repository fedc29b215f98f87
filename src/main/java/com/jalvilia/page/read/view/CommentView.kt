/*
 * Shows a titled list of answer choices with a points line, styled for day or night reading once,
 * when it is built. The view owns the answers list and hands that same instance to CommentAdapter,
 * so setData refills it in place and only needs to notify the adapter. The ids and points stored
 * by setData are later read by CommentClickListener, through CommentViewListener, to build the
 * score request.
 */
package com.jalvilia.page.read.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.TextJoinHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvilia.lite.R
import com.jalvilia.net.response.AnswerItem
import com.tencent.mmkv.MMKV
import com.google.android.gms.common.util.CollectionUtils
import app.reader.ui.ReadThemeStyles

class CommentView(context: Context, attrs: AttributeSet?)  : RelativeLayout(context, attrs){

    /**
     * This list is shared by reference with CommentAdapter and changed by setData and by the click
     * listener. Assigning a new list would leave the adapter showing the old one.
     */
    val answers = ArrayList<AnswerItem>()
    lateinit var adapter : CommentAdapter
    lateinit var recyclerView : RecyclerView
    lateinit var titleView  : TextView
    /**
     * Null until setData runs. CommentClickListener asserts this and novelId are non-null when it
     * builds its request.
     */
    var userId : String? = null
    var novelId :  String? = null
    lateinit var ratingView : TextView
    var chapterId = 0
    var points = 0


    init {
       val view =  LayoutInflater.from(context).inflate(R.layout.view_answer, this)
        recyclerView = view.findViewById(R.id.recycler_view)
        val rlStar = view.findViewById<View>(R.id.view)
        val layNote = view.findViewById<LinearLayout>(R.id.ll)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CommentAdapter(answers, CommentViewListener(this))
        recyclerView.adapter = adapter
        // The layout was inflated into this view, so findViewById on the view itself finds its
        // children.
        titleView = findViewById(R.id.tv_title)
        ratingView = findViewById(R.id.tv_top)
        val ivGold = findViewById<ImageView>(R.id.iv_gold)
        val rlTop = findViewById<RelativeLayout>(R.id.rl_top)
        val rlAnswer = findViewById<RelativeLayout>(R.id.rl_answer)

        // The day style is read from MMKV once and then cached
        val cachedDayStyle = ReadThemeStyles.dayStyleCache
        val isDayStyle: Boolean
        // The cached value is shared with HorizontalAdVideoView. If the MMKV read throws, the
        // default true (day style) is cached.
        if (cachedDayStyle != null) {
            isDayStyle = cachedDayStyle
        } else {
            var dayStyle = true
            try {
                val mmkv: MMKV = MMKV.mmkvWithID("SharedPreferences_ruit")
                dayStyle = mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            isDayStyle = dayStyle
        }

        // The style is applied only here, so a later change to the cached value does not restyle
        // an existing CommentView.
        if(isDayStyle){
            rlTop.setBackgroundResource(R.drawable.bg_answer_top)
            rlAnswer.setBackgroundResource(R.drawable.bg_answer)
            ivGold.setImageResource(R.drawable.ic_answer_white)
            titleView.setTextColor(context.resources.getColor(R.color.black_333333))
            ratingView.setTextColor(context.resources.getColor(R.color.white))
        }else{
            rlTop.setBackgroundResource(R.drawable.bg_answer_top_night)
            rlAnswer.setBackgroundResource(R.drawable.bg_answer_night)
            titleView.setTextColor(context.resources.getColor(R.color.color_707070))
            ratingView.setTextColor(context.resources.getColor(R.color.color_868179))
            ivGold.setImageResource(R.drawable.ic_answer_white_night)
        }
    }


    fun setData(novelId: String?, userId: String?, title: String?, points: Int, chapterId : Int, list: List<AnswerItem>?) {
        this.novelId = novelId
        this.userId = userId
        this.chapterId = chapterId
        this.points = points
        // A null or empty list becomes an empty one, so the answers are cleared.
        val data: List<AnswerItem> = if (CollectionUtils.isEmpty(list)) ArrayList() else list!!
        answers.clear()
        answers.addAll(data)
        adapter?.notifyDataSetChanged()
        // The string template shows a null title as the text "null".
        titleView?.text = "$title"
        ratingView?.text = context.getString(R.string.rating_points,TextJoinHelper.withSuffix(points,""))

    }

}
