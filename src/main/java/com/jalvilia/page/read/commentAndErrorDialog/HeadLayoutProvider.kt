/*
 * Returns the head row layout for the paragraph model at any position, so the header always uses
 * one fixed layout.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import com.jalvilia.lite.R

object HeadLayoutProvider : Function2<ErrorRewardedVoteFragment.ParagraphItemModel, Int, Int> {
    override fun invoke(p1: ErrorRewardedVoteFragment.ParagraphItemModel, p2: Int): Int {
        return R.layout.item_error_rewarded_vote_head_layout
    }
}
