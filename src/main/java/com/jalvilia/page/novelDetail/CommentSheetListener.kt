/*
 * Relays comment-dialog callbacks to NovelCommentActivity: add stores the score, shows it on the
 * star bar and reruns initData; dismiss restores the stored score.
 */
package com.jalvilia.page.novelDetail

import app.share.CommentBookDialogListener

class CommentSheetListener(private val activity1: NovelCommentActivity) : CommentBookDialogListener {

    override fun add(i: Int) {
        activity1.novelScore = i
        activity1.binding.bigStarBar.setStar(activity1.novelScore.toFloat())
        activity1.initData()
    }

    override fun dismiss() {
        activity1.binding.bigStarBar.setStar(activity1.novelScore.toFloat())
    }
}
