/*
 * Builds and shows the long-press popup menu for a paragraph once its information query returns.
 * Both branches dismiss the current popup, rebuild activity.highlightItems and show the popup on
 * the drawer layout at x 0 and anchorHeight, passing pageChangeListener and dayStyle. A null
 * response gives only comment and complaint items. A non-null response also adds error correction
 * between them when the chapter's correctionState is non-zero and the paragraph's allowCorrection
 * is 1. Each icon follows the day or night theme.
 */
package com.jalvilia.page.read

import com.jalvilia.lite.R
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse
import com.tencent.mmkv.MMKV
import app.netcall.ResultCallback
import app.reader.ui.ReadThemeStyles

/**
 * 段落信息查询回调。
 * 根据查询结果显示对应菜单项（评论/纠错/投诉）。
 */
class ParagraphInfoCallback(
    val activity: ReadActivity,
    f: Float,
    val anchorHeight: Float,
    val dayStyle: Boolean
) : ResultCallback {
    override fun onResult(result: Any?) {
        // A null result takes the fallback menu below. A non-null result of another type throws
        // ClassCastException here.
        val response = result as QueryParagraphInformationResponse?
        if (response == null) {
            activity.currentPopup?.dismiss()

            activity.highlightItems.clear()
            // 日间模式标志未缓存时从 MMKV 读取
            val commentDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                var day = true
                try {
                    day = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                } catch (e: Exception) {
                }
                ReadThemeStyles.dayStyleCache = day
                day
            }
            activity.highlightItems.add(
                LongPressMenu.MenuItem2(
                    activity.getString(R.string.comment),
                    if (commentDayStyle
                    ) R.drawable.icon_longpress_comment
                    else R.drawable.icon_longpress_comment_night
                )
            )
            // This repeats the lookup above. Because that block filled the cache, it normally
            // returns the cached value at once.
            val complaintDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                var day = true
                try {
                    day = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                } catch (e: Exception) {
                }
                ReadThemeStyles.dayStyleCache = day
                day
            }
            activity.highlightItems.add(
                LongPressMenu.MenuItem2(
                    activity.getString(R.string.complaint),
                    if (complaintDayStyle
                    ) R.drawable.icon_complaint_white
                    else R.drawable.icon_complaint_white_night
                )
            )

            // If currentPopup is null nothing is shown, but highlightItems has still been rebuilt.
            activity.currentPopup
                ?.show(
                    activity.binding.drawerLayout,
                    0,
                    anchorHeight,
                    activity.highlightItems,
                    activity.pageChangeListener, dayStyle
                )
            // Returning here keeps the non-null branch below from running with a null response.
            return
        }

        activity.currentPopup?.dismiss()

        activity.highlightItems.clear()
        // This branch picks icons through ReadThemeStyles.isDayStyle() instead of the
        // cache-or-MMKV lookup used above.
        activity.highlightItems.add(
            LongPressMenu.MenuItem2(
                activity.getString(R.string.comment),
                if (ReadThemeStyles.isDayStyle()
                ) R.drawable.icon_longpress_comment
                else R.drawable.icon_longpress_comment_night
            )
        )

        // 检查章节的 correctionState 和段落信息的 allowCorrection
        if (activity.chapterList.get(activity.chapterIndex).correctionState != 0 && response.allowCorrection == 1) {
            // Example: correctionState 1 and allowCorrection 1 give three items (comment,
            // correction, complaint). A correctionState of 0 or an allowCorrection of 0 gives two.
            activity.highlightItems.add(
                LongPressMenu.MenuItem2(
                    activity.getString(R.string.error_correction),
                    if (ReadThemeStyles.isDayStyle()
                    ) R.drawable.icon_error_correction_white
                    else R.drawable.icon_error_correction_white_night
                )
            )
        }

        // Complaint is always added last, so the order with correction is comment, correction,
        // complaint.
        activity.highlightItems.add(
            LongPressMenu.MenuItem2(
                activity.getString(R.string.complaint),
                if (ReadThemeStyles.isDayStyle()
                ) R.drawable.icon_complaint_white
                else R.drawable.icon_complaint_white_night
            )
        )

        activity.currentPopup
            ?.show(
                activity.binding.drawerLayout,
                0,
                anchorHeight,
                activity.highlightItems,
                activity.pageChangeListener, dayStyle
            )
    }
}
