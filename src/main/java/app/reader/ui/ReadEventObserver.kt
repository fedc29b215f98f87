/*
 * One Observer class serves six kinds of target, and eventType chooses how target and the payload
 * are cast and used. Type 0 reselects one page index's reward lines in a BookView. Type 1 closes
 * the reader drawer and opens the chapter layout for a lock event. Type 2 puts a nonzero vote
 * count into the comment dialog's tabs. Type 3 highlights matching lines in a VerticalBookView and
 * places the long-press icon. Type 4 reloads the task center's challenge detail. Any other value
 * updates card counts in EvlaTorTaskActivity. A wrong target or payload type throws
 * ClassCastException.
 */
package app.reader.ui

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.Observer
import app.model3.Events.LockChapterEvent
import com.jalvilia.App
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.read.BookView
import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.LockChapterObserver
import com.jalvilia.page.read.ShowChar
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.read.view.VerticalBookView
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import com.belsavan.ad.utils.ScreenUtils
import com.tencent.mmkv.MMKV
import event.HighLightEvents.ChapterPositionEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.android.gms.common.util.CollectionUtils

// Reader font size from the shared MMKV store, 20 when it can't be read.
private fun readFontSize(): Int {
    var fontSize = 20
    try {
        val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
        fontSize = mmkv.decodeInt("font_size", 20)
    } catch (e: Exception) {
    }
    return fontSize
}

class ReadEventObserver(val target: Any?, val eventType: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (eventType) {
            0 -> {
                val bookView = target as BookView
                // The payload is unboxed with !! inside the loop. A null payload therefore throws
                // only when the page has reward items.
                val selectIndex = t as Int?
                if (bookView.txtChapter == null) return
                // The selection is rebuilt from scratch: it is cleared, then refilled with every
                // reward item whose pageIndex equals the payload.
                bookView.selectedLines.clear()
                for (rewardItem in bookView.page!!.rewards) {
                    if (rewardItem.pageIndex == selectIndex!!) {
                        bookView.selectedLines.add(rewardItem)
                    }
                }
                // Only a nonempty match turns the selection on. With no match, the list stays
                // empty and the hasSelection and longPressHandled flags keep their earlier values.
                if (!CollectionUtils.isEmpty(bookView.selectedLines)) {
                    bookView.hasSelection = true
                    bookView.longPressHandled = true
                    bookView.invalidateSelection()
                }
            }
            1 -> {
                val activity = target as ReadActivity
                val lockChapterEvent = t as LockChapterEvent
                if (activity.binding.drawerLayout != null) {
                    activity.binding.drawerLayout.closeDrawer(
                        Gravity.START
                    )
                }
                // Chapter layout runs on the io scheduler, and LockChapterObserver gets the
                // result and the lock event on the main thread.
                ChapterLayoutManager.getInstance().openChapter(activity, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        LockChapterObserver(
                            activity,
                            lockChapterEvent
                        )
                    )
            }
            2 -> {
                val dialog = target as CommentAndErrorDialog
                t?.let {
                    // Zero and non-Int payloads are ignored, so a zero count never overwrites the
                    // vote number already shown.
                    if (it is Int && it != 0) {
                        dialog.voteNum = it
                        dialog.updateTabTitles()
                        // The indicator adapter is notified so its tabs redraw with the titles
                        // just updated.
                        dialog.indicatorAdapter.notifyDataSetChanged()
                    }
                }
            }
            3 -> {
                val verticalBookView = target as VerticalBookView
                val chapterPositionEvent = t as ChapterPositionEvent
                val currentTextPage = verticalBookView.textPage
                // Events for another page are dropped. Both subIndex and sortKey must equal those
                // of this view's text page.
                if (currentTextPage.subIndex != chapterPositionEvent.subIndex || currentTextPage.sortKey != chapterPositionEvent.sortKey) {
                    return
                }
                verticalBookView.showStartMarker = chapterPositionEvent.first
                verticalBookView.showEndMarker = chapterPositionEvent.last
                // As in type 0, the highlighted lines are cleared and refilled with the reward
                // items whose pageIndex equals the event's pageIndex.
                verticalBookView.lines.clear()
                for (rewardItem in verticalBookView.textPage.rewards) {
                    if (rewardItem.pageIndex == chapterPositionEvent.pageIndex) {
                        verticalBookView.lines.add(rewardItem)
                    }
                }
                // At least one line must match and carry characters. The selection runs
                // from its first char to the last char of the last matching line.
                verticalBookView.selectionStart =
                    verticalBookView.lines[0].lines!![0]
                verticalBookView.selectionEnd =
                    verticalBookView.lines[verticalBookView.lines.size - 1].lines!![verticalBookView.lines[verticalBookView.lines.size - 1].lines!!.size - 1]
                verticalBookView.selectionActive = true
                verticalBookView.isHighlighting = true
                val selectionStart = verticalBookView.selectionStart
                val selectionEnd = verticalBookView.selectionEnd
                // Marker anchors take x from each character's top-left corner and y from its
                // bottom-left corner.
                val startMarkerX = selectionStart!!.topLeftPosition.x
                val endMarkerX = selectionEnd!!.topLeftPosition.x
                val startMarkerY = selectionStart.bottomLeftPosition.y
                val endMarkerY = selectionEnd.bottomLeftPosition.y
                // This bitmap is used only for its height, when the icon is placed below the start
                // marker.
                val showEecommendCommentRes =
                    verticalBookView.drawableToBitmap(verticalBookView.context, verticalBookView.startMarkerId)
                val iconsViewX: Float
                val iconViewY: Float
                // Icon sits 12dp right of the midpoint between both markers
                if (startMarkerX - endMarkerX > 0) {
                    // Example: start x 300 and end x 100 give (300-100)/2 + 100 = 200, plus 12dp.
                    // Both branches give the same midpoint, whichever marker lies further left.
                    iconsViewX = (ScreenUtils.dip2px(
                        App.instance, 12f
                    ) + ((startMarkerX - endMarkerX) / 2 + endMarkerX)).toFloat()
                } else {
                    iconsViewX = (ScreenUtils.dip2px(
                        App.instance, 12f
                    ) + ((endMarkerX - startMarkerX) / 2 + startMarkerX)).toFloat()
                }
                // Too close to the top means less than one font line plus 60dp above the start
                // marker. In that case the icon goes below the marker by 3/5 of the bitmap height;
                // otherwise it sits a font line plus 5dp above. The event index is added in both
                // branches. Example: font 20 at density 2 with startMarkerY 100 gives 100-40-120 <
                // 0, so the icon goes below.
                if (startMarkerY - ScreenUtils.dip2px(
                        App.instance,
                        readFontSize().toFloat()
                    ) - ScreenUtils.dip2px(
                        App.instance, 60f
                    ) < 0
                ) iconViewY =
                    (showEecommendCommentRes!!.height * 3 / 5 + startMarkerY + chapterPositionEvent.index).toFloat()
                else iconViewY = (startMarkerY - ScreenUtils.dip2px(
                    App.instance,
                    readFontSize().toFloat()
                ) - ScreenUtils.dip2px(
                    App.instance, 5f
                ) + chapterPositionEvent.index).toFloat()
                // The long-press callback fires only when the start marker is shown and the event
                // is immediate. Otherwise the view only redraws.
                if (verticalBookView.showStartMarker && chapterPositionEvent.immediate) {
                    if (!chapterPositionEvent.refresh) {
                        if (verticalBookView.context is Activity) {
                            // The index passed back is the first matched line's lineIndex, not the
                            // event's pageIndex. y turns the anchor's position into the offset
                            // used for the icon.
                            val pageIndex = verticalBookView.lines[0].lineIndex
                            val y = verticalBookView.height - chapterPositionEvent.index
                            val textPage = verticalBookView.textPage
                            var listSelectionStart: ShowChar? = null
                            if (textPage != null) {
                                val pageLines = textPage.rewards
                                if (pageLines != null) {
                                    // Last line counted as a list item, else the first line of the page
                                    var index = pageLines.size - 1
                                    while (index >= 0 && !ChapterLayoutManager.startsWithIndent(textPage.lines[index])) {
                                        index--
                                    }
                                    // If no line from the end back to the start begins with an
                                    // indent, index ends at -1 and the page's first line is used.
                                    listSelectionStart = if (index < 0) {
                                        pageLines[0].lines!![0]
                                    } else {
                                        pageLines[index].lines!![0]
                                    }
                                }
                            }
                            // This replaces the selectionStart set above, so the final redraw
                            // starts the highlight at that line.
                            verticalBookView.selectionStart = listSelectionStart
                            // The icon goes a font line plus 5dp above the new anchor, the same
                            // gap as the upper branch of iconViewY.
                            val listIconY = listSelectionStart!!.bottomLeftPosition.y - y
                            verticalBookView.callBack
                                .onLongPress(
                                    false,
                                    iconsViewX,
                                    (listIconY - ScreenUtils.dip2px(
                                        App.instance,
                                        readFontSize().toFloat()
                                    ) - ScreenUtils.dip2px(
                                        App.instance, 5f
                                    )).toFloat(),
                                    pageIndex,
                                    verticalBookView.textPage.sortKey
                                )
                        }
                    } else {
                        // With refresh set, the precomputed iconViewY and the first matched line's
                        // index are passed unchanged.
                        verticalBookView.callBack.onLongPress(
                            false,
                            iconsViewX,
                            iconViewY,
                            verticalBookView.lines[0].lineIndex,
                            verticalBookView.textPage.sortKey
                        )
                    }
                }
                // Every event that passed the page check redraws, whether or not a callback fired.
                verticalBookView.invalidateSelection()
            }
            4 -> {
                val fragment = target as TaskCenterFragment
                // The payload is ignored, and any emission reloads the challenge detail.
                fragment.loadReadChallengeDetail()
            }
            else -> {
                // Nothing changes for payloads that aren't a WordCard, for cards without a name,
                // or when the activity has no card packages.
                val activity = target as EvlaTorTaskActivity
                t?.let {
                    if (it is WordCard) {
                        val card = it
                        if (TextUtils.isEmpty(card.cardName)) return
                        if (activity.cardPackages.size <= 0) return
                        // Every package of cardType 0 before a name match loses one count and is
                        // redrawn at adapter position 0. Other packages are compared by name with
                        // the card.
                        for (i in activity.cardPackages.indices) {
                            if (activity.cardPackages[i]!!.cardType == 0) {
                                activity.cardPackages[i]!!.count = (
                                        activity.cardPackages[i]!!.count - 1)
                                // Example: a count of 0 drops to -1 and is set back to 0.
                                if (activity.cardPackages[i]!!.count < 0) {
                                    activity.cardPackages[i]!!.count = 0
                                }
                                activity.packageAdapter!!.notifyItemChanged(0)
                                if (!TextUtils.isEmpty(card.cardCode)) {
                                    // The card list is searched only while position 0 is selected.
                                    // The first card with the same non-empty code gets mIsShowBack
                                    // set, the list refreshes, and the search stops.
                                    if (activity.packageAdapter!!
                                            .selectedPosition == 0
                                    ) {
                                        var cardIndex = 0
                                        val size = activity.cardList.size
                                        while (cardIndex < size) {
                                            if (!TextUtils.isEmpty(
                                                    activity
                                                        .cardList[cardIndex]
                                                        .cardCode
                                                )
                                            ) {
                                                if (activity
                                                        .cardList[cardIndex]
                                                        .cardCode == card.cardCode
                                                ) {
                                                    activity
                                                        .cardList[cardIndex]
                                                        .mIsShowBack = (true)
                                                    activity.cardAdapter!!.notifyDataSetChanged()
                                                    break
                                                }
                                            }
                                            cardIndex++
                                        }
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(
                                        activity.cardPackages[i]!!
                                            .cardName
                                    )
                                ) {
                                    if (activity.cardPackages[i]!!
                                            .cardName == card.cardName
                                    ) {
                                        activity.cardPackages[i]!!.count = (
                                                activity.cardPackages[i]!!.count + 1)
                                        // The package keeps its own image. The card's image is
                                        // copied only when the package has none and the card has
                                        // one.
                                        if (TextUtils.isEmpty(
                                                activity.cardPackages[i]!!
                                                    .itemImage
                                            )
                                        ) {
                                            if (!TextUtils.isEmpty(card.itemImage)) {
                                                activity.cardPackages[i]!!.itemImage = (
                                                        card.itemImage)
                                            }
                                        }
                                        activity.packageAdapter!!.notifyItemChanged(i)
                                        // This ends the package loop, so at most one named package
                                        // gains a count per card. Packages after it are not
                                        // visited.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
