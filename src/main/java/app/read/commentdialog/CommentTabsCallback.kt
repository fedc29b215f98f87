/*
 * Rebuilds the comment dialog's tabs when the top tab info reply arrives. The reply is stored on
 * the dialog, and the dialog's fragment and title lists are emptied and refilled in step. The
 * comment tab always goes at index 0, and a vote tab goes at index 1 only when voteNum is above
 * zero. Both adapters are then notified, and the dialog may switch to the vote tab. All state
 * lives on the dialog, which this callback reads and writes directly.
 */
package app.read.commentdialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.netcall.ResultCallback
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragment

/**
 * Handles the top tab info result: rebuilds the comment tab and, when there are votes, the vote tab.
 */
class CommentTabsCallback(private val dialog: CommentAndErrorDialog) : ResultCallback {

    override fun onResult(result: Any?) {
        // A null result returns here, leaving the dialog's current tabs and counts as they were.
        val tabInfo = (result as GetNovelParagraphCommentTopTabInfoResp?) ?: return

        dialog.topTabInfo = tabInfo
        // Both lists are cleared together so each fragment added below sits at the same index as
        // its title.
        dialog.fragments.clear()
        dialog.tabTitles.clear()

        dialog.commentNum = tabInfo.commentInfo.commentNum
        dialog.voteNum = tabInfo.voteInfo.voteNum

        // Titles embed the count, e.g. commentNum 5 yields the comment string followed by "(5)".
        dialog.commentTabTitle = "${dialog.activity.getString(R.string.comment)}(${dialog.commentNum})"
        dialog.voteTabTitle = "${dialog.activity.getString(R.string.vote)}(${dialog.voteNum})"

        // Always add the comment fragment
        val commentArgs = Bundle()
        commentArgs.putInt("index", dialog.paragraphIndex)
        commentArgs.putSerializable("chapterBean", dialog.chapter)
        commentArgs.putBoolean("openCommentParagraphDialog", dialog.showRewardedVote)
        commentArgs.putSerializable("forbiddenInfo", tabInfo.forbiddenInfo)
        commentArgs.putString("hotCommentId", dialog.title)
        val commentFragment: Fragment = ParagraphCommentFragment()
        commentFragment.arguments = commentArgs
        dialog.fragments.add(commentFragment)
        dialog.tabTitles.add(dialog.commentTabTitle)

        // Only add the error-vote fragment if there is at least one vote
        if (tabInfo.voteInfo.voteNum > 0) {
            val voteArgs = Bundle()
            voteArgs.putInt("index", dialog.paragraphIndex)
            voteArgs.putSerializable("chapterBean", dialog.chapter)
            voteArgs.putInt("maxHeight", dialog.maxHeight)
            val voteFragment: Fragment = ErrorRewardedVoteFragment()
            voteFragment.arguments = voteArgs
            dialog.fragments.add(voteFragment)
            dialog.tabTitles.add(dialog.voteTabTitle)
        }

        // Adapters are notified only after both lists are refilled; a null pager adapter is
        // skipped by the safe call.
        dialog.pagerAdapter?.notifyDataSetChanged()
        dialog.indicatorAdapter.notifyDataSetChanged()

        // If the comment tab is empty but there are votes, auto-navigate to the vote tab
        if (!dialog.showRewardedVote &&
            tabInfo.commentInfo.commentNum < 1 &&
            tabInfo.voteInfo.voteNum > 0
        ) {
            // Index 1 exists here because the vote tab was added when voteNum > 0; e.g. commentNum
            // 0 with voteNum 3 selects the vote tab in both indicator and pager.
            dialog.magicIndicator.onPageSelected(1)
            dialog.viewPager.currentItem = 1
        }
    }
}
