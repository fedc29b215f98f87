/*
 * Shows the authors the user follows in a refreshable list backed by AuthorFollowVM. Loading
 * starts in lazyInit and runs again on pull-to-refresh, login and logout. Each list posted to
 * followList is marked as followed and then set into the adapter. Follow changes made elsewhere
 * arrive as FollowAuthorEvent on the "Refresh_Follow_State" registry channel, are patched into the
 * held models and are followed by a full rebind. Row binding and the two click targets are handled
 * by AuthorFollowBinder, AuthorAvatarClick and FollowButtonClick.
 */
package com.jalvilia.page.follow

import app.registry.NamedRegistry

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.getBindingAdapter
import app.recyclerview.setHoverLinearLayout
import app.recyclerview.setModels
import com.drake.brv.utils.setup

import app.taskcenter.listener.TimeTaskListener
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.storyon.databinding.FragmentAuthorFollowBinding
import event.FollowAuthorEvent

class AuthorFollowFragment : BaseRecyclerViewModelFragment<AuthorFollowVM, FragmentAuthorFollowBinding>() {

    override fun getViewModelClass(): Class<AuthorFollowVM> {
        return AuthorFollowVM::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_author_follow
    }

    override fun getRefreshLayout(): PageRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun lazyInit() {
        getViewModel().loadFollows()
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.authorList
    }

    override fun initView() {
        binding?.refreshLayout?.onRefresh {
            getViewModel().loadFollows()
        }

        binding?.authorList?.let { recyclerView ->
            recyclerView.setHoverLinearLayout()
            recyclerView.setup {
                // A second tap within 1000 ms of the last handled one is dropped.
                clickThrottle = 1000
                addType<AuthorFollow>(R.layout.view_item_follow)
                onBind(AuthorFollowBinder(this@AuthorFollowFragment))
                onClick(R.id.rl_root, block = AuthorAvatarClick(this@AuthorFollowFragment))
                onClick(R.id.rl_follow, block = FollowButtonClick(this@AuthorFollowFragment))
            }
        }

        // This is assigned after setHoverLinearLayout, so this LinearLayoutManager is the one the
        // list ends up with.
        binding?.authorList?.layoutManager = LinearLayoutManager(activity)

        binding?.refreshLayout?.onEmpty(EmptyStateHandler)
    }

    /**
     * Runs when the refresh layout shows its empty state and writes the not-following message into
     * tv_null.
     */
    object EmptyStateHandler : (View, Any?) -> Unit {
        override fun invoke(view: View, tag: Any?) {
            val tvNull = view.findViewById<TextView>(R.id.tv_null)
            TimeTaskListener.setTextFromResource(view, R.string.not_following_author_yet, tvNull)
        }
    }

    override fun initView3() {
        super.initView3()

        getViewModel().followList.observe(viewLifecycleOwner) { items ->
            items?.let { models ->
                for ( model in models ) {
                    // Overrides whatever isFans the response carried, since every entry here is
                    // shown as followed.
                    model.isFans = true
                }

                // The same list object held in followList is handed to the adapter, so the
                // in-place edits made by the event observer below are what a rebind shows.
                binding?.authorList?.setModels(models)
            }
        }

        NamedRegistry.getOrCreate("Refresh_Follow_State", FollowAuthorEvent::class.java).observe(viewLifecycleOwner, Observer { event ->
            val models = getViewModel().followList.value

            if (models != null && models.isNotEmpty()) {
                // Update the follow state and fan count of the author named by the event
                val followModel = models.find {
                    it.authonId == event.authorId
                }

                followModel?.let { model ->
                    model.isFans = event.followed
                    // The fan count moves by one for each event. An author with 10 fans shows 11
                    // after a follow event and 10 again after an unfollow, and a repeated event is
                    // counted again.
                    if (event.followed)
                        model.fansNum += 1
                    else
                        model.fansNum -= 1
                }
            }

            // The rebind runs whenever models exist, even if no author matched the event.
            if ((models?.size ?: 0) > 0)
                binding?.authorList?.getBindingAdapter()?.notifyDataSetChanged()
        })

        // Login and logout both reload the list, because the set of followed authors belongs to
        // the account.
        NamedRegistry.getOrCreate("Login_Success", Any::class.java).observe(viewLifecycleOwner, Observer {
            getViewModel().loadFollows()
        })

        NamedRegistry.getOrCreate("Logout_Success", Any::class.java).observe(viewLifecycleOwner, Observer {
            getViewModel().loadFollows()
        })
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
