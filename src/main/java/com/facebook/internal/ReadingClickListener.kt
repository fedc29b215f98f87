package com.facebook.internal

import android.view.View
import app.bookdetail.LoadChapterAction
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.FontSettingMenu
import com.tencent.mmkv.MMKV

/** Click listener; mode 6: the book detail's read button, mode 7: the reader's font menu widens the line spacing. */
class ReadingClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // The book detail's read button loads the history chapter; the detail screen opens
            // the reader when it arrives.
            6 -> (target as NovelDetailActivity).let {
                val chapterId = it.detailInfo?.historyChapterId ?: return
                it.viewModel.launchSafe({ LoadChapterAction(it.viewModel, it.novelId, chapterId)() })
            }
            7 -> with(target as FontSettingMenu) {
                var lineSpace = try {
                    MMKV.mmkvWithID("SharedPreferences_ruit")?.decodeInt("line_space", 7) ?: 7
                } catch (e: Exception) {
                    7
                }
                // One step per click up to 10, the counterpart of the narrowing button's 4.
                if (lineSpace <= 9) {
                    ++lineSpace
                    try {
                        MMKV.mmkvWithID("SharedPreferences_ruit")?.encode("line_space", lineSpace)
                    } catch (e: Exception) {
                    }
                    // The buttons change look only on reaching the top or leaving the bottom.
                    if (lineSpace == 10 || lineSpace == 5) {
                        updateViews()
                    }
                    listener?.onTextSizeChange()
                }
            }
        }
    }
}
