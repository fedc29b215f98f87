/*
 * Routes a view click to one of four actions chosen by type. Type 0 opens a bottom dialog for
 * deleting a book comment. Type 1 stores the chapter list in the shared map and opens the chapter
 * screen at the history chapter. Type 2 fetches the points configuration for a reader chapter when
 * the user is logged in, and any other type claims a read-challenge reward box. Each branch casts
 * p1..p3 to its own types, so the creator must pass matching objects or the cast throws
 * ClassCastException.
 */
package app.page.comment

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.view.View
import androidx.room.AnimDeleteOfferListener
import app.netcall.PointsConfigFetcher
import app.netcall.ReceiveReadChallengeBoxSuspend
import app.reader.ui.ChapterRewardCallback
import app.reader.ui.PageLine
import app.utils.Utils
import challenge.ReadChallengeCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.BindingAdapter
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment
import com.jalvilia.page.novelDetail.ChapterActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.VerticalBookPageAdapter
import com.jalvilia.page.task.adapter.ReadEarnPointAdapter
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import com.jalvilia.util.SharedDataMap
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.belsavan.ad.views.LoadingDailog
import com.tapjoy.sdk.R
import kotlin.jvm.internal.Ref
import popup.view.PopupInfo

// One click listener class serves several screens; type picks how p1..p3 are read.
class ClickDispatcher(val p1: Any?, val p2: Any?, val p3: Any?, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val fragment = p2 as MyBookCommentFragment
                val bean = p3 as Ref.ObjectRef<*>
                // Returns without a dialog if the fragment has no activity. The comment's novel
                // and comment ids are passed as strings, and an AnimDeleteOfferListener built from
                // the fragment and 5 is handed in as the listener.
                val dialog = BottomDeleteCommentDialog(
                    fragment.activity ?: return,
                    (bean.element as MyNovelComment).novelId.toString(),
                    (bean.element as MyNovelComment).commendId.toString(),
                    AnimDeleteOfferListener(fragment, 5)
                ).apply {
                    popupInfo = PopupInfo()
                }
                dialog.show()
            }

            1 -> {
                val response = p1 as GetNovelDetailInfoResp
                val activity = p2 as NovelDetailActivity
                val novelBean = p3 as NovelBean
                val chapters = response.chapterList
                (SharedDataMap.getInstance().delegate as MutableMap<Any?, Any?>).put("chapterBeans", chapters)
                // With no history chapter the click only stores the list and opens nothing.
                val historyChapterId = response.historyChapterId ?: return
                val intent = Intent(activity, ChapterActivity::class.java).apply {
                    // Stored as a Long extra, so the chapter screen has to read it as a Long.
                    putExtra("HistoryChapter", historyChapterId.toLong())
                    putExtra("NOVELBEAN", novelBean)
                }
                activity.startActivity(intent)
            }

            2 -> {
                val adapter = p1 as VerticalBookPageAdapter
                val chapter = p2 as ChapterBean?
                val bean = p3 as PageLine
                // Both checks run before any state changes, so an ignored click leaves
                // currentChapterIndex untouched.
                if (Utils.isRapidCallOfType(v.id) || chapter == null) {
                    return
                }
                // Set for every accepted click, including when the user is not logged in and no
                // request follows.
                ReadActivity.currentChapterIndex = bean.sortKey
                val context = adapter.context
                if (LoginUtils.isLoggedIn(context)) {
                    // The loading dialog appears only for logged-in users, right before the
                    // request starts.
                    LoadingDailog.show(context, R.string.loading)
                    val request = RewardConfigurationReq()
                    // The fetch runs on the main dispatcher, and its result goes to
                    // ChapterRewardCallback, which is built with the adapter, the chapter and 1.
                    CoroutineScope(Dispatchers.Main).launch { PointsConfigFetcher(request, ChapterRewardCallback(adapter, chapter, 1)).fetch() }
                }
            }

            else -> {
                val item = p1 as QueryReadChallengeDetailResp.RewardItemsDTO
                val adapter = p2 as ReadEarnPointAdapter
                val holder = p3 as BaseViewHolder
                // Only taskState 2 with rewardStatus 0 sends a claim; for example, taskState 2
                // with rewardStatus 1 does nothing.
                if (item.taskState == 2 && item.rewardStatus == 0) {
                    val request = UserReceiveReadChallengeBoxReq("", item.id)
                    val callback = ReadChallengeCallback(item, adapter, holder)
                    CoroutineScope(Dispatchers.Main).launch { ReceiveReadChallengeBoxSuspend(callback, request).run() }
                }
            }
        }
    }
}
