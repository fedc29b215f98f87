/*
 * Shows a task-center list of six fixed row types, fills each section by firing network jobs when
 * the fragment becomes visible or is pulled to refresh, and hosts an optional banner ad plus a
 * single-image popup overlay. initView binds the views, the adapter and its six row delegates, and
 * the click and scroll handlers. lazyInit then seeds the placeholder rows and subscribes observers
 * to NamedRegistry channels. loadTaskCenterData is the shared entry point for reloads.
 * showPopupImage reads popupList and displays one image through Glide, while onDestroy cancels
 * requestScope and releases the banner and the Glide target.
 */
package com.jalvilia.page.task

import app.registry.NamedRegistry

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.ViewActionRunnable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hooks.ClickHandler
import app.hooks.ClickHandler2
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseFragment
import com.jalvilia.App
import com.jalvilia.adapter.BaseRecyclerAdapter
import com.jalvilia.key.LiveDataConst
import com.jalvilia.lite.R
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.SignInSuccessfullyResponse
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate
import com.jalvilia.page.task.item.TaskCenterSignDelagate
import com.jalvilia.page.task.net.ClosePopupOperateRequest
import com.jalvilia.page.task.net.GetAppPopupListRequest
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.page.task.net.QueryShiWanListRequest
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest
import com.jalvilia.page.task.net.QueryShiWanTopDetailRequest
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest
import com.jalvilia.page.task.net.QueryXianShiTaskWapRequest
import com.jalvilia.page.task.net.TaskCenterBoxListRequest
import com.jalvilia.storyon.databinding.FragmentTaskcenterLayoutBinding
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.common.UserSession
import app.taskcenter.listener.DailyTaskListener
import app.taskcenter.listener.EmptyClickListener
import app.taskcenter.listener.GiftBoxListListener
import app.taskcenter.listener.MultiResponseHandler
import app.taskcenter.listener.NewTaskListListener
import app.taskcenter.listener.ScrollToPositionListener
import app.taskcenter.listener.ShiWanListListener
import app.taskcenter.listener.ShiWanMultipleDetailListener
import app.taskcenter.listener.ShiWanTopDetailListener
import app.taskcenter.listener.SignInObserver
import app.taskcenter.listener.TaskCenterEventObserver
import app.taskcenter.listener.AppPopupListListener
import app.taskcenter.listener.TimeTaskListener
import app.task.ui.BannerTaskDelegate
import app.task.ui.DailyTaskDelegate
import app.task.ui.GiftTaskBinder
import app.task.ui.TimeLimitedTaskBinder
import app.reader.ui.PageEventObserver
import app.reader.ui.ReadEventObserver
import app.reader.ui.ReadEventObserver2
import app.reader.ui.ReadOrTaskObserver
import app.reader.ui.UiEventObserver
import app.netcall.AppPopupListLoad
import app.netcall.ClosePopupFetcher
import app.netcall.DailyTaskQuery
import app.netcall.QueryChallengeDetailAction
import app.netcall.QueryShiWanListLambda
import app.netcall.QueryShiWanMultipleDetailJob
import app.netcall.TaskCenterBoxListCoroutine
import app.netcall.QueryUserTaskFetch
import app.netcall.QueryXianShiTaskLambda
import app.netcall.ResultCallback
import app.netcall.ShiWanTopDetailFetcher
import app.netcall.SignInListJob

class TaskCenterFragment : BaseFragment<FragmentTaskcenterLayoutBinding>() {
    lateinit var dialogBgLayout: RelativeLayout
    lateinit var popupBgView: ImageView
    lateinit var dialogCloseView: ImageView

    lateinit var refreshLayout: PageRefreshLayout
    lateinit var taskRecyclerView: RecyclerView
    /**
     * The same list instance is handed to the adapter, so rows change by mutating it in place and
     * then notifying the adapter.
     */
    var items = arrayListOf<TaskCenterItem>()

    lateinit var adapter: BaseRecyclerAdapter<TaskCenterItem>


    /**
     * Read from the "position" argument and left at 0 when there are no arguments; only the value
     * 5 triggers the delayed scroll after the read-challenge detail arrives.
     */
    var position: Int = 0
    /**
     * Null or empty means showPopupImage shows nothing.
     */
    @JvmField var popupList: List<AppPopupResponse> ?= null

    /**
     * Set only once a popup image has actually been displayed, to that entry's index in popupList.
     */
    @JvmField var popupIndex: Int = 0

    /**
     * Kept so onDestroy can clear the Glide load; clearing it runs onLoadCleared, which hides the
     * overlay.
     */
    var popupImageTarget: CustomTarget<Drawable> ?= null


    @JvmField var signInResponse: SignInSuccessfullyResponse? = null

    /**
     * Stays null when the "offer_list_top" ad code is not enabled or setup threw, which is why
     * every use goes through ?.
     */
    var bannerAdUtil: BannerADUtil? = null
    lateinit var adLayout: LinearLayout

    /**
     * With a SupervisorJob, one failing request does not cancel its siblings; onDestroy cancels
     * the whole scope.
     */
    private val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_taskcenter_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, position keeps its default of 0.
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun initView() {
        // Needs the created view; without one it returns before any lateinit view field or the
        // adapter is assigned.
        val view = view ?: return
        refreshLayout = view.findViewById(R.id.srl_taskcenter)
        taskRecyclerView = view.findViewById(R.id.srv_taskcenter)
        dialogBgLayout = view.findViewById(R.id.rl_dialog_bg)
        popupBgView = view.findViewById(R.id.iv_popup_bg)
        dialogCloseView = view.findViewById(R.id.iv_dialog_close)
        adLayout = view.findViewById(R.id.ll_ad_view)

        taskRecyclerView.layoutManager = LinearLayoutManager(activity)

        adapter = BaseRecyclerAdapter(activity, items)
        adapter.setHasStableIds(true)
        // Six delegates, one per row type, and the fragment passes itself in both trailing
        // arguments of each.
        adapter.addItemViewDelegate(TaskCenterSignDelagate(activity, this, this))
        adapter.addItemViewDelegate(BannerTaskDelegate(activity, this, this))
        adapter.addItemViewDelegate(GiftTaskBinder(activity,this,this))
        adapter.addItemViewDelegate(TaskCenterShiWanDelagate(activity,this,this))
        adapter.addItemViewDelegate(TimeLimitedTaskBinder(activity,this,this))
        adapter.addItemViewDelegate(DailyTaskDelegate(activity,this,this))
        taskRecyclerView.adapter = adapter

        // A pull-to-refresh reloads every section; load-more is switched off at the end of
        // initView.
        refreshLayout.setOnRefreshListener { loadTaskCenterData() }

        popupBgView.setOnClickListener(
            ClickHandler2(this, 12)
        )

        dialogCloseView.setOnClickListener(ClickHandler(this, 12))

        dialogBgLayout.setOnClickListener(EmptyClickListener.INSTANCE)

        taskRecyclerView.setOnScrollListener(ScrollToPositionListener(this))

        try {

            // Any exception here is swallowed, so bannerAdUtil can remain null or hold a partly
            // set-up banner.
            if (ADUtil.isShowAdViewByCode("offer_list_top")) {
                val adListPositionResponse = ADUtil.getAdListPositionResponse("offer_list_top")
                bannerAdUtil = BannerADUtil(activity, adLayout)
                bannerAdUtil?.initBannerAd("offer_list_top", adListPositionResponse)
            }
        } catch (e: java.lang.Exception) {
            // the banner is optional; failures while setting it up are ignored
        }

        refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Each time the fragment becomes visible, all sections are requested again.
     */
    override fun onVisible() {
        loadTaskCenterData()
    }

    /**
     * Clearing first keeps repeated calls from duplicating rows. The six items get types 1 to 6 in
     * adapter order, so adapter index 3 is the row scrollToTaskPosition targets.
     */
    override fun lazyInit() {
        items.clear()
        items.add(TaskCenterItem(1))
        items.add(TaskCenterItem(2))
        items.add(TaskCenterItem(3))
        items.add(TaskCenterItem(4))
        items.add(TaskCenterItem(5))
        items.add(TaskCenterItem(6))
        adapter.notifyDataSetChanged()
        NamedRegistry.getOrCreateAny<Any>(LiveDataConst.TaskCenterClickMyGold.name).observe(this, TaskCenterEventObserver(this,0))
        NamedRegistry.getOrCreateAny<Any>(LiveDataConst.TaskCenterClickSignInSuccess.name).observe(this, SignInObserver(this))
        NamedRegistry.getOrCreateAny<Any>(LiveDataConst.TaskCenterSignInEnd.name).observe(this,ReadOrTaskObserver(this,1))
        NamedRegistry.getOrCreateAny<Any>("Login_Success").observe(this, PageEventObserver(this,2))
        NamedRegistry.getOrCreateAny<Any>(LiveDataConst.REFRESHCOIN.name).observe(this, ReadEventObserver2(this,3))
        NamedRegistry.getOrCreateAny<Any>(LiveDataConst.REFRESHREAD_EARN_POINT.name).observe(
            this, ReadEventObserver(this,4))
        NamedRegistry.getOrCreateAny<Any>(LiveDataConst.TASKCENTER_SCROLL_POSITION.name).observe(
            this, UiEventObserver(this,3))
    }

    /**
     * Adapter index of the scroll target; scrollToTaskPosition resets it to 3 on every call.
     */
    @JvmField var scrollTargetIndex: Int = 3

    var scrollOffset: Int = 0

    /** What the delayed scroll to the read-challenge row runs on. */
    class TaskCenterScroller(val fragment: TaskCenterFragment)

    /**
     * Set to true only in the branch where the target lies at or below the last visible row;
     * nothing in this class sets it back.
     */
    @JvmField var pendingScroll: Boolean = false

    /**
     * The cast throws if the RecyclerView is not using a LinearLayoutManager. With first visible
     * row 0 and last visible row 5, index 3 falls in the middle branch: the child at 3-0=3 is
     * taken, and scrolling by its top, for example 420 px, brings it to the top edge. With first
     * visible row 4, the target is above the screen and smoothScrollToPosition fetches it. A
     * target equal to the last visible row falls into the else branch.
     */
    fun scrollToTaskPosition(recyclerView: RecyclerView) {
        scrollTargetIndex = 3
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        when {
            scrollTargetIndex < firstVisible -> {
                recyclerView.smoothScrollToPosition(scrollTargetIndex)
            }

            scrollTargetIndex < lastVisible -> {
                val topChild = recyclerView.getChildAt(scrollTargetIndex - firstVisible)
                val scrollDistance = topChild.top
                recyclerView.smoothScrollBy(0, scrollDistance)
            }

            else -> {
                pendingScroll = true
                recyclerView.smoothScrollToPosition(scrollTargetIndex)
            }
        }
    }


    fun loadSignInList() {
        // Runs in requestScope because its handler holds the fragment, so the job is cancelled
        // with it.
        SignInListJob(MultiResponseHandler(this, 0), SignInListRequest()).let { requestScope.launch { with(it) { invoke() } } }
    }

    fun loadAppPopupList() {
        // Starts on the main thread inside requestScope and hands its own coroutine scope to the
        // loader.
        requestScope.launch(Dispatchers.Main) { AppPopupListLoad(AppPopupListListener(this@TaskCenterFragment), GetAppPopupListRequest())(this) }
    }

    fun closePopup(popid:String) {
        // Fire-and-forget in a new scope, whose result is discarded, and onDestroy does not cancel
        // it.
        CoroutineScope(Dispatchers.IO).launch { ClosePopupFetcher(ClosePopupOperateRequest(popid)).fetch() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only jobs launched in requestScope; calls started in their own CoroutineScope
        // keep running.
        requestScope.cancel()
        bannerAdUtil?.onDestroy()
        popupImageTarget?.let {
            Glide.with(App.getInstance()).clear(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // The banner only auto-refreshes between onResume and onPause.
        bannerAdUtil?.setAutoRefreshEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        bannerAdUtil?.setAutoRefreshEnabled(true)
    }

    fun loadTaskCenterData() {
        // Without an open id nothing is requested, and the rows keep whatever they last showed.
        if (TextUtils.isEmpty(UserSession.getOpenId())) {
            return
        }
        loadAppPopupList()
        loadSignInList()
        // These section loads each use a new IO scope and report to singleton listeners rather
        // than to the fragment, so they are not tied to requestScope.
        CoroutineScope(Dispatchers.IO).launch { with(TaskCenterBoxListCoroutine(GiftBoxListListener.INSTANCE,
            TaskCenterBoxListRequest()
        )) { run() } }
        CoroutineScope(Dispatchers.IO).launch { ShiWanTopDetailFetcher(ShiWanTopDetailListener.INSTANCE, QueryShiWanTopDetailRequest()).fetch() }

        CoroutineScope(Dispatchers.IO).launch { QueryShiWanListLambda(ShiWanListListener.INSTANCE, QueryShiWanListRequest())() }
        CoroutineScope(Dispatchers.IO).launch { QueryUserTaskFetch(NewTaskListListener.INSTANCE, QueryUserMyNewTaskWapRequest()).fetch() }

        CoroutineScope(Dispatchers.IO).launch { QueryXianShiTaskLambda(TimeTaskListener.INSTANCE, QueryXianShiTaskWapRequest())() }
        CoroutineScope(Dispatchers.IO).launch { DailyTaskQuery(DailyTaskListener.INSTANCE,
            QueryUserMyDailyTaskWapRequest()
        )(this) }

        // Its listener holds the fragment, so it goes through the cancellable requestScope.
        QueryShiWanMultipleDetailJob(ShiWanMultipleDetailListener(this), QueryShiWanMultipleDetailRequest()).let { requestScope.launch { with(it) { invoke() } } }

        loadReadChallengeDetail()
    }

    fun loadReadChallengeDetail() {
        requestScope.launch { QueryChallengeDetailAction(object : ResultCallback {
            override fun onResult(result: Any?) {
                // A null result is allowed, but a non-null result of any other type throws
                // ClassCastException here.
                val response = result as QueryReadChallengeDetailResp?
                NamedRegistry.getOrCreateAny<Any>(LiveDataConst.READ_EARN_POINT.name)
                    .post(response)
                // Only when opened with position 5: 500 ms after the detail is posted, a runnable
                // carrying TaskCenterScroller with code 7 is queued on the list view.
                if (position == 5) {
                    taskRecyclerView?.postDelayed(ViewActionRunnable(TaskCenterScroller(this@TaskCenterFragment),7), 500)
                }
            }
        }, QueryReadChallengeDetailReq()).execute() }
    }

    fun showPopupImage() {
        // All three guards return silently, leaving the overlay as it was.
        if (isDetached) {
            return
        }
        if (context == null) {
            return
        }
        if (!isAdded) {
            return
        }
        // Takes the first entry with non-empty popcontent and breaks after starting one load. For
        // popcontent values "", "a", "b", only index 1 loads, and popupIndex becomes 1 once that
        // image is ready.
        if (popupList != null && popupList!!.isNotEmpty()) {
            for (index in popupList!!.indices) {
                val popupDto = popupList!![index]
                if (!TextUtils.isEmpty(popupDto.popcontent)) {
                    val realIndex = index
                    // In Glide, Int.MIN_VALUE for both dimensions requests the image at its
                    // original size.
                    popupImageTarget = object : CustomTarget<Drawable>(
                        Int.MIN_VALUE,
                        Int.MIN_VALUE
                    ) {
                        override fun onLoadCleared(placeholder: Drawable?) {
                            dialogBgLayout?.visibility = View.GONE
                        }

                        override fun onLoadStarted(placeholder: Drawable?) {
                            popupBgView?.setImageDrawable(placeholder)
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            if (isDetached) {
                                return
                            }
                            // A recycled bitmap cannot be drawn, so the overlay stays hidden
                            // instead.
                            if (resource is BitmapDrawable && resource.bitmap != null && resource.bitmap.isRecycled) {
                                return
                            }
                            dialogBgLayout?.visibility = View.VISIBLE
                            popupBgView.setImageDrawable(resource)
                            popupIndex = realIndex
                        }
                    }
                    // The load is bound to the application context, not the fragment, so nothing
                    // stops it when the fragment goes away except the explicit clear in onDestroy.
                    Glide.with(App.getInstance()).load(popupDto.popcontent).into(popupImageTarget!!)
                    break
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
