package com.applovin.impl.mediation.debugger.ui.testmode

import android.app.Activity
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.jalvilia.page.follow.TabFollow
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment
import com.jalvilia.util.BannerJumper

/** Click listener shared by several screens; mode selects the action run on target. */
class ScreenActionClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // The bookshelf's read-minutes bar opens the task centre, where reading earns points.
            1 -> BannerJumper.jumpToEarnPoints((target as TabFollow).context)
            // The title bar's back arrow closes the screen.
            2 -> (target as Activity).finish()
            // The original paragraph in the vote list is chosen: like a correction row, only
            // while rlTop is hidden and the user has not voted yet.
            4 -> {
                val fragment = target as ErrorRewardedVoteFragment
                if (fragment.binding?.rlTop?.visibility == View.VISIBLE) return
                if (fragment.viewModel.correctionListLiveData.value?.myVoteCorrectionId != 0) return
                ErrorRewardedVoteFragment.clearSelection(fragment)
                fragment.hasNoVote = true
                fragment.binding?.recyclerView?.bindingAdapter?.notifyDataSetChanged()
            }
        }
    }
}
