/*
 * Drives the me tab. It fills the profile, membership card, balances, notice ticker, menu grid,
 * login-type icon and a rotating floating task icon from MeVM LiveData and from named registry
 * channels. Loads are started from lazyInit, onResume, pull-to-refresh and registry events. The
 * observers registered in initView3 then write the results into the binding and into the
 * fragment's cached fields. The floating icon depends on rewardWaitResp, updateSuspensionIcon,
 * suspensionRunnable and handler together, which reschedule one another every ten seconds. Logout
 * resets the views to their logged-out defaults and drops the cached reward and user data.
 */
package com.jalvilia.page.me

import app.registry.NamedRegistry

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.baseNet.UserInfo
import com.facebook.login.LoginManager
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetLastLoginTypeResp
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.InteractiveTask
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.FragmentMeBinding
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.utils.SPUtils
import com.tencent.mmkv.MMKV

import com.google.android.material.search.ActionClickListener
import badge.BadgeView
import badge.InviteListener
import common.AppSwitch
import app.common.AppInfo
import app.common.UserSession

import app.hooks.ClickDispatchListener
import app.hooks.ClickHandler
import app.click.ClickDispatcher2
import app.click.ClickRouter
import notice.NoticeItemClickListener
import app.recyclerview.getBindingAdapter
import app.recyclerview.setHoverLinearLayout
import app.recyclerview.setModels
import com.drake.brv.utils.setup
import app.user.profile.LoadLastLoginType
import app.user.profile.LoadRewardWaitReceive
import app.user.profile.ClearErrorCoroutine

/**
 * updateSuspensionIcon only animates once initView has created iconAnimator, and initView3
 * registers every observer that feeds the views.
 */
class MeFragment : BaseRecyclerViewModelFragment<MeVM, FragmentMeBinding>() {

    /**
     * Task chosen by the last weighted draw; set to null when a null response or the hideTaskEntry
     * switch hides the icon, but kept when the list is empty.
     */
    var suspensionTask: InteractiveTask? = null
    var bannerAdUtil: BannerADUtil? = null
    var userInfo: UserInfo? = null
    /**
     * Holds the BadgeView attached to the settings icon; the version observer casts it back to
     * BadgeView to mark an update.
     */
    var inviteListener: InviteListener? = null
    /**
     * Last response from rewardStatus; suspensionRunnable redraws from it, onResume fetches anew
     * only while it is null, and logout clears it.
     */
    var rewardWaitResp: GetUserIsRewardWaitReceiveResp? = null
    /**
     * Wobble animation for goldBoxImage, built in initView and started only for static images.
     */
    var iconAnimator: ObjectAnimator? = null
    /**
     * Titles of the last notice list; onResume restarts scrolling only when it is non-empty.
     */
    val noticeTitles = ArrayList<String>()
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; it only ever carries suspensionRunnable.
     */
    val handler = Handler()

    companion object {
        const val EMPTY_INT: Int = 0

        // Pushes a UserInfo into the views and writes several fields to the
        // "SharedPreferences_ruit" MMKV store. Restricted accounts that must see the restrict page
        // are logged out, and no view is touched. Otherwise it sets the name, membership card,
        // gender icon, invitation code, notice icon, incomes, balance and avatar in turn. Every
        // view access goes through the nullable binding, so with no view the UI steps do nothing
        // while the storage writes still run.
        @JvmStatic
        fun updateUserInfo(fragment: MeFragment, info: UserInfo) {
            val restrictstate = info.restrictstate
            // Both conditions are needed: restrictstate "-1" or "0" with isshowrestrictpage
            // anything other than "1" falls through to the normal profile display.
            if (restrictstate != null && (restrictstate == "-1" || restrictstate == "0")) {
                // Restricted account: log out instead of showing the profile
                if (info.isshowrestrictpage == "1") {
                    // With no context the session is left as it is, yet the view-model's user info
                    // is still cleared below.
                    if (fragment.context != null) {
                        NamedRegistry.getOrCreate("Logout_Success", String::class.java).post("")
                        UserSession.clearUserSession()
                        LoginManager.getInstance().logOut()
                    }
                    // The userInfo observer ignores null, so the views keep whatever they showed
                    // before.
                    fragment.viewModel.userInfo.value = null
                    return
                }
            }
            fragment.binding?.myLoginLayout?.visibility = View.GONE
            fragment.binding?.myUsernameLayout?.visibility = View.VISIBLE
            // A null nickname shows as the text "null", since the value goes through a string
            // template.
            fragment.binding?.nicknameText?.text = "${info.nickname}"
            // whetherShow 1 shows the membership card with an expiry line. Any other value shows
            // the benefits prompt in the gold style with vipImage visible.
            if (info.whetherShow == 1) {
                fragment.binding?.readLayout?.visibility = View.VISIBLE
                fragment.binding?.useTimeText?.visibility = View.VISIBLE
                // Without a context the card is made visible, but its text and colours keep their
                // previous state.
                if (fragment.context != null) {
                    // maturity 0 gives the grey style with the expired1 suffix after
                    // effectiveTime; any other value gives the gold style with the due suffix.
                    if (info.maturity == 0) {
                        fragment.binding?.useTimeText?.let {
                            it.text = "${info.effectiveTime} ${fragment.context?.getString(R.string.expired1)}"
                        }
                        fragment.binding?.readLayout?.setBackgroundResource(R.drawable.bg_read_new2)
                        fragment.binding?.titleText?.setTextColor(Color.parseColor("#635A51"))
                        fragment.binding?.useTimeText?.setTextColor(Color.parseColor("#ffffff"))
                        fragment.binding?.tipsText?.setTextColor(Color.parseColor("#ffffff"))
                        fragment.binding?.tipsText?.setBackgroundResource(R.drawable.bg_home_get2)
                        fragment.binding?.cardImage?.setImageResource(R.drawable.ic_vip_grey)
                        fragment.binding?.meVipImage?.visibility = View.GONE
                        fragment.binding?.vipImage?.visibility = View.GONE
                    } else {
                        fragment.binding?.useTimeText?.let {
                            it.text = "${info.effectiveTime} ${fragment.context?.getString(R.string.due)}"
                        }
                        fragment.binding?.readLayout?.setBackgroundResource(R.drawable.bg_read_new)
                        fragment.binding?.titleText?.setTextColor(Color.parseColor("#FFC69E"))
                        fragment.binding?.useTimeText?.setTextColor(Color.parseColor("#ffffff"))
                        fragment.binding?.tipsText?.setTextColor(Color.parseColor("#492412"))
                        fragment.binding?.tipsText?.setBackgroundResource(R.drawable.bg_home_get)
                        fragment.binding?.cardImage?.setImageResource(R.drawable.ic_vip)
                        fragment.binding?.meVipImage?.visibility = View.VISIBLE
                        fragment.binding?.vipImage?.visibility = View.GONE
                    }
                }
            } else {
                fragment.binding?.vipImage?.visibility = View.VISIBLE
                fragment.binding?.readLayout?.visibility = View.VISIBLE
                fragment.binding?.useTimeText?.visibility = View.VISIBLE
                fragment.binding?.readLayout?.setBackgroundResource(R.drawable.bg_read_new)
                fragment.binding?.useTimeText?.setText(R.string.benefits)
                fragment.binding?.titleText?.setTextColor(Color.parseColor("#FFC69E"))
                fragment.binding?.useTimeText?.setTextColor(Color.parseColor("#ffffff"))
                fragment.binding?.tipsText?.setTextColor(Color.parseColor("#492412"))
                fragment.binding?.tipsText?.setBackgroundResource(R.drawable.bg_home_get)
                fragment.binding?.cardImage?.setImageResource(R.drawable.ic_vip)
                fragment.binding?.meVipImage?.visibility = View.GONE
            }
            // The icon goes in the end (right) slot of the nickname. "1" and "2" pick the two
            // gender icons, and any other value or an empty one clears it.
            if (!TextUtils.isEmpty(info.sex)) {
                when (info.sex) {
                    "1" -> fragment.binding?.nicknameText?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.icon_man) },
                        null
                    )

                    "2" -> fragment.binding?.nicknameText?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.icon_woman) },
                        null
                    )

                    else -> fragment.binding?.nicknameText?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                }
            } else {
                fragment.binding?.nicknameText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            fragment.binding?.invitationCodeText?.text = "${info.ggc}"
            // The wallet count is rewritten only when it differs from SPUtils' value for
            // WALLETCOUNT2: "1500" against a saved 1500 writes nothing, while against 1200 it
            // writes 1500. A non-numeric balance throws in toLong and is skipped.
            if (info.balancegold != null) {
                try {
                    val balance = info.balancegold?.toLong()
                    val savedBalance = SPUtils.getLong("WALLETCOUNT2", 0L)
                    if (balance == null || balance != savedBalance) {
                        MMKV.mmkvWithID("SharedPreferences_ruit").encode("WALLETCOUNT2", balance ?: 0L)
                    }
                } catch (e: Exception) {
                }
            }
            // Only the exact value "0" gives the plain notice icon; null or any other value shows
            // the red-dot variant.
            fragment.binding?.titleBar?.titleIvRightImage?.setImageResource(
                if (info.isreddot == "0") R.drawable.icon_notice else R.drawable.icon_notice_red_dot
            )
            fragment.binding?.cumulativeIncomeText?.text = info.totalGoldCustom
            fragment.binding?.todayIncomeText?.text = info.todayGoldCustom
            fragment.binding?.balanceTicker?.setText(info.balanceGoldCustom)
            // A null or empty photo leaves the current avatar in place; otherwise default_photo
            // shows while loading and on failure.
            val photo = info.photo
            if (photo != null && photo.isNotEmpty()) {
                val context = fragment.context
                if (context != null) {
                    fragment.binding?.avatarImage?.let {
                        Glide.with(context).asBitmap().load(photo).dontAnimate()
                            .error(com.belsavan.easyad.R.drawable.default_photo)
                            .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                            .into(it)
                    }
                }
            }
            // Each field is written in its own try block, so one failing write does not skip the
            // ones after it.
            val wechatBusiness = info.wechatBusiness
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("wechatBusiness", wechatBusiness)
            } catch (e: Exception) {
            }
            val whatsAppBusiness = info.whatsAppBusiness
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("whatsAppBusiness", whatsAppBusiness)
            } catch (e: Exception) {
            }
            val facebookkefu = info.facebookkefu
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("facebookkefu", facebookkefu)
            } catch (e: Exception) {
            }
            val mobile = info.mobile
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("phone_number", mobile)
            } catch (e: Exception) {
            }
            val country = info.country
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("country", country)
            } catch (e: Exception) {
            }
        }

        // Opens an H5 page for three menu types and ignores every other type. my_withdraw starts
        // through H5Activity's own helper with a fixed type. my_enterinvitecode and
        // my_pointsrecord build an intent and start it from the fragment: the first passes the
        // item's own menutype, the second a fixed type. Nothing opens when the fragment has no
        // context.
        @JvmStatic
        fun handleMenuClick(fragment: MeFragment, menuType: String, bean: GetMyPageMenuItemBean) {
            when (menuType) {
                "my_withdraw" -> {
                    fragment.context?.let {
                        H5Activity.startWithUrlAndType(it, bean.linkurl, "app_h5_woyaoduihuan")
                    }
                }

                "my_enterinvitecode" -> {
                    val intent = fragment.context?.let {
                        H5Activity.createIntentWithType(it, bean.linkurl, bean.menutype)
                    }
                    intent?.let { fragment.startActivity(it) }
                }

                "my_pointsrecord" -> {
                    val intent = fragment.context?.let {
                        H5Activity.createIntentWithType(it, bean.linkurl, "app_h5_shourumingxi")
                    }
                    intent?.let { fragment.startActivity(it) }
                }
            }
        }
    }

    override fun getRefreshLayout(): PageRefreshLayout? {
        return binding?.pageRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getViewModelClass(): Class<MeVM> {
        return MeVM::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_me
    }

    /**
     * Sets up the banner, then runs the version check and the login-type check. The ad code is
     * wrapped, so an ad failure cannot stop the two checks after it.
     */
    override fun lazyInit() {
        try {
            val adConfig = "my_information_top"
            if (ADUtil.isShowAdViewByCode(adConfig)) {
                val position = ADUtil.getAdListPositionResponse(adConfig)
                // The banner helper is created once and reused; each lazyInit call initialises it
                // again with the current position.
                if (bannerAdUtil == null) {
                    bannerAdUtil = BannerADUtil(activity, binding?.adViewLayout)
                }
                bannerAdUtil?.initBannerAd(adConfig, position)
            }
        } catch (e: Exception) {
        }
        val vm = viewModel
        vm.checkVersion()
        checkLoginType()
    }

    /**
     * Shows the provider the user last signed in with, and only while a user id exists. The code
     * stored under login_type maps 1, 2 and 4 to the Google, Facebook and email icons; any other
     * non-zero code leaves the icon unchanged. A stored 0, which is also the fallback when the key
     * is missing or the read throws, asks the server instead. The lastLoginType observer in
     * initView3 applies the same mapping to the string codes.
     */
    fun checkLoginType() {
        if (!TextUtils.isEmpty(UserSession.getUserID())) {
            var currentLoginType = 0
            try {
                currentLoginType = MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt(
                    "login_type", 0
                )
            } catch (e: Exception) {
            }
            if (currentLoginType != 0) {
                if (binding != null) {
                    if (currentLoginType == 1) {
                        binding?.loginTypeImage?.setImageResource(R.drawable.ic_google)
                        binding?.loginTypeImage?.visibility = View.VISIBLE
                    } else if (currentLoginType == 2) {
                        binding?.loginTypeImage?.setImageResource(R.drawable.ic_facebook)
                        binding?.loginTypeImage?.visibility = View.VISIBLE
                    } else if (currentLoginType == 4) {
                        binding?.loginTypeImage?.setImageResource(R.drawable.ic_email)
                        binding?.loginTypeImage?.visibility = View.VISIBLE
                    }
                }
            } else {
                val vm = viewModel
                vm.launch({ LoadLastLoginType(vm)() })
            }
        }
    }

    /**
     * Redraws the floating icon from the cached response with a fresh weighted pick.
     * updateSuspensionIcon schedules it again, giving one draw every ten seconds while more than
     * one task exists.
     */
    var suspensionRunnable: Runnable = Runnable {
        if (rewardWaitResp != null) updateSuspensionIcon(rewardWaitResp)
    }

    /**
     * Chooses and shows one floating task from the reward response. Each call first cancels a
     * pending redraw, so at most one is queued. A null response, the hideTaskEntry switch, an
     * empty list, or a draw with no positive weight hides the icon and returns without scheduling.
     * Exceptions are swallowed.
     */
    fun updateSuspensionIcon(resp: GetUserIsRewardWaitReceiveResp?) {
        handler.removeCallbacks(suspensionRunnable)
        if (resp == null) {
            suspensionTask = null
            binding?.goldBoxImage?.visibility = View.INVISIBLE
            binding?.iconViewLayout?.visibility = View.GONE
            binding?.cardImage?.visibility = View.INVISIBLE
            return
        }
        // Runs after the null case, so a null response hides the icon even with no activity, while
        // every other response is ignored then.
        if (isDetached || activity == null) return
        try {
            if (AppSwitch.hideTaskEntry) {
                suspensionTask = null
                binding?.goldBoxImage?.visibility = View.INVISIBLE
                binding?.iconViewLayout?.visibility = View.GONE
                binding?.cardImage?.visibility = View.INVISIBLE
                return
            }
            val suspensionList = resp.suspensionList
            if (suspensionList == null || suspensionList.isEmpty()) {
                binding?.goldBoxImage?.visibility = View.INVISIBLE
                binding?.iconViewLayout?.visibility = View.GONE
                binding?.cardImage?.visibility = View.GONE
                return
            }
            // Pick a task at random, each index repeated by its weight
            val values = ArrayList<Int>()
            for (i in suspensionList.indices) {
                val task = suspensionList[i]
                if (task.weight > 0) {
                    val weight = task.weight
                    for (j in 0 until weight) values.add(i)
                }
            }
            values.shuffle()
            // With no positive weight the list is empty, and the fallback is the list size, which
            // the next check treats as nothing to show.
            val selectedIndex = values.getOrElse(0) { resp.suspensionList.size }
            if (selectedIndex >= resp.suspensionList.size) {
                binding?.goldBoxImage?.visibility = View.INVISIBLE
                binding?.iconViewLayout?.visibility = View.GONE
                binding?.cardImage?.visibility = View.GONE
                return
            }
            val selected = resp.suspensionList[selectedIndex]
            suspensionTask = selected
            // Type "39" is recorded as the current task but changes no views and schedules no
            // further draw.
            if ("39" == selected.type) return

            binding?.goldBoxImage?.visibility = View.VISIBLE
            binding?.iconViewLayout?.visibility = View.GONE
            binding?.cardImage?.visibility = View.VISIBLE

            // isGif 0 loads a static image and starts the wobble, pivoting at the bottom centre.
            // Any other value loads a GIF, sets the rotation back to 0 and stops the wobble.
            if (selected.isGif == 0) {
                binding?.goldBoxImage?.let {
                    Glide.with(this).load(selected.imageUrl)
                        .dontAnimate()
                        .into(it)
                }

                if (iconAnimator != null) {
                    binding?.goldBoxImage?.let { it.pivotX = (it.width / 2).toFloat() }
                    binding?.goldBoxImage?.let { it.pivotY = it.height.toFloat() }

                    iconAnimator!!.start()
                }
            } else {
                binding?.goldBoxImage?.let {
                    Glide.with(this).asGif()
                        .load(selected.imageUrl)
                        .into(it)
                }
                binding?.goldBoxImage?.rotation = 0f
                if (iconAnimator != null) {
                    iconAnimator!!.cancel()
                }
            }

            // A single task is never redrawn, since every draw would pick it again.
            if (resp.suspensionList.size > 1) {
                handler.postDelayed(suspensionRunnable, 10000)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Configures the animator, pull-to-refresh, click listeners, badge, menu list and notice
     * ticker. The data itself arrives through the initView3 observers.
     */
    override fun initView() {
        // Rotation keyframes in degrees, spread evenly over 1.5 s and repeated until cancelled;
        // updateSuspensionIcon starts it.
        iconAnimator = ObjectAnimator.ofFloat(
            binding?.goldBoxImage,
            "rotation",
            0.0f, 8.0f, -20.0f, 6.0f, -6.0f, 0.0f, 1.0f, 0.0f
        )
        iconAnimator!!.duration = 1500L
        iconAnimator!!.repeatCount = ValueAnimator.INFINITE
        binding?.pageRefreshLayout?.let { layout ->
            layout.onRefresh {
                val vm = viewModel
                vm.loadMenu()
                vm.loadNotices() // Load notices
                if (UserSession.getUserID().isNotEmpty()) {
                    vm.loadUserInfo()
                }
                vm.checkVersion()
            }
        }
        binding?.pageRefreshLayout?.setEnableLoadMore(false)
        binding?.loginNowText?.setOnClickListener(ClickDispatcher2(this, 5))
        binding?.userIntegralLayout?.setOnClickListener(app.click.ClickDispatcher(this, 5))
        binding?.toUserInfoLayout?.setOnClickListener(ClickRouter(this, 4))
        binding?.readLayout?.setOnClickListener(ActionClickListener(this, 3))
        binding?.titleBar?.titleTvTitle?.setText(R.string.tab_me)
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.icon_setting)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE

        binding?.titleBar?.titleIvRightImage?.setImageResource(R.drawable.icon_notice)
        binding?.titleBar?.titleIvRightImage?.visibility = View.VISIBLE
        binding?.titleBar?.titleIvRightImage?.setOnClickListener(com.google.android.material.search.SharedClickListener(this, 2))
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener(ClickDispatchListener(this, 5))

        // The badge starts at 0 on the settings icon; the version observer later sets it to -1
        // when the server code is newer.
        val badgeView = BadgeView(activity)
        badgeView.bindTarget(binding?.titleBar?.titleIvLeftImage)
        badgeView.setGravityOffset(5f, 2f, true)
        badgeView.setBadgeNumber(0)
        inviteListener = badgeView
        binding?.recyclerView?.let { view ->
            view.setHoverLinearLayout()
            view.setup {
                // Clicks on menu rows are throttled to one per 1000 ms.
                clickThrottle = 1000L
                addType<GetMyPageMenuItemBean>(R.layout.item_menu_list)
                onBind(MenuBinder(this@MeFragment))
                onClick(R.id.rl_mune_item, block = MenuClickHandler(this@MeFragment))
            }
        }

        // Assigned after setHoverLinearLayout, so this two-column grid is the layout manager the
        // menu list ends up with.
        binding?.recyclerView?.layoutManager = GridLayoutManager(
            context,
            2
        )

        binding?.noticeTextView?.let {
            it.textSize = 16f
            it.padding = 0
            it.textColor = -823515
        }
        // Each notice stays for 3000 ms, with a 400 ms transition between titles.
        binding?.noticeTextView?.setTextStillTime(3000)
        binding?.noticeTextView?.setAnimTime(400)
        binding?.noticeTextView?.setOnItemClickListener(NoticeItemClickListener(this))

        binding?.goldBoxImage?.setOnClickListener(ClickHandler(this, 4))
        binding?.cardImage?.setOnClickListener(ActionClickListener(this, 3))
    }

    /**
     * The banner helper is released before the base class tears down.
     */
    override fun onDestroy() {
        if (bannerAdUtil != null) {
            bannerAdUtil!!.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Sends message 1 to the notice scroller, pauses banner auto-refresh and drops any queued icon
     * redraw.
     */
    override fun onPause() {
        super.onPause()
        binding?.noticeTextView?.scrollHandler?.sendEmptyMessage(1)
        if (bannerAdUtil != null) {
            bannerAdUtil!!.setAutoRefreshEnabled(false)
        }
        handler.removeCallbacks(suspensionRunnable)
    }

    /**
     * Undoes what onPause stopped, and reloads the menu and notices every time the tab returns.
     */
    override fun onResume() {
        super.onResume()

        // Handle notices
        if (noticeTitles.size > 0) {
            binding?.noticeTextView?.scrollHandler?.sendEmptyMessage(0)
        }

        if (bannerAdUtil != null) {
            bannerAdUtil!!.setAutoRefreshEnabled(true)
        }
        val vm = viewModel
        vm.loadMenu()
        vm.loadNotices()
        // When logged out, the wobble stops and the icon is hidden, but the cached reward response
        // is kept.
        if (UserSession.getUserID().isEmpty()) {
            if (iconAnimator != null) {
                iconAnimator!!.cancel()
            }
            binding?.goldBoxImage?.visibility = View.INVISIBLE
            binding?.iconViewLayout?.visibility = View.GONE
        } else {
            vm.loadUserInfo()
            // The reward response is fetched only while none is cached. Later resumes reuse it and
            // restart the ten-second redraw whenever the list is non-empty, including a single
            // task.
            if (rewardWaitResp == null) {
                val vm = viewModel
                vm.launch({ LoadRewardWaitReceive(vm, "me")() }, ClearErrorCoroutine(vm))
            } else if (rewardWaitResp!!.suspensionList != null && !rewardWaitResp!!.suspensionList.isEmpty()) {
                handler.removeCallbacks(suspensionRunnable)
                handler.postDelayed(suspensionRunnable, 10000)
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so they stop with the view and are added again
     * when the view is recreated.
     */
    override fun initView3() {
        super.initView3()
        val vm = viewModel
        vm.lastLoginType.observe(
            viewLifecycleOwner
        ) { resp: GetLastLoginTypeResp? ->
            if (resp != null) {
                when (resp.yunyingshang) {
                    "1" -> {
                        binding?.loginTypeImage?.setImageResource(R.drawable.ic_google)
                        binding?.loginTypeImage?.visibility = View.VISIBLE
                    }

                    "2" -> {
                        binding?.loginTypeImage?.setImageResource(R.drawable.ic_facebook)
                        binding?.loginTypeImage?.visibility = View.VISIBLE
                    }

                    "4" -> {
                        binding?.loginTypeImage?.setImageResource(R.drawable.ic_email)
                        binding?.loginTypeImage?.visibility = View.VISIBLE
                    }
                }
            }
        }
        vm.menuItems.observe(
            viewLifecycleOwner
        ) { menuList: List<GetMyPageMenuItemBean?>? ->
            if (menuList != null) {
                binding?.recyclerView?.setModels(menuList)
            }
        }
        vm.versionInfo.observe(
            viewLifecycleOwner
        ) { res: CheckVersionRes? ->
            if (res != null) {
                try {
                    // The server code and versionName compare part by part as whole numbers, a
                    // missing part as 0: server "1.10" against installed "1.9" or "1.2.3" against
                    // "1.2" sets the badge. A non-numeric or empty part throws, and no badge is set.
                    val f = res.code.split(".").map { it.toInt() }
                    var version = ""
                    if (context != null) {
                        try {
                            version = context!!.packageManager
                                .getPackageInfo(context!!.packageName, 0).versionName ?: ""
                        } catch (e: Exception) {
                        }
                    }
                    // A newer version shows a dot on the settings icon
                    if (AppInfo.compareVersions(f, version.split(".").map { it.toInt() }) > 0 && inviteListener != null) {
                        (inviteListener as BadgeView).setBadgeNumber(-1)
                    }
                } catch (e: Exception) {
                }
            }
        }
        vm.userInfo.observe(
            viewLifecycleOwner
        ) { info: UserInfo? ->
            if (info != null) {
                try {
                    // The info is cached only after updateUserInfo succeeds, and then every menu
                    // row is rebound.
                    updateUserInfo(this, info)
                    userInfo = info
                    binding?.recyclerView?.let {
                        it.getBindingAdapter().notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        vm.notices.observe(
            viewLifecycleOwner
        ) { titles: List<NoticePageListRes>? ->
            try {
                // The cache is cleared first. A null list then throws on !! and is caught, leaving
                // noticeTitles empty and the notice layout as it was.
                noticeTitles.clear()
                titles!!.forEach { noticeTitles.add(it.title) }
                if (noticeTitles.isNotEmpty()) {
                    binding?.noticeLayout?.visibility = View.VISIBLE
                    binding?.noticeTextView?.setTextList(noticeTitles)
                    binding?.noticeTextView?.scrollHandler?.sendEmptyMessage(0)
                } else {
                    binding?.noticeLayout?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
        vm.rewardStatus.observe(
            viewLifecycleOwner
        ) { resp: GetUserIsRewardWaitReceiveResp? ->
            try {
                // A null response is stored too, which makes the next onResume request it again,
                // but it does not hide an icon already shown.
                rewardWaitResp = resp
                resp?.let { this.updateSuspensionIcon(it) }
            } catch (e: Exception) {
            }
        }
        // Any Refresh_Pay event reloads the profile, but only while logged in.
        NamedRegistry.getOrCreate("Refresh_Pay", Any::class.java).observe(viewLifecycleOwner) {
            if (UserSession.getUserID().isNotEmpty()) {
                val vm = viewModel
                vm.loadUserInfo()
            }
        }
        NamedRegistry.getOrCreate("Login_Success", Any::class.java).observe(viewLifecycleOwner) {
            checkLoginType()
        }
        // Resets every profile view to the logged-out defaults, calls App.onLogout and clears the
        // session. The reset has its own try block, so the reloads and the icon reset after it
        // still run if a view update throws.
        NamedRegistry.getOrCreate("Logout_Success", Any::class.java).observe(viewLifecycleOwner) {
            try {
                userInfo = null
                binding?.loginTypeImage?.visibility = View.GONE
                binding?.myLoginLayout?.visibility = View.VISIBLE
                binding?.myUsernameLayout?.visibility = View.GONE
                binding?.avatarImage?.setImageDrawable(
                    activity?.let { ContextCompat.getDrawable(it, com.belsavan.easyad.R.drawable.default_photo) }
                )

                binding?.readLayout?.visibility = View.VISIBLE

                binding?.readLayout?.visibility = View.VISIBLE
                binding?.useTimeText?.visibility = View.VISIBLE
                binding?.readLayout?.setBackgroundResource(R.drawable.bg_read_new)
                binding?.useTimeText?.setText(R.string.benefits)
                binding?.titleText?.setTextColor(Color.parseColor("#FFC69E"))
                binding?.useTimeText?.setTextColor(Color.parseColor("#ffffff"))
                binding?.tipsText?.setTextColor(Color.parseColor("#492412"))
                binding?.tipsText?.setBackgroundResource(R.drawable.bg_home_get)
                binding?.cardImage?.setImageResource(R.drawable.ic_vip)
                binding?.meVipImage?.visibility = View.GONE
                binding?.vipImage?.visibility = View.VISIBLE
                binding?.balanceTicker?.setText("0")

                binding?.todayIncomeText?.setText("0")
                binding?.cumulativeIncomeText?.setText("0")
                binding?.titleBar?.titleIvRightImage?.setImageResource(R.drawable.icon_notice)
                App.onLogout()
                UserSession.clearUserSession()
            } catch (e: Exception) {
            }
            viewModel.loadMenu()
            viewModel.loadNotices()
            // Checked after the session was cleared above, so user info loads only if an id is
            // still present.
            val loginState = UserSession.getUserID().isNotEmpty()
            if (loginState) {
                viewModel.loadUserInfo()
            }
            viewModel.checkVersion()
            // Clearing the cache and passing null hides the floating icon, clears the task and
            // cancels a pending redraw.
            rewardWaitResp = null
            updateSuspensionIcon(null)
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
