/*
 * Shows a list of recommended novels at the end of a book and restyles it for the reader's day or
 * night mode and chosen color. The view inflates its own layout and hands the shared novelList to
 * a BookOverRecommendAdapter. loadRecommendations stores the book id on both this view and the
 * adapter, then launches a request whose result goes to a RecommendListCallback built from this
 * view. The change-batch area repeats that load for the stored id. Theme state comes from MMKV,
 * and the day/night flag is cached in ReadThemeStyles.dayStyleCache, which the adapters share.
 */
package com.jalvilia.page.read.view

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.page.callback.RecommendListCallback
import com.jalvilia.lite.R
import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.VerticalBookPageAdapter
import com.tencent.mmkv.MMKV
import app.netcall.RecommendedLoader
import app.reader.ui.ReadThemeStyles

class BookOverRecommend @JvmOverloads constructor(val hostContext: Context, attributeSet: AttributeSet) : LinearLayout(hostContext, attributeSet) {


    lateinit var adapter: BookOverRecommendAdapter
    var bookId: String? = null
    /**
     * The adapter is built around this same list object, so filling or clearing novelList changes
     * what the adapter shows. Assigning a new list to the field would leave the adapter on the old
     * one.
     */
    @JvmField var novelList: MutableList<NovelBean?> = ArrayList()
    /**
     * Comma-joined ids built up by appendNovelIds; it starts empty.
     */
    var novelIds: String = ""
    lateinit var recyclerView: RecyclerView
    lateinit var changeLayout: RelativeLayout
    lateinit var changeText: TextView

    /**
     * Invoked after each change-batch click that triggers a reload.
     */
    var bookOverRecommendListener: VerticalBookPageAdapter.AdapterCallback? = null
    lateinit var recommendLayout: LinearLayout

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_book_over_recommend, this)
        recyclerView = view.findViewById(R.id.recyclerView)
        changeLayout = view.findViewById(R.id.rl_change)
        changeText=view.findViewById(R.id.tv_change_text)
        recommendLayout=view.findViewById(R.id.ll_recommend)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = BookOverRecommendAdapter(novelList, hostContext)
        recyclerView.adapter = adapter
        changeLayout.setOnClickListener {
            // bookId is set only by loadRecommendations, so clicks before the first load, or after
            // a load with an empty id, do nothing.
            if (!TextUtils.isEmpty(bookId)) {
                loadRecommendations(bookId = bookId?:"")
                bookOverRecommendListener?.onCallback()
            }
        }
    }

    /**
     * 应用主题样式到所有UI组件
     * 排除: recyclerView（列表容器保持透明）
     */
    fun applyTheme() {
        // recommendLayout - 圆角推荐容器背景
        recommendLayout.setBackgroundResource(
            if (readDayStyle()) {
                // Only the day style branches on the font color: 1 and 2 pick their own variants,
                // and any other value, including 0 from a failed read, picks the default. The same
                // choice repeats for each element below.
                when (readFontColor()) {
                    1 -> R.drawable.shape_11_yellow_bg
                    2 -> R.drawable.shape_11_green_bg
                    else -> R.drawable.shape_11_bg
                }
            } else R.drawable.shape_11_night_bg
        )

        // changeLayout - 底部换一批区域背景
        changeLayout.setBackgroundResource(
            if (readDayStyle()) {
                when (readFontColor()) {
                    1 -> R.drawable.shape_bottom_round_dialog_yellow_bg
                    2 -> R.drawable.shape_bottom_round_dialog_green_bg
                    else -> R.drawable.shape_bottom_round_dialog_bg
                }
            } else R.drawable.shape_bottom_round_dialog_night_bg
        )

        // changeText - 换一批文本颜色
        changeText.setTextColor(
            if (readDayStyle()) {
                when (readFontColor()) {
                    1 -> Color.parseColor("#C87635")
                    // Every value except 2 gets the same day text color.
                    2 -> Color.parseColor("#525A4F")
                    else -> Color.parseColor("#C87635")
                }
            } else Color.parseColor("#868179")
        )

        // changeText compound drawable
        val resources = hostContext.resources
        val refreshDrawable = resources.getDrawable(
            if (readDayStyle()) {
                when (readFontColor()) {
                    1 -> R.drawable.icon_book_refresh_yellow
                    2 -> R.drawable.icon_book_refresh_green
                    else -> R.drawable.icon_book_refresh
                }
            } else R.drawable.icon_book_refresh_night
        )
        // The refresh icon goes at the end of the text and keeps its intrinsic size.
        changeText.setCompoundDrawablesWithIntrinsicBounds(null, null, refreshDrawable, null)
    }

    /**
     * Each new id is appended with a leading comma, and one leading comma is then stripped.
     * Example: starting from "" with ids a and b gives ",a,b", then "a,b"; starting from "x" gives
     * "x,a,b", left as is. An empty list changes nothing.
     */
    fun appendNovelIds(newList: List<NovelBean>) {
        newList.forEach {
            novelIds = "$novelIds,${it.novelId}"
        }
        if (novelIds.startsWith(",") && novelIds.length>1){
            novelIds = novelIds.substring(1)
        }
    }

    fun loadRecommendations(bookId: String) {
        this.bookId = bookId
        // The adapter gets the same id on every load, so it always matches this view's bookId.
        adapter.bookId = bookId
        val request = RecommendedListBottomReq(bookId, "")
        val callback = RecommendListCallback(this)
        // 在协程中请求底部推荐列表，结果交给回调处理
        CoroutineScope(Dispatchers.Main).launch(block = RecommendedLoader().loadRecommended(request, callback))
    }

    // 优先使用缓存的日夜间模式，未缓存时从 MMKV 读取（失败按日间处理）并缓存
    private fun readDayStyle(): Boolean {
        // Once cached, the value in ReadThemeStyles.dayStyleCache wins and MMKV is not read again.
        ReadThemeStyles.dayStyleCache?.let { return it }
        var dayStyle = true
        try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            dayStyle = mmkv.decodeBool("day_style", true)
        } catch (e: Exception) {
        }
        // This is the field the adapters read too, so this first read also fixes the day flag they
        // see.
        ReadThemeStyles.dayStyleCache = dayStyle
        return dayStyle
    }

    // 阅读页选择的配色，读取失败时为 0
    private fun readFontColor(): Int {
        // Unlike the day flag this is not cached, so every call reads MMKV again; applyTheme in
        // day mode reads it four times.
        var fontColor = 0
        try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            fontColor = mmkv.decodeInt("select_font_color", 0)
        } catch (e: Exception) {
        }
        return fontColor
    }

    companion object {
    const val DEFAULT_FLAG = 0
}

}
