/*
 * Returns the foot row layout for the empty-correction model at any position, so the footer always
 * uses one fixed layout.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import com.jalvilia.lite.R

object FootLayoutProvider : Function2<ErrorRewardedVoteFragment.EmptyCorrectionModel, Int, Int> {
    override fun invoke(p1: ErrorRewardedVoteFragment.EmptyCorrectionModel, p2: Int): Int {
        return R.layout.item_error_rewarded_vote_foot_layout
    }

}
