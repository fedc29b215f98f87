/*
 * Re-lays out the reading screen when a reading setting or the text size changes. onSettingChanged
 * saves history, redraws the current page according to two ad codes, and moves both pagers to the
 * first page of the chapter that holds the stored paragraph. It also refreshes the background view
 * and shows or hides the guide overlay. onTextSizeChange reopens the current chapter on an IO
 * thread, and TextSizeChangeSubscriber then swaps in the new pages on the main thread.
 */
package com.jalvilia.page.read

import android.view.View
import com.belsavan.ad.ADUtil
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.reader.ui.ReadObserver

/**
 * 独立处理页面设置监听器
 */
class ReadPageSettingsListener(val activity: ReadActivity) : FontSettingMenu.OnSettingChangeListener {
    override fun onSettingChanged() {
        // An index past the end of pageList means there is no current page, so nothing is changed
        // or saved.
        if (activity.currentPosition2 >= activity.pageList.size) {
            return
        }
        activity.updateLayoutForOrientation()
        var nPage = 5
        activity.saveReadHistory(nPage)

        // Taken together, the two branches call replaceCurrentPage unless both codes are shown:
        // native on with mrec off takes the second branch, and both on skips it.
        if (!ADUtil.isShowAdViewByCode("novel_unite_native") && !ADUtil.isShowAdViewByCode("novel_unite_mrec")) {
            // 都未开启 直接更新页面内容
            ReadActivity.replaceCurrentPage(activity, false)
        } else if (!ADUtil.isShowAdViewByCode("novel_unite_native") || !ADUtil.isShowAdViewByCode("novel_unite_mrec")) {
            // 只开启其一
            ReadActivity.replaceCurrentPage(activity, false)
        }

        if (activity.novelBean != null) {
            // With no adListener, the jump and the background refresh are skipped.
            activity.adListener?.let {
                val chapterRecord = it.loadNovel(activity.novelBean!!.novelId)
                val chapterIndex =
                    ChapterLayoutManager.getInstance().findFirstPageOfChapter(activity.pageList, chapterRecord.paragraphId)

                // 跳转到当前段落所在页
                activity.binding.bookViewPager.scrollToPosition(chapterIndex)
                // Both pagers are set to the same index, so the vertical and horizontal views stay
                // at the same page.
                activity.binding.horizontalBookViewPager.setCurrentItem(chapterIndex, false)

                // 立即更新背景页面
                val currentTxtChapter = ChapterLayoutManager.getInstance().getChapterFromCache(activity.pageList[chapterIndex].sortKey)
                val currentItem = activity.pageList[chapterIndex]
                activity.binding.backgroundView.setChapterData(activity.novelBean, currentTxtChapter, currentItem)
            }
        }

        // When the key has never been stored, the guide is shown; vertical mode uses guideLayout2
        // instead of guideLayout.
        if (SPUtils.getBoolean("showGuideKey", true)) {
            activity.binding.guideFrame.visibility = View.VISIBLE
            if (ReadUtils.isVertical()) {
                activity.binding.guideLayout.visibility = View.GONE
                activity.binding.guideLayout2.visibility = View.VISIBLE
            } else {
                activity.binding.guideLayout.visibility = View.VISIBLE
                activity.binding.guideLayout2.visibility = View.GONE
            }
        } else {
            activity.binding.guideFrame.visibility = View.GONE
        }
    }

    override fun onTextSizeChange() {
        // The index is read once and handed to the subscriber, so preloading centres on the
        // chapter that was requested.
        val currentChapterIndex = ReadActivity.Companion.currentChapterIndex2
        val openChapterObservable = ChapterLayoutManager.getInstance().openChapter(activity, ReadActivity.Companion.currentChapterIndex2)
        openChapterObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TextSizeChangeSubscriber(activity, currentChapterIndex))
    }

    class TextSizeChangeSubscriber(val activity: ReadActivity, val chapterIndex: Int) : ReadObserver<Any>() {
        override fun onNext(data: Any) {
            val chapter = data as TxtChapter
            try {
                activity.emptyView?.hide()
                activity.binding.contentFrame.visibility = View.GONE

                // The old pages are replaced in place, and the adapters are notified afterwards so
                // they redraw from the new list.
                activity.pageList.clear()
                activity.pageList.addAll(chapter.pages)

                if (activity.verticalAdapter != null) {
                    activity.verticalAdapter!!.notifyDataSetChanged()
                }

                if (activity.bookPageAdapter != null) {
                    activity.bookPageAdapter!!.notifyDataSetChanged()
                }

                // The position is read after the adapters are notified, so it reflects the rebuilt
                // list.
                activity.currentPosition2 = activity.binding.horizontalBookViewPager.getCurrentItem()

                activity.updateChapterIcons(ReadActivity.Companion.currentChapterIndex2)
            } catch (e: Exception) {

            } finally {
                // Neighbouring chapters are preloaded whether or not the steps above throw.
                ChapterLayoutManager.getInstance().preloadAround(chapterIndex)
            }
        }
    }
}
