/*
 * Lifecycle observer that sends a posted event to one of three targets, chosen by type. For a
 * ReadActivity, answer and unlock events start an ad countdown or a fresh AnswerCountDownTimer.
 * For a CommentAndErrorDialog, the comment count drops and the change is broadcast on the
 * paragraph-correction key. For an EvlaTorTaskActivity, a deselected WordCard leaves the card
 * list, or the selected package reloads.
 */
package app.reader.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.common.AppConfig
import app.common.UserSession
import app.model3.Events.LabeledValue
import app.registry.NamedRegistry
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean
import com.jalvilia.lite.R
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import com.jalvilia.util.LoginUtils

/**
 * type fixes what target must be: 0 ReadActivity, 1 CommentAndErrorDialog, anything else
 * EvlaTorTaskActivity. The casts sit outside the try, so a mismatch throws ClassCastException.
 */
class ReadEventObserver3(@JvmField val target: Any, @JvmField val type: Int) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        when (type) {
            0 -> {
                val activity = target as ReadActivity
                // The event must be a LabeledValue; its from string picks the action, and any
                // string other than the four checked ones does nothing.
                val bean = event as LabeledValue
                try {
                    // A finishing or destroyed activity gets no timers, ads or dialogs.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        if (TextUtils.isEmpty(UserSession.getOpenId())) {
                            // With no open id the event goes no further than
                            // LoginUtils.isLoggedIn, whose result is not used.
                            LoginUtils.isLoggedIn(activity)
                        } else if ("read_unlock_chapter" == bean.from) {
                            activity.startAdCountdown()
                        } else if ("read_answer_right" == bean.from || "read_answer_error" == bean.from || "read_collect_card" == bean.from) {
                            // Answer and card events start the timer only when isRewardAd returns
                            // false for that from value.
                            if (!activity.isRewardAd(bean.from)) {
                                activity.preloadRewardAd("novel_chapter_point_miss")
                                // The earlier timer is cancelled before the field is overwritten,
                                // so no running timer is left without a reference.
                                if (activity.countDownTimer != null) {
                                    activity.countDownTimer!!.cancel()
                                }
                                val finalAction = bean.from
                                activity.countDownTimer =
                                    AnswerCountDownTimer(activity, finalAction, AppConfig.timeout.toLong())
                                activity.countDownTimer!!.start()
                                activity.showLoadingDialog(false)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Only failures inside this branch are caught and printed; the casts above it
                    // still throw.
                    ex.printStackTrace()
                }
            }

            1 -> {
                val dialog = target as CommentAndErrorDialog
                // The count never goes below zero: at 0 it stays 0, yet the decrease is still
                // posted.
                if (dialog.commentNum > 0) {
                    dialog.commentNum -= 1
                }
                // Subscribers on this key get the paragraph position and false, meaning one
                // comment fewer; UiEventObserver type 2 posts true for one more.
                NamedRegistry.getOrCreateAny<Any>("Add_OrReduce_Paragraph_Correction_Num")
                    .post(
                        AddOrReduceParagraphCorrectionNumByCommentBean(
                            dialog.paragraphIndex,
                            dialog.paragraph,
                            dialog.chapter,
                            false
                        )
                    )
                // Tab titles are rebuilt after commentNum changes so they show the new count.
                dialog.updateTabTitles()
                dialog.indicatorAdapter.notifyDataSetChanged()
            }

            else -> {
                val activity = target as EvlaTorTaskActivity
                // Events that are not a WordCard, and any event while cardList is empty, are
                // ignored.
                if (event is WordCard) {
                    val cardResp = event
                    if (activity.cardList.size > 0) {
                        // A card already in the list is removed; a card not in it triggers a
                        // reload of the selected package instead.
                        if (activity.cardList.contains(cardResp)) {

                            activity.cardList.remove(cardResp)
                            // Last card deselected: show the placeholder card for this card type
                            if (activity.cardList.size == 0) {

                                // Example: removing the only card of cardType 1 empties the list,
                                // so WordCard(-2, concatCardNames) is added, the mode becomes
                                // modeCompose and the button reads the compound string plus those
                                // names. A cardType outside 0 to 2 leaves the list empty.
                                if (cardResp.cardType == 0) {
                                    activity.cardList.add(WordCard(-1))
                                    activity.buttonMode = activity.modeGetCards
                                    activity.binding.tvOpenAllCard.setText(R.string.get_cards)
                                } else if (cardResp.cardType == 1) {
                                    activity.cardList.add(
                                        WordCard(
                                            -2,
                                            activity.concatCardNames
                                        )
                                    )
                                    activity.buttonMode = activity.modeCompose
                                    activity.binding.tvOpenAllCard.text =
                                        activity.getString(R.string.compound) + activity.concatCardNames
                                } else if (cardResp.cardType == 2) {
                                    activity.cardList.add(
                                        WordCard(
                                            -3,
                                            cardResp.cardName
                                        )
                                    )
                                    activity.buttonMode = activity.modeGetCards
                                    activity.binding.tvOpenAllCard.setText(R.string.get_cards)
                                }
                            }

                            activity.cardAdapter!!.notifyDataSetChanged()
                            activity.viewModel.loadTaskCount()
                        } else {

                            // The reload restarts from page 1 with offset 0 for the package at the
                            // adapter's selected position.
                            val cardPackageId = activity.cardPackages[activity.packageAdapter!!.selectedPosition]
                            activity.pageIndex = 1
                            activity.pageOffset = 0
                            activity.viewModel.loadTaskCardList(
                                activity.taskId,
                                cardPackageId.cardType,
                                cardPackageId.cardName,
                                activity.pageIndex,
                                activity.pageSize,
                                activity.pageOffset
                            )
                        }
                    }
                }
            }
        }
    }
}
