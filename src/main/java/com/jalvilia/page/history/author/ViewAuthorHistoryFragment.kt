/*
 * Shows a paged list of followed authors inside a PageRefreshLayout. Pull-to-refresh and every
 * onResume run the same load action on the view model, and load-more runs a separate action. The
 * list is driven by observing viewModel.follows. A named event channel flips the follow flag on a
 * matching author and redraws the list.
 */
package com.jalvilia.page.history.author

import app.registry.NamedRegistry

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.author.history.AuthorHistoryErrorLambda
import app.author.history.AuthorHistoryLoadLambda
import app.author.history.LoadMoreAuthorsAction
import app.author.history.LoadMoreErrorAction
import app.author.history.ObserverCallback
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import app.taskcenter.listener.TimeTaskListener
import event.FollowAuthorEvent

class ViewAuthorHistoryFragment : BaseRecyclerViewModelFragment<ViewAuthorHistoryVM, FragmentViewHistoryBinding>() {

    var authorFollows: MutableList<AuthorFollow> = mutableListOf()

    override fun getViewModelClass(): Class<ViewAuthorHistoryVM> {
        return ViewAuthorHistoryVM::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_view_history
    }

    override fun getRefreshLayout(): PageRefreshLayout? {
        return binding?.pageRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.historyRecyclerView
    }

    override fun initView() {
        binding?.pageRefreshLayout?.apply {
            onRefresh {
                with(viewModel) {
                    // launchSafe runs the first lambda and passes any thrown error to the second,
                    // so a failed load goes to AuthorHistoryErrorLambda rather than crashing the
                    // fragment.
                    launchSafe({ AuthorHistoryLoadLambda(this)() }, { AuthorHistoryErrorLambda(this)(it) })
                }
            }
            onLoadMore {
                with(viewModel) {
                    // Paging uses its own action pair so that appending a page stays separate from
                    // the reload path above.
                    launchSafe({ LoadMoreAuthorsAction(this)() }, { LoadMoreErrorAction(this)(it) })
                }
            }
        }

        binding?.historyRecyclerView?.linear()?.setup {
            // Taps on the same item within 1000 ms of the previous one are dropped, which keeps a
            // double tap from firing the follow toggle twice.
            clickThrottle = 1000

            // AuthorFollow is the only registered type, so the adapter models must all be
            // AuthorFollow instances.
            addType<AuthorFollow>(R.layout.view_item_author)

            onBind(AuthorItemBinder(this@ViewAuthorHistoryFragment))
            // The row root and the follow button get separate handlers, so tapping the button runs
            // only the follow handler.
            onClick(R.id.rl_root, block = AuthorItemClickHandler(this@ViewAuthorHistoryFragment))
            onClick(R.id.rl_follow, block = AuthorFollowClickHandler(this@ViewAuthorHistoryFragment))
        }

        binding?.historyRecyclerView?.layoutManager = LinearLayoutManager(activity)
        // The empty page reuses the shared layout's tv_null view and fills it with the
        // author-specific string.
        binding?.pageRefreshLayout?.onEmpty {
            TimeTaskListener.setTextFromResource(this, R.string.view_author, findViewById<TextView>(R.id.tv_null))
        }
    }

    public override fun initView3() {
        super.initView3()
        viewModel.follows.observe(viewLifecycleOwner, ObserverCallback(this, 0))

        // Applies a follow change made elsewhere to the matching author in the list
        NamedRegistry.getOrCreate("Refresh_Follow_State", FollowAuthorEvent::class.java).observe(viewLifecycleOwner) { event ->
            val state = viewModel.follows.value
            // When the list is null or empty, the event is ignored and nothing is redrawn.
            if (state?.isNotEmpty() == true) {
                val target =
                    viewModel.follows.value?.firstOrNull { state ->
                        state.authonId == event.authorId
                    }

                // Only the first author whose authonId equals event.authorId is changed. For
                // example, authorId 7 with followed=true sets isFans to true on that one entry.
                if (target != null) {
                    target.isFans = event.followed
                }

                // The whole list is redrawn here, even when no author matched.
                binding?.historyRecyclerView?.bindingAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Reloading on every resume picks up follows that were changed on other screens while
            // this one was hidden.
            launchSafe({ AuthorHistoryLoadLambda(this)() }, { AuthorHistoryErrorLambda(this)(it) })
        }
    }

    override fun lazyInit() {
    }
}
