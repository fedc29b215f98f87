/*
 * Binds each recommended novel into a row: exposure reporting, name, trimmed summary, author,
 * cover, exclusive and status badges, tags and a click handler. Colors, drawables and cover
 * placeholders switch between a day set and a night set chosen by readDayStyle, which reads the
 * shared ReadThemeStyles.dayStyleCache or fills it from MMKV. Exposure events go to a
 * RecommendShowCallback and clicks go to a RecommendItemClickListener. Both are given this adapter
 * and the item. bookId is set by the owning view each time it loads recommendations.
 */
package com.jalvilia.page.read.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.page.callback.RecommendItemClickListener
import app.page.callback.RecommendShowCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.TagView
import com.tencent.mmkv.MMKV
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.module.LoadMoreModule
import textutil.trimSpaces
import app.reader.ui.ReadThemeStyles
import viewstyle.applyStyle
import java.util.regex.Pattern

class BookOverRecommendAdapter(list: MutableList<NovelBean?>?, val hostContext: Context) :
    BaseQuickAdapter<NovelBean?, BaseViewHolder>(R.layout.item_book_over_recommend,list),LoadMoreModule {

    /**
     * Assigned by BookOverRecommend.loadRecommendations on every load.
     */
    @JvmField var bookId :String? = null
    private val keyWord: String? = null

    override fun convert(holder: BaseViewHolder, item: NovelBean?) {
        // A null entry binds nothing, so the row keeps whatever an earlier bind left in its views.
        item?.let {
            val exposureLayout = holder.getView<ExposureLayout>(R.id.exposureLayout)
                // 设置曝光算法的补充配置
                exposureLayout.setTimeLimit(2000)
                exposureLayout.setShowRatio(0.5f)
                // A new callback is built on each bind with the current item, so a recycled row's
                // callback carries the item it now shows.
                exposureLayout.setExposureCallback(
                    RecommendShowCallback(
                        this,
                        it
                    )
                )


            if (TextUtils.isEmpty(keyWord)) {
                holder.setText(R.id.tv_bookname, it.name)
            } else {
                val highlightColor = Color.parseColor("#EF322E")
                val s = it.name
                val spannableString = SpannableString(s)
                val pattern = Pattern.compile(keyWord)
                val matcher = pattern.matcher(spannableString)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    spannableString.setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                holder.setText(R.id.tv_bookname, spannableString)
            }
            // A non-empty summary is trimmed at both ends and then passed through trimSpaces; a
            // null or empty one is set unchanged.
            if (!TextUtils.isEmpty(it.summary)){
                holder.setText(R.id.tv_bookdesc, it.summary.trim().trimSpaces())
            }else{
                holder.setText(R.id.tv_bookdesc, it.summary)
            }

            holder.setText(R.id.tv_bookauthor, it.author)
            val stateSerialization: TextView = holder.getView(R.id.tv_state_serialization)
            val stateFree = holder.getView<TextView>(R.id.tv_state_free)
            val stateEnd = holder.getView<TextView>(R.id.tv_state_end)
            val bookName = holder.getView<TextView>(R.id.tv_bookname)
            val bookDesc = holder.getView<TextView>(R.id.tv_bookdesc)
            val bookAuthor = holder.getView<TextView>(R.id.tv_bookauthor)
            val iv_person_icon = holder.getView<ImageView>(R.id.iv_person_icon)
            val iv_book = holder.getView<ImageView>(R.id.iv_book)
            val ivExclusive = holder.getView<ImageView>(R.id.iv_exclusive)
            // getViewOrNull may return null, but the non-null assertions below require the layout to
            // contain v_half_transparent.
            val vHalfTransparent = holder.getViewOrNull<View>(R.id.v_half_transparent)
            val tagView = holder.getView<TagView>(R.id.tagView)
            // Read once per bind, and every day/night choice below uses this value.
            val isDayStyle = readDayStyle()
            if (isDayStyle) {
                // 亮色模式
                stateSerialization.setBackgroundResource(R.drawable.bg_book_state_serialization)
                stateFree.setBackgroundResource(R.drawable.bg_book_state_free)
                stateEnd.setBackgroundResource(R.drawable.bg_book_state_end)
                // Name and description get fixed colors per mode; applyStyle receives the author
                // color, the author text, the person icon and a mode-specific icon drawable.
                com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(hostContext, R.color.black_333333, bookName)
                com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(hostContext, R.color.color999999, bookDesc)
                hostContext.applyStyle(R.color.color_B5B5B5, bookAuthor, iv_person_icon, R.drawable.icon_username)
                // In day mode the cover is center-cropped and then given corners of dp_2. The
                // placeholder shows while loading, and if loading fails the same default drawable
                // is loaded with the same transforms.
                Glide.with(holder.itemView.context)
                    .load(it.photo)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(
                            context.resources.getDimensionPixelOffset(R.dimen.dp_2)
                        )
                    )
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(
                        Glide.with(context)
                            .load(R.drawable.ic_book_list_default)
                            .transform(
                                CenterCrop(),
                                RoundedCorners(context.resources.getDimensionPixelOffset(R.dimen.dp_2))
                            )
                    )
                    .into(iv_book)

                // The overlay is hidden in day mode and made visible in the night branch.
                vHalfTransparent!!.visibility = View.GONE

            } else {
                // 深色模式
                stateSerialization.setBackgroundResource(R.drawable.bg_book_state_serialization_night)
                stateFree.setBackgroundResource(R.drawable.bg_book_state_free_night)
                stateEnd.setBackgroundResource(R.drawable.bg_book_state_end_night)
                com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(hostContext, R.color.color_ACACAC, bookName)
                com.mbridge.msdk.splash.manager.TextColorHelper.setTextColor(hostContext, R.color.color_777777, bookDesc)
                hostContext.applyStyle(R.color.color_6, bookAuthor, iv_person_icon, R.drawable.icon_username_night)

                // Night mode rewrites the item's own tag objects, setting a fixed color and
                // displayStyle 1 before tagView.setData below. The changes stay on the bean, so a
                // later day-mode bind of the same item still sees them.
                it.labelList.forEach {tag->
                    tag.labalColor = "#161616"
                    tag.displayStyle =1
                }


                // Same cover load as in day mode, but with the night default drawable and with
                // rounding applied before the crop.
                Glide.with(holder.itemView.context)
                    .load(it.photo)
                    .transform(
                        RoundedCorners(context.resources.getDimensionPixelOffset(R.dimen.dp_2)),
                        CenterCrop()
                    )
                    .placeholder(R.drawable.ic_book_list_default_night)
                    .error(
                        Glide.with(
                            context
                        )
                            .load(R.drawable.ic_book_list_default_night)
                            .transform(
                                RoundedCorners(
                                    context.resources.getDimensionPixelOffset(R.dimen.dp_2)
                                ),
                                CenterCrop()
                            )
                    )
                    .into(iv_book)


                vHalfTransparent!!.visibility = View.VISIBLE
            }

            // The exclusive badge shows only when contractOnlyOne equals 1.
            if (it.contractOnlyOne == 1) {
                ivExclusive.visibility = View.VISIBLE
            } else {
                ivExclusive.visibility = View.GONE
            }
            // Status 1 shows the serialization label, 2 the end label, and any other value
            // neither. The free label only gets its background here; its visibility is never
            // changed.
            when (it.status) {
                1 -> {
                    stateSerialization.visibility = View.VISIBLE
                    stateEnd.visibility = View.GONE
                }

                2 -> {
                    stateSerialization.visibility = View.GONE
                    stateEnd.visibility = View.VISIBLE
                }

                else -> {
                    stateSerialization.visibility = View.GONE
                    stateEnd.visibility = View.GONE
                }
            }
            // Set after the night-mode rewrite above, so in night mode the tags show the changed
            // color and style.
            tagView.setData(it.labelList)
            // A new listener is made on each bind, holding this holder and the current item.
            holder.itemView.setOnClickListener(RecommendItemClickListener(this, holder, it))

        }
    }

    // 优先使用缓存的日夜间模式，未缓存时从 MMKV 读取（失败按日间处理）并缓存
    private fun readDayStyle(): Boolean {
        ReadThemeStyles.dayStyleCache?.let { return it }
        var dayStyle: Boolean
        try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            dayStyle = mmkv.decodeBool("day_style", true)
        } catch (e: Exception) {
            dayStyle = true
        }
        // All three classes share this cache field, so whichever reads first decides the value the
        // others return without touching MMKV.
        ReadThemeStyles.dayStyleCache = dayStyle
        return dayStyle
    }
}
