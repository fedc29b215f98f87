/*
 * Binds one search-result row. It reads the NovelBean model from the holder and fills the summary
 * and the book name, coloring each match of the current search-box text in the name. It then shows
 * the serialization or finished badge according to status, marks the cover for exclusive titles
 * and passes the labels to the tag view. The binder keeps the activity only to read the live
 * search text on each bind, so highlighting follows whatever is typed when a row is bound or
 * rebound.
 */
package com.jalvilia.page.search

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.request2.DeviceUtils
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import java.util.regex.Pattern

/**
 * Implements Function1 so an instance can be passed wherever a (BindingViewHolder) -> Unit bind
 * callback is expected.
 */
class SearchResultBinder(
    private val activity: SearchActivity,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        
        val item = holder.getModel<NovelBean>()

        val textView_state_serialization = holder.findView<TextView>(R.id.tv_state_serialization)
        val textView_state_serialization_ = holder.findView<TextView>(R.id.tv_state_free)

        val textView_state_end = holder.findView<TextView>(R.id.tv_state_end)
        val bookImageView = holder.findView<RoundImageView>(R.id.iv_book)
        val ltLabel = holder.findView<TagView>(R.id.tagView)
        // The free badge is hidden on every bind, so a recycled row never keeps it visible.
        textView_state_serialization_.visibility = View.GONE

        val tvBookDesc = holder.findView<TextView>(R.id.tv_bookdesc)

        // The summary is asserted non-null, so a null summary throws NullPointerException and
        // stops the whole bind.
        tvBookDesc.text = DeviceUtils.trimSpaces(item.summary!!.trim().toString())

        val BookName = holder.findView<TextView>(R.id.tv_bookname)

        val highlightColor = Color.parseColor("#EF322E")

        val keyword = activity.binding.searchInput.text.toString()

        // Color every case-insensitive occurrence of the search keyword in the book name
        val spannableName = SpannableString(item.name!!)
        try {
            // Pattern.quote makes regex symbols in the keyword literal. For example, "c++" matches
            // "C++" through CASE_INSENSITIVE, with no syntax error.
            val matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(spannableName)
            while (matcher.find()) {
                spannableName.setSpan(
                    ForegroundColorSpan(highlightColor),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
        }

        BookName.setText(spannableName)

        // Status 1 shows the serialization badge, 2 shows the finished badge and any other value
        // hides both. Every branch sets both views because rows are reused.
        when (item.status) {
            1 -> {
                textView_state_serialization.visibility = View.VISIBLE
                textView_state_end.visibility = View.GONE
            }

            2 -> {
                textView_state_serialization.visibility = View.GONE
                textView_state_end.visibility = View.VISIBLE
            }

            else -> {
                textView_state_serialization.visibility = View.GONE
                textView_state_end.visibility = View.GONE
            }
        }
        bookImageView.showExclusiveIcon = item.contractOnlyOne == 1
        // Called after changing the flag so the cover is redrawn with or without the exclusive
        // icon.
        bookImageView.invalidate();

        ltLabel.setData(item.labelList);
    }
}
