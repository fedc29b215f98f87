/*
 * With kind 0 it treats target as a ReadActivity and the value as a paragraph-correction update.
 * It writes the new count into the open chapter and into the matching page lines, then refreshes
 * both page adapters. Any other kind treats target as a TaskCenterFragment and turns its pending
 * sign-in response into at most one success popup, or else scrolls to the task list. The casts sit
 * outside any try, so a mismatched target or value throws ClassCastException.
 */
package app.reader.ui

import android.text.TextUtils

import androidx.lifecycle.Observer

import app.registry.NamedRegistry
import app.taskcenter.listener.SignInChipsPopupListener
import app.taskcenter.listener.SignInCardPopupListener
import popup.view.PopupInfo

import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.key.LiveDataConst
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.task.dialog.CardPopSignInSuccessDialog
import com.jalvilia.page.task.dialog.SigninSuccessRewardDialog

class ReadOrTaskObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // 段落纠错数变化后，同步当前章节和各页的数据
                val activity = target as ReadActivity
                val bean = value as AddParagraphCorrectionNumBean
                try {
                    val bean1 = bean.getmChapterBean()
                    // Only an update for the chapter currently open at chapterIndex is applied;
                    // updates for other chapters are dropped.
                    if (bean1 != null && bean1.novelChapterId == activity.chapterList?.get(activity.chapterIndex)?.novelChapterId) {
                        val bean2 = activity.chapterList?.get(activity.chapterIndex)
                        // Requires 0 <= selectIndex < paragraph count, and a missing paragraph
                        // list counts as size 0; e.g. selectIndex 3 passes for 5 paragraphs and is
                        // skipped for 3.
                        if ((bean2?.paragraphList?.size ?: 0) > bean.selectIndex && bean.selectIndex >= 0) {
                            var num = bean2?.paragraphList!![bean.selectIndex].correctionNum
                            // Only add == false raises the count by one: correctionNum 2 becomes
                            // 3, while add == true writes 2 back unchanged.
                            if (!bean.add) {
                                num++
                            }
                            bean2.paragraphList[bean.selectIndex].correctionNum = num
                            // Only text pages (itemType 0) are touched, and every position i whose
                            // lineBreaks entry equals selectIndex is updated. With lineBreaks [0,
                            // 3, 3] and selectIndex 3, wordIndexes[1] and wordIndexes[2] both get
                            // num, or 0 when clear == 1.
                            for (page in activity.pageList) {
                                if (page.itemType == 0) {
                                    for (i in page.lineBreaks.indices) {
                                        if (bean.selectIndex == page.lineBreaks[i]) {
                                            if (bean.clear == 1) {
                                                page.wordIndexes[i] = 0
                                            } else {
                                                page.wordIndexes[i] = num
                                            }
                                        }
                                    }
                                }
                            }
                            activity.verticalAdapter?.notifyDataSetChanged()
                            activity.bookPageAdapter?.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                val fragment = target as TaskCenterFragment
                val signIn = fragment.signInResponse
                if (signIn != null) {
                    val chips = signIn.chipsMap
                    // A chips reward takes precedence: the card branch runs only when chipsMap is
                    // missing or its type is not "chips" in any letter case.
                    if (chips != null && "chips".equals(chips.type, ignoreCase = true)) {
                        val dialog = SigninSuccessRewardDialog(fragment.requireActivity(), signIn.chipsMap)
                        val listener = SignInChipsPopupListener(fragment)
                        val info = PopupInfo().apply {
                            hasShadowBg = false
                            hasStatusBarShadow = false
                            this.listener = listener
                        }
                        dialog.popupInfo = info
                        dialog.show()
                        NamedRegistry.getOrCreateAny<Any>(LiveDataConst.INVITE_CHOUMA.name).post("")
                    } else if (!TextUtils.isEmpty(signIn.cardMap?.cardName)) {
                        val info = PopupInfo().apply {
                            focusable = false
                            hasStatusBarShadow = false
                            hasShadowBg = false
                            listener = SignInCardPopupListener(fragment)
                        }
                        val dialog = CardPopSignInSuccessDialog(fragment.requireActivity(), signIn)
                        dialog.popupInfo = info
                        dialog.show()
                    } else {
                        fragment.scrollToTaskPosition(fragment.taskRecyclerView)
                    }
                    // Clearing the response means each sign-in response yields at most one popup;
                    // a later change with no response only scrolls to the task list.
                    fragment.signInResponse = null
                } else {
                    fragment.scrollToTaskPosition(fragment.taskRecyclerView)
                }
            }
        }
    }
}
