/*
 * Routes a click to one of three actions chosen by actionId, casting owner and data to the types
 * that mode expects. Mode 0 opens the novel detail page for a user card. Mode 1 records the chosen
 * novel on the history fragment and fetches its details through the fragment's view model. Any
 * other value shows a loading dialog and fetches the reward configuration for a chapter on the
 * main dispatcher, handing the result to a chapter reward callback. A mismatched owner or data
 * makes the cast throw on click.
 */
package app.listeners

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.adapter.SmallCardAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.net.response.UserCard
import com.jalvilia.page.history.read.ViewBookHistoryFragment
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.BookPageAdapter
import com.jalvilia.util.LoginUtils
import com.belsavan.ad.views.LoadingDailog
import app.history.fetchNovelDetail
import kotlin.jvm.internal.Ref
import app.netcall.PointsConfigFetcher
import app.reader.ui.ChapterRewardCallback
import app.utils.Utils

/**
 * actionId fixes the types: 0 SmallCardAdapter and UserCard, 1 fragment and MyReadHistoryBean ref,
 * otherwise BookPageAdapter and a ChapterBean that may be null.
 */
class ItemClickListener(
    private val owner: Any,
    private val data: Any?,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val adapter = owner as SmallCardAdapter
                val userCard = data as UserCard
                try {
                    // A null novelId makes the non-null assertion throw, and the catch turns that,
                    // or any launch failure, into a short toast instead of a crash.
                    NovelDetailActivity.launch(adapter.taskAdapter.context, userCard.novelId!!)
                } catch (e: Exception) {
                    ToastUtils.showShort("小说id有问题")
                }
            }
            1 -> {
                val fragment = owner as ViewBookHistoryFragment
                val bean = data as Ref.ObjectRef<MyReadHistoryBean>
                // The debounce is keyed by the fixed id R.id.tv_addBookshelf rather than by the
                // clicked view's id.
                if (!Utils.isRapidCallOfType(R.id.tv_addBookshelf)) {
                    fragment.selectNovelId = bean.element.novelId
                    val vm = fragment.viewModel
                    val novelId = bean.element.novelId.toString()
                    vm.launchSafe({ fetchNovelDetail(vm, novelId) })
                }
            }
            else -> {
                val adapter = owner as BookPageAdapter
                val chapterBean = data as ChapterBean?
                if (!Utils.isRapidCallOfType(view.id) && chapterBean != null && LoginUtils.isLoggedIn(adapter.context!!)) {
                    LoadingDailog.show(adapter.context, com.tapjoy.sdk.R.string.loading)
                    val request = RewardConfigurationReq()
                    val callback = ChapterRewardCallback(adapter, chapterBean, 0)
                    val dispatcher = CoroutineScope(Dispatchers.Main)
                    dispatcher.launch { PointsConfigFetcher(request, callback).fetch() }
                }
            }
        }
    }
}
