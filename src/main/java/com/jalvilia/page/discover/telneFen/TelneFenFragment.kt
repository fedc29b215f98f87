/*
 * Shows a paged list of recommended authors, where tapping a row opens that author's page and a
 * button in each row follows or unfollows the author. initView connects pull-to-refresh and
 * load-more to TelneFenViewModel and sets up the list adapter. initView3 renders each new authors
 * value and listens on the "Refresh_Follow_State" channel. doFollowCommand changes a row's isFans,
 * posts a FollowAuthorEvent on that same channel and then runs FollowAuthorAction through the view
 * model. The channel observer updates the matching row's isFans and fansNum and redraws the list,
 * and lazyInit loads the first page.
 */
package com.jalvilia.page.discover.telneFen

import app.registry.NamedRegistry

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetFindRecommendAuthorListResp
import com.jalvilia.storyon.databinding.FragmentDiscoverTelneFenBinding
import com.jalvilia.util.EmptyRVAnimator
import com.jalvilia.util.Analytics
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.util.LoginUtils
import event.FollowAuthorEvent
import telnefen.FollowAuthorAction

class TelneFenFragment : BaseRecyclerViewModelFragment<TelneFenViewModel, FragmentDiscoverTelneFenBinding>() {

    companion object {

        val DEFAULT_INDEX = 0

        /**
         * Does nothing for a null bean. Otherwise it logs one analytics event whose name carries
         * the author id, and sends the same click to Analytics.
         */
        fun TelneFenFragment.onAuthorClick(bean: GetFindRecommendAuthorListResp.AuthorBean?) {
            bean?.apply {
                var bundle = Bundle()
                bundle.putString("authorId", "$authonId")
                App.getFirebaseAnalytics().logEvent("Dis_author_click_${authonId}", bundle)
                Analytics.trackEvent("click", "Dis_author_click_${authonId}", "$authonId")
            }

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_discover_hot_author
    }

    override fun getViewModelClass(): Class<TelneFenViewModel> {
        return TelneFenViewModel::class.java
    }

    override fun getRefreshLayout(): PageRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView? {
       return binding?.telneFenList
    }

    override fun initView() {
        // Both callbacks only forward to the view model, which keeps the page counter and the
        // query time between requests.
        binding?.refreshLayout?.run {

            onRefresh {
                getViewModel().refresh()
            }
            onLoadMore {
                getViewModel().loadMore()
            }
        }
        binding?.telneFenList?.run {

            linear().setup {
                //设置Item点击前置时间, 防止极速点击事件错乱
                clickThrottle = 1000
                addType<GetFindRecommendAuthorListResp.AuthorBean>(R.layout.view_item_author_recommend)
                onBind {
                }
                // Logs the click first, then opens AuthorActivity with the author id passed as a
                // string.
                onClick(R.id.es_layout) {
                    onAuthorClick(getModel<GetFindRecommendAuthorListResp.AuthorBean>())
                    AuthorActivity.start(this@TelneFenFragment.requireActivity(), getModel<GetFindRecommendAuthorListResp.AuthorBean>()!!.authonId.toString() + "")
                }
                onClick(R.id.rl_follow) {
                    var model = getModel<GetFindRecommendAuthorListResp.AuthorBean>()
                    // Unfollowing an author (isFans 1) goes through ConfirmFollowDialog and is
                    // sent only on confirm, while any other value follows at once without a
                    // dialog.
                    if (model.isFans == 1) {
                        context.let {
                            var dia = ConfirmFollowDialog(it)
                            dia.setOnCancelListener {
                                dia.dismiss()
                            }
                            dia.setOnConformListener {
                                doFollowCommand(model!!)
                                dia.dismiss()
                            }
                            dia.show()
                        }
                    } else {
                        doFollowCommand(model)
                    }
                }

            }
        }

        // Replaces the layout manager created by linear() with a new LinearLayoutManager and the
        // item animator with EmptyRVAnimator.
        binding?.telneFenList?.layoutManager = LinearLayoutManager(context)
        binding?.telneFenList?.itemAnimator = EmptyRVAnimator()
    }
    /** Flips the follow state at once, tells the other lists, then sends it to the server. */
    private fun doFollowCommand(model: GetFindRecommendAuthorListResp.AuthorBean) {
        // When the user is not logged in nothing happens: no local change, no event and no
        // request.
        if (!LoginUtils.isLoggedIn(requireContext())) return
        // 0 becomes 1 and any other value becomes 0; fansNum is not touched here but in the
        // channel observer in initView3.
        model.isFans = if (model.isFans == 0) 1 else 0
        NamedRegistry.getOrCreate("Refresh_Follow_State", FollowAuthorEvent::class.java)
            .post(FollowAuthorEvent(model.authonId, model.isFans == 1))
        // The request carries the already flipped isFans value together with the author id.
        getViewModel().launchWithLoading({ FollowAuthorAction(getViewModel(), model.authonId, model.isFans)() })
    }

    override fun lazyInit() {
        getViewModel().refresh()
    }

    override fun initView3() {
        super.initView3()
        getViewModel().authors.observe(viewLifecycleOwner) {
            // Clears isLast on every author, then sets it on the final element, so only the last
            // row handed to the adapter carries isLast = true.
            for (t in it){
                t.isLast = false
            }
            it.last().isLast = true
            binding?.telneFenList?.models = it
        }

        NamedRegistry.getOrCreate("Refresh_Follow_State", FollowAuthorEvent::class.java)
            .observe( viewLifecycleOwner,object :Observer<FollowAuthorEvent>{
                override fun onChanged(value: FollowAuthorEvent) {
                    if (binding?.telneFenList?.models != null){
                        // Finds the first row whose authonId equals the event's authorId; an event
                        // with a null authorId matches no row and leaves index at -1.
                        val index =  binding?.telneFenList?.models!!.indexOfFirst {
                            var bi = it as GetFindRecommendAuthorListResp.AuthorBean
                            var bia = value.authorId
                            bia!=null && bi.authonId == bia
                        }
                        if (index>=0) {
                            val bean = binding!!.telneFenList.models!![index] as GetFindRecommendAuthorListResp.AuthorBean
                            // isFans follows the event, and a non-null fansNum moves by one in the
                            // same direction: with fansNum 5, a followed event gives 6 and an
                            // unfollowed one gives 4.
                            bean.isFans = if(value.followed) 1 else 0
                            if (bean.isFans!=0){
                                bean.fansNum?.let {
                                    bean.fansNum = it+1
                                }
                            }else{
                                bean.fansNum?.let {
                                    bean.fansNum = it-1
                                }
                            }
                        }
                        // Runs even when no row matched, redrawing the whole list.
                        binding?.telneFenList?.bindingAdapter?.notifyDataSetChanged()

                    }
                }
            })
    }
}
