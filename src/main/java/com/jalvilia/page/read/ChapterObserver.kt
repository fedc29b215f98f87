/*
 * Turns the result of loading a chapter's pages into updates on the reading activity that the
 * pager host's listener holds. A null or empty page list shows the error view. A non-empty list
 * replaces the activity's page list, refreshes both page adapters and moves the vertical and
 * horizontal pagers and the background view to a chosen page. In every case, including a null host
 * or an error, the host is then asked to preload the chapters on each side of this one that exist.
 */
package com.jalvilia.page.read

import android.text.TextUtils
import android.view.View
import com.jalvilia.net.response.NovelBean
import app.reader.ui.PageLine
import com.belsavan.ad.utils.SPUtils
import app.reader.ui.GuideCheckRunnable
import app.reader.ui.ReadObserver
import app.reader.ui.ReadStateHolder
import tasks.JumpRunnable
import utils.StringUtils

/**
 * position is the index, in pagerHost.chapterBeans, of the chapter whose load this observer
 * reports; it is used only to pick the neighbours to preload.
 */
class ChapterObserver(val pagerHost: ChapterLayoutManager, val position: Int) : ReadObserver<Any>() {
    /**
     * Errors are handled like an empty page list: the error view is shown and neighbours are preloaded.
     */
    override fun onError(e: Throwable) {
        onNext(mutableListOf<PageLine>())
    }

    override fun onNext(chapterBeans: Any) {
        // The payload must be a MutableList of PageLine or null; null takes the same path as an
        // empty list.
        val chapterBeans: MutableList<PageLine>? = chapterBeans as MutableList<PageLine>?
        val host: ReadStateHolder? = pagerHost.listener as ReadStateHolder?
        if (host != null) {
            val activity = host.activity
            val flag = host.flag

            // Empty results show the content frame with the error view and keep the current pages
            // untouched.
            if (chapterBeans == null || chapterBeans.isEmpty()) {
                activity.binding.contentFrame.visibility = View.VISIBLE
                val emptyView = activity.emptyView
                if (emptyView != null) {
                    emptyView.showError()
                }
                val currentPopup = activity.currentPopup
                // The read bars are toggled only when no popup exists or the current one is not
                // showing.
                if (!(currentPopup != null && currentPopup.showing)) {
                    activity.toggleReadBars(true)
                }
            } else {
                val emptyView2 = activity.emptyView
                if (emptyView2 != null) {
                    emptyView2.hide()
                }
                activity.binding.contentFrame.visibility = View.GONE
                activity.binding.bookViewPager.setOnTouchListener(null as View.OnTouchListener?)
                activity.updateChapterIcons(ReadActivity.currentChapterIndex2)
                // The list is replaced in place before either adapter is notified, so both refresh
                // against the new pages.
                activity.pageList.clear()
                activity.pageList.addAll(chapterBeans)
                activity.loadReadReward()
                activity.verticalAdapter?.notifyDataSetChanged()
                activity.bookPageAdapter?.notifyDataSetChanged()
                val chapterTitle = activity.lastChapterTitle
                val index: Int
                // Three cases pick the target page. An empty last title uses the progress loaded
                // through adListener: a paragraphId other than -1 jumps to that chapter's first
                // page, otherwise lastReadPosition is looked up within currentChapterIndex2. No
                // saved progress leaves the pagers where they are with index 0.
                if (TextUtils.isEmpty(chapterTitle)) {
                    val novelBean = activity.novelBean
                    var novelBean2: NovelBean? = null
                    if (novelBean != null) {
                        val novelId = novelBean.novelId
                        val adListener = activity.adListener
                        if (adListener != null) {
                            novelBean2 = adListener.loadNovel(novelId)
                        }
                    }
                    if (novelBean2 != null) {
                        val i = novelBean2.lastReadPosition
                        val paragraphId = novelBean2.paragraphId
                        if (paragraphId != -1) {
                            // The returned index is used directly into pageList, so the lookup
                            // must return a valid position.
                            val chapterIndex = ChapterLayoutManager.instance!!.findFirstPageOfChapter(activity.pageList, paragraphId)
                            activity.binding.bookViewPager.scrollToPosition(chapterIndex)
                            activity.binding.backgroundView.setChapterData(activity.novelBean, ChapterLayoutManager.instance!!.peekChapter(activity.pageList.get(chapterIndex).chapterIndex), activity.pageList.get(chapterIndex))
                            activity.binding.horizontalBookViewPager.setCurrentItem(ChapterLayoutManager.instance!!.findFirstPageOfChapter(activity.pageList, paragraphId), false)
                            ReadActivity.currentChapterIndex2 = activity.pageList.get(chapterIndex).chapterIndex
                            index = chapterIndex
                        } else {
                            val chapterIndex2 = ChapterLayoutManager.instance!!.findPageIndex(activity.pageList, ReadActivity.currentChapterIndex2, i)
                            activity.binding.bookViewPager.scrollToPosition(chapterIndex2)
                            activity.binding.backgroundView.setChapterData(activity.novelBean, ChapterLayoutManager.instance!!.peekChapter(activity.pageList.get(chapterIndex2).chapterIndex), activity.pageList.get(chapterIndex2))
                            activity.binding.horizontalBookViewPager.setCurrentItem(chapterIndex2, false)
                            ReadActivity.currentChapterIndex2 = activity.pageList.get(chapterIndex2).chapterIndex
                            index = chapterIndex2
                        }
                    } else {
                        // Nothing is scrolled here; index 0 is only passed to the guide check
                        // below.
                        index = 0
                    }
                } else {
                    // Without flag the lookup uses chapterId "0". With flag and a last title of
                    // "12", the first page of chapter 12 is found and a JumpRunnable for "12" is
                    // posted 500 ms later.
                    var chapterId: String? = "0"
                    if (flag) {
                        chapterId = activity.lastChapterTitle
                    }

                    val chapterId2 = ChapterLayoutManager.instance!!.findFirstPageOfChapter(activity.pageList, StringUtils.parseInt(chapterId))
                    activity.binding.bookViewPager.scrollToPosition(chapterId2)
                    activity.binding.backgroundView.setChapterData(activity.novelBean, ChapterLayoutManager.instance!!.peekChapter(activity.pageList.get(chapterId2).chapterIndex), activity.pageList.get(chapterId2))
                    activity.binding.horizontalBookViewPager.setCurrentItem(ChapterLayoutManager.instance!!.findFirstPageOfChapter(activity.pageList, StringUtils.parseInt(chapterId)), false)
                    ReadActivity.currentChapterIndex2 = activity.pageList.get(chapterId2).chapterIndex
                    if (flag) {
                        activity.binding.bookViewPager.postDelayed(JumpRunnable(chapterId, activity, 6), 500)
                    }
                    index = chapterId2
                }
                // Only when this preference is set is the guide check posted with the chosen page
                // index and the read history saved.
                if (SPUtils.getBoolean("show_error_rewarded_rule_tip", false)) {
                    activity.binding.bookViewPager.postDelayed(GuideCheckRunnable(index, activity), 500)
                    activity.saveReadHistory(4)
                }
            }
        }
        // Position 0 has no previous chapter, and the last chapter has no next one, so those
        // preloads are skipped.
        if (position != 0) {
            pagerHost.preloadChapter(position - 1)
        }
        if (position + 1 < pagerHost.chapterBeans.size) {
            pagerHost.preloadChapter(position + 1)
        }
    }
}
