/*
 * Hosts the app's five main tabs: a ViewPager2 of fragments is kept in step with a bottom
 * navigation bar, and incoming intents are routed either to a page through BannerJumper or to a
 * tab chosen by a "fragmentTag" extra. At startup the activity shows privacy or guide prompts,
 * requests one runtime permission, starts billing and launches several HomeViewModel jobs through
 * launchSafe. The results of those jobs come back as LiveData fields that initView2 observes; they
 * open dialogs or set the count badge on the third tab. Settings are read from the MMKV store
 * "SharedPreferences_ruit", and every read is wrapped so that a failure leaves the hard-coded
 * default in place.
 */
package com.jalvilia.page.home

import app.registry.NamedRegistry

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.core.state.StartupPermissionCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.applovin.impl.HomeCardPopListener
import Ilil.FcmTokenListener
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvilia.App
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.dialog.CardPopDialog
import com.jalvilia.lite.R
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.follow.TabFollow
import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.rank.RankFragment
import com.jalvilia.service.PushMessageResponse
import com.jalvilia.storyon.databinding.ActivityHomeBinding
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.BannerJumper
import com.jalvilia.widget.dialog.AppPopDialog
import com.jalvilia.widget.dialog.PrivacyDialog
import com.jalvilia.widget.dialog.PrivacyUpdateDialog
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.belsavan.ad.ADManage
import com.belsavan.ad.utils.SPUtils
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import badge.InviteListener
import badge.BadgeView
import app.billing2.BillingProcessor
import app.common.AppConfig
import app.common.UserSession
import app.share.MessageDialogHolder

import app.home.launch.ClickHandler
import app.home.launch.EnvironmentReportCoroutine
import app.home.launch.ExceptionHandler
import app.home.launch.HomeConfigErrorHandler
import app.home.launch.HomeConfigLoader
import app.home.launch.HomeStartupChecker
import app.home.launch.IntegrityTokenRequester
import app.home.launch.LoadApprenticeNumJob
import app.home.launch.LogoutClickListener
import app.billing.NoOpCallback
import homeactions.PostGuideRequest
import app.hooks.ActivityCallbackAdapter
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder
import popup.view.PopupInfo
import tools.DateUtils
import java.util.ArrayList
import java.util.LinkedHashSet

class HomeActivity : BaseViewModelActivity<HomeViewModel,ActivityHomeBinding>() {
    /**
     * Written by onNewIntent just before it selects the third menu item. The value then tells
     * which sub-tab of the invite page the tag asked for.
     */
    var selectedInviteTab = 0 // 0 = invitation tab, 1 = task tab

    /**
     * Acts only when the extras hold both "title" and "body". The body is parsed into a
     * PushMessageResponse whose numeric type picks the BannerJumper arguments. Types 1 and 2 pass
     * the url as the third argument; any other type passes extra in both slots. Any exception,
     * such as a malformed body or a non-numeric type, is caught and dropped, so onNewIntent and
     * initData carry on. Example: a type of "7" leads to jump(this, "7", extra, extra).
     */
    fun handlePushIntent(intent: Intent?) {
        if (intent == null) return
        
        val extras: Bundle? = intent.extras
        
        // handle push
        if (extras != null && extras.containsKey("title") && extras.containsKey("body") ) {
            try {
                val pushMessageResponse = PushMessageResponse.getclazz(extras.getString("body"))
                var pushType = pushMessageResponse.type
                // parseInt throws on a null or non-numeric type, which the catch below absorbs.
                // Converting back to a string normalises the value, so a type of "02" is passed to
                // BannerJumper as "2".
                var t_num = Integer.parseInt(pushType)
                when (t_num) {
  
                    1 -> {
                        BannerJumper.jump(this@HomeActivity,""+t_num,pushMessageResponse.url,pushMessageResponse.extra)
                        
                    }
                    2 -> {
                        BannerJumper.jump(this@HomeActivity,""+t_num,pushMessageResponse.url,pushMessageResponse.extra)
                        
                    }

                    else -> {
                         BannerJumper.jump(this@HomeActivity,""+t_num,pushMessageResponse.extra,pushMessageResponse.extra)
                    }
                }
                
            } catch (e: java.lang.Exception) {
            }
        }
        
        val action = intent.action
        if (action != null && Intent.ACTION_VIEW == action) {
            intent.data
        }
    }

    companion object {

        /**
         * Starts the activity with no tag. In onNewIntent, an intent without a tag selects the
         * first tab.
         */
        @JvmStatic
        fun start(context: Context) {
            startActivitySafely(context, android.content.Intent(context, HomeActivity::class.java))
        }

        /**
         * Builds the same intent as startWithTag without starting it. The tag values that
         * onNewIntent understands are Tab_Me, Tab_Book_City, Tab_Discover, Tab_Flow, Tab_Invite
         * and Tab_Invite_Task.
         */
        @JvmStatic
        fun createIntentWithTag(context: Context, fragmentTag: String): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("fragmentTag", fragmentTag)
            return intent
        }

        @JvmStatic
        fun startWithTag(context: Context, fragmentTag: String) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("fragmentTag", fragmentTag)
            startActivitySafely(context, intent)
        }

        /**
         * Does something only when the stored "key_deeplink_from_facebook" flag is true. The SKU
         * query result goes to a NoOpCallback, and any exception thrown by the billing call is
         * printed rather than passed to the caller.
         */
        @JvmStatic
        fun trackDeepLinkPurchase(skuName: String, title: String, amountDes: String) {
            
            if (SPUtils.getBoolean("key_deeplink_from_facebook", false)) {
                try {
                    val callback = NoOpCallback()
                    BillingProcessor.getInstance().querySkuDetails(skuName, callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Lives in the companion, so it is shared by every instance; initView sets it to true.
         */
        var firstResume = false

        var pendingShareUrl = ""

        var pendingSkuName = ""

        var pendingFragmentTag = ""

        var pendingPushTitle = ""

        /**
         * Expects the first child of the BottomNavigationView to be its BottomNavigationMenuView,
         * and the cast throws if it is not. The badge is created on the first call and bound to
         * the item at tabIndex. Later calls only change the number on that same badge, even if
         * they pass another index. An index at or beyond the item count changes nothing. The
         * apprenticeNum observer passes a count, -1 for the red-dot case, or 0.
         */
        @JvmStatic
        fun showBadge(activity: HomeActivity, view: BottomNavigationView, tabIndex: Int, num: Int) {
            val menuView: BottomNavigationMenuView = view.getChildAt(0) as BottomNavigationMenuView
            if (tabIndex < menuView.childCount) {
                val iconContainer: View = menuView.getChildAt(tabIndex)
                if (activity.badgeDrawable == null) {
                    val badge = BadgeView(activity)
                    badge.bindTarget(iconContainer)
                    badge.setGravityOffset(12f, 3f, true)
                    activity.badgeDrawable = badge
                }
                // badgeDrawable is typed as InviteListener, so this cast assumes it holds the
                // BadgeView created above.
                if (activity.badgeDrawable != null) {
                    (activity.badgeDrawable as BadgeView).setBadgeNumber(num)
                }
            }
        }

        /**
         * A null intent is ignored rather than passed to startActivity.
         */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }

    /**
     * List order fixes the page positions, which must match the menu item indices used by
     * onNewIntent: 0 DraraTorFragment, 1 RankFragment, 2 InviteAndTaskFragment, 3 TabFollow, 4
     * MeFragment.
     */
    var fragments: MutableList<Fragment> = ArrayList<Fragment>()
    /**
     * Null until showBadge first runs; after that it is reused for every badge update.
     */
    var badgeDrawable: InviteListener? = null

    private var lastBackPressTime: Long = 0
    /**
     * The first press shows a toast and records the time. A second press within 2000 ms passes the
     * press to super. Example: a press at 10,000 ms shows the toast; a press at 11,500 ms (gap
     * 1,500) exits; a press at 12,500 ms (gap 2,500) shows the toast again. A gap of exactly 2000
     * ms exits, because the test is strictly greater than.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastBackPressTime > 2000) {
            com.google.android.play.integrity.internal.ToastHelper.showShort(this, R.string.press_exit_again)
             lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Limits the privacy dialog to one showing per activity instance; later calls go on to the
     * guide and PostGuideRequest steps.
     */
    var showPrivacyOnce = true

    /**
     * Has three outcomes. If the stored "show_privacy" flag is true (it defaults to true) and this
     * is the first call, it shows a PrivacyDialog the user cannot dismiss and stops. Otherwise,
     * while "Guide_Select_Language" is still true, it sets that flag to false and stops. Only when
     * neither applies does it launch PostGuideRequest, with errors handled by ExceptionHandler. On
     * a fresh store, the first call therefore shows the privacy dialog.
     */
    fun showPrivacyOrGuide() {
        var showPrivacy = true
        try {
            showPrivacy = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("show_privacy", true)
        } catch (e: Exception) {
        }
        if (showPrivacy && showPrivacyOnce) {
            showPrivacyOnce = false
            var showPrivacy2 = true
            try {
                showPrivacy2 = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("show_privacy", true)
            } catch (e: Exception) {
            }
            if (showPrivacy2) {
                val build = PopupInfo()
 
                // With these three flags off, the dialog cannot be closed by back, by an outside
                // touch or automatically; it has to be closed from its own controls.
                build.autoDismiss = false
                build.dismissOnBackPressed = false
                build.dismissOnTouchOutside = false
 
                val dialog = PrivacyDialog(this)
                dialog.popupInfo = build
                dialog.show()
            }
            return
        }
        var showGuide = true
        try {
            showGuide = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("Guide_Select_Language", true)
        } catch (e: Exception) {
        }
        if (showGuide) {
            try {
                // Clearing the flag makes this branch run once per store, so a later call reaches
                // PostGuideRequest.
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("Guide_Select_Language", false)
            } catch (e: Exception) {
            }
            return
        }
        val model = viewModel
        model.launchSafe({ PostGuideRequest(model).run() }, { ExceptionHandler()(it) })
    }

 
    /**
     * Registers this activity with ADManage, which onDestroy undoes. It also turns the "ad_delay"
     * setting, in seconds with a default of 15, into AppConfig.timeout in milliseconds. Example:
     * an ad_delay of 8 gives a timeout of 8000; a failed read gives 15000.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
      
        super.onCreate(savedInstanceState)

        ADManage.getInstance().setCurrentActivity(this)
                var ad_delay=15;
                try{
                ad_delay = MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("ad_delay", 15)} catch (e: Exception) {
                }
                AppConfig.timeout = ad_delay * 1000
    }

    /**
     * Runs push handling first, then picks a tab. A non-null intent with no tag, or with an
     * unknown tag, selects item 0, so any tagless new intent returns the user to the first tab. A
     * null intent changes nothing here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handle push
        handlePushIntent(intent)

        if (intent != null) {
            val tag = intent.getStringExtra("fragmentTag")
            if (tag != null) {
                when (tag) {
                    "Tab_Me" -> binding.bottomNavigation?.setSelectedItemId(binding.bottomNavigation.getMenu()
                        .getItem(4).itemId)

                    "Tab_Book_City" -> binding.bottomNavigation?.setSelectedItemId(binding.bottomNavigation.getMenu()
                        .getItem(0).itemId)

                    "Tab_Discover" -> binding.bottomNavigation?.setSelectedItemId(binding.bottomNavigation.getMenu()
                        .getItem(1).itemId)
                        
                    "Tab_Flow" -> binding.bottomNavigation?.setSelectedItemId(binding.bottomNavigation.getMenu()
                        .getItem(3).itemId)
                        
                    "Tab_Invite" -> {
                        selectedInviteTab = 0 // invitation tab
                        binding.bottomNavigation?.setSelectedItemId(binding.bottomNavigation.getMenu()
                            .getItem(2).itemId)
                    }
                    
                    "Tab_Invite_Task" -> {
                        selectedInviteTab = 1 // task tab
                        binding.bottomNavigation?.setSelectedItemId(binding.bottomNavigation.getMenu()
                            .getItem(2).itemId)
                    }
                    
                    else -> {
                         binding.bottomNavigation?.setSelectedItemId(binding.bottomNavigation.getMenu()
                            .getItem(0).itemId)
                    }
                }
            } else {
                binding.bottomNavigation?.setSelectedItemId(binding.bottomNavigation.getMenu()
                    .getItem(0).itemId)
            }
        }
    }

    /**
     * If the BillingProcessor session is connected, this ends its client connection and clears the
     * client. It clears the session either way, so the next initialize call (in initData or the
     * buyPoint observer) begins without the old session. The ADManage activity is cleared before
     * super runs.
     */
    override fun onDestroy() {
        val bp =BillingProcessor.getInstance()
        val session = bp.session
        if (session != null) {
            if (session.isConnected()) {
                Log.d("iabv3", "BillingClient can only be used once -- closing connection")
                session.client.endConnection()
                session.client = null
            }
            bp.session = null
        }
        ADManage.getInstance().setCurrentActivity(null)
        super.onDestroy()
    }

    /**
     * Fragments are added before the adapter is built further down, because the adapter receives
     * this list. showPrivacyOrGuide is called from here, once per initView.
     */
    override fun initView() {
        firstResume = true
        fragments.add(DraraTorFragment())

        fragments.add( RankFragment())
        fragments.add(InviteAndTaskFragment())
        fragments.add(TabFollow())
        fragments.add(MeFragment())

        binding.bottomNavigation?.setOnItemSelectedListener(androidx.core.view.LinkTabShareListener(this, 5))

        // A null tint list makes the menu icons draw in their own drawable colours, and the -1
        // icon size is passed straight to the view.
        binding.bottomNavigation?.setItemIconTintList(null)
        binding.bottomNavigation?.setItemIconSize(-1)
        // The menu view is the first child of the navigation bar. The is-ViewGroup check skips the
        // loop if that child is not a ViewGroup.
        val menuView = binding.bottomNavigation.getChildAt(0)
        if (menuView is ViewGroup) {
            val viewGroup = menuView
            var i = 0
            val len = viewGroup.childCount
            while (i < len) {
                val item = viewGroup.getChildAt(i)
                // Returning true consumes the long press, so the item's default long-press
                // handling, such as a label tooltip, does not run. Turning haptic feedback off
                // removes the matching vibration.
                item.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        return true
                    }
                })
                item.setHapticFeedbackEnabled(false)
                i++
            }
        }

        showPrivacyOrGuide()


            // Keeps the checked menu item in step with the pager's page. This relies on page
            // positions matching menu indices one to one.
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.bottomNavigation.menu.getItem(position).setChecked(true)
                }
            })
            binding.viewPager.requestDisallowInterceptTouchEvent(true)
            // With swiping disabled, pages change only through code, such as a menu selection.
            binding.viewPager.setUserInputEnabled(false)
            // The adapter is set after the callback is registered, so the first page selection
            // reaches the callback.
            val adapter = VP2Adapter(this, fragments)
            binding.viewPager.adapter = adapter
        pageObserver = object : ActivityCallbackAdapter() {}
        // Item 1 is the rank tab. It stays visible only when "is_show_rank" is exactly 1; the
        // default of 0, or a failed read, hides it.
        val rankItem: MenuItem = binding.bottomNavigation.menu.getItem(1)
        var is_show_rank=0;
        try{
        is_show_rank = MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("is_show_rank", 0)} catch (e: Exception) {
        }
        
        rankItem.isVisible = is_show_rank == 1
     
    }

    /**
     * Handles the launch intent's push extras, then creates the notification channel and requests
     * permission. Next it loads the home config when no cached menu is stored, initialises billing
     * and starts the startup, environment and integrity jobs. It also registers the invite-count
     * observer and asks Firebase for the messaging token.
     */
    override fun initData() {
        handlePushIntent(intent)
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: NotificationManager = getSystemService<NotificationManager>(NotificationManager::class.java)!!
            // The channel is created only when the system has none with this id, so repeated
            // launches do not create it again.
            if (manager.getNotificationChannel("PUSH_NOTIFY_ID") == null) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        "PUSH_NOTIFY_ID",
                        "PUSH_NOTIFY_NAME",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
        }
        // Exactly one permission is requested: POST_NOTIFICATIONS on API 33 and above, and
        // WRITE_EXTERNAL_STORAGE below that.
        val permissionList = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        
        // LinkedHashSet removes duplicates and keeps request order. A permission goes into the
        // special set only if allSpecialPermissions lists it.
        val normalPermissions = LinkedHashSet<String>()
        val specialPermissions = LinkedHashSet<String>()
        val targetSdkVersion = this.applicationInfo.targetSdkVersion

        for (permission in permissionList) {
             if (allSpecialPermissions.contains(permission)) {
                 specialPermissions.add(permission)
             } else {
                 normalPermissions.add(permission)
             }
        }

        // Background location is moved to the normal set on API 29, and on API 30 only when the
        // app targets below 30. In every other case it stays special.
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        // From API 33, when targeting 33 or above, notifications are asked like a normal runtime
        // permission; in the special set they would be asked only through an explain-reason callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
            && specialPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)) {
            normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Lock the orientation while the permissions are requested, then run the request tasks in order
        val builder = PermissionBuilder(this, null, normalPermissions, specialPermissions)
        builder.request(StartupPermissionCallback.instance)

        val model = viewModel

        // 获取书城页面菜单
        val token = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("GetWapPageMenuRequest", "")
        } catch (e: Exception) {
            ""
        }
        if (token.isNullOrEmpty()) {
            model.launchSafe({ HomeConfigLoader(model).load() }, { HomeConfigErrorHandler(model).run(it) })
        }

        // Passes the application context, so the billing instance holds no reference to this
        // activity.
        BillingProcessor.getInstance().initialize(this.getApplicationContext(), App.getBillingKey());

        model.launchSafe({ HomeStartupChecker(model).check() })
      // Each value posted to the "INVITE_FRIEND_NUMBER" registry reloads the apprentice count, but
      // only while the user has an open id. The result is delivered through the apprenticeNum
      // observer in initView2. The observer is bound to this activity's lifecycle.
      val registry =  NamedRegistry.getOrCreate("INVITE_FRIEND_NUMBER", String::class.java)
        registry.observe(this@HomeActivity, object : Observer<String?> {
            override fun onChanged(value: String?) {
                if (UserSession.getOpenId().isNotEmpty()) {
                    val viewModel = viewModel
                    viewModel.launchSafe({ LoadApprenticeNumJob(viewModel).load() })
                }
            }
        })

        model.launchSafe({ EnvironmentReportCoroutine(model).run() })
        // The Play Integrity check: its verdict reaches googleVerify, observed in initView2.
        model.launchSafe({ IntegrityTokenRequester(model).requestToken() })

        // The token result is handed to FcmTokenListener once the task completes.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(FcmTokenListener)
    }

    /**
     * Reloads the apprentice count on every resume for a user with an open id, so the tab badge
     * refreshes when the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        if (UserSession.getOpenId().isNotEmpty()) {
            val model = viewModel
            model.launchSafe({ LoadApprenticeNumJob(model).load() })
        }
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_home
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Registers one observer per HomeViewModel result. Each one opens a dialog, updates the badge,
     * changes the tab or re-initialises billing.
     */
    override fun initView2() {
        viewModel.googleVerify.observe(this, Observer { 
            it?.let { 
                // The token's dialog opens only when the verdict is exactly 1; any other verdict
                // or a null value does nothing.
                if (it.licensingVerdict == 1){
                    it.token?.showDialog(this@HomeActivity,1)
                }
            }
        })
    viewModel.channelInfo.observe(this, Observer { 
            it?.let { 
            }
        })

        // Every value emitted opens a new CardPopDialog with no shadow that back and outside
        // touches cannot dismiss. The value is cast to QueryTaskCardNumResponse.
        viewModel.taskCardNum.observe(this, Observer { response ->
            val resp = response as QueryTaskCardNumResponse
            val options = PopupInfo()
            options.hasShadowBg = false
            options.dismissOnBackPressed = false
            options.dismissOnTouchOutside = false
            val dialog = CardPopDialog(this@HomeActivity, resp, HomeCardPopListener(this@HomeActivity))
            dialog.popupInfo = options
            dialog.show()

        })

        // Shows at most one popup per emission: the loop breaks after the first popup it shows.
        // Popups with a null or empty popid are skipped. begintime and endtime are compared with
        // currentTimeMillis, so they are read as epoch milliseconds.
        viewModel.popups.observe(this, Observer { response ->
            val list = response as List<AppPopupResponse>?
            if (list != null) {
                for (appPopupResponse in list) {
                    val popId = appPopupResponse.popid
                    if (popId != null && popId.isNotEmpty()) {
                        val beginTime =
                            java.lang.Long.valueOf(appPopupResponse.begintime.toLong())
                        val endTime =
                            java.lang.Long.valueOf(appPopupResponse.endtime.toLong())
                        val currentTime = System.currentTimeMillis()
                        val key = "appPopupID" + appPopupResponse.popid
                        val value = appPopupResponse.popid
                        var cachedPopId = value
                        try {
                            // The stored id defaults to the popup's own id, so cachedPopId differs
                            // from popid only when the stored value under "appPopupID"+popid is
                            // some other string.
                            val stored = MMKV.mmkvWithID("SharedPreferences_ruit").decodeString(key, value)
                            if (stored != null) {
                                cachedPopId = stored
                            }
                        } catch (e: java.lang.Exception) {
                        }
                        // A popup is shown when its stored id differs, or when now lies within
                        // [begin, end] and at least poprate seconds have passed since the time
                        // read through SPUtils under "appPopupTime"+popid (0 if absent). Example:
                        // with poprate 3600 and a last show at T, a check at T+1,800,000 ms is
                        // skipped; one at T+3,600,000 ms shows the popup.
                        if (cachedPopId != appPopupResponse.popid || (currentTime >= beginTime.toLong() && currentTime <= endTime.toLong() && currentTime - SPUtils.getLong(
                                "appPopupTime" + appPopupResponse.popid,
                                0
                            ) >= appPopupResponse.poprate * 1000)
                        ) {
                            val options = PopupInfo()
                            options.dismissOnTouchOutside = true
                            val dialog = AppPopDialog(this@HomeActivity, appPopupResponse)
                            dialog.popupInfo = options
                            dialog.show()
                            // Stores the id and show time in MMKV after the popup is shown. These
                            // keys feed the stored-id and interval checks on later emissions.
                            try {
                               MMKV.mmkvWithID("SharedPreferences_ruit").encode(
                                    "appPopupID" + appPopupResponse.popid,
                                    appPopupResponse.popid
                                )
                            } catch (e: java.lang.Exception) {
                            }
                            try {
                                MMKV.mmkvWithID("SharedPreferences_ruit").encode(
                                    "appPopupTime" + appPopupResponse.popid,
                                    currentTime
                                )
                            } catch (e: java.lang.Exception) {
                            }
                            break
                        }
                    }
                }
            }

        })

        // The dialog can be closed only from inside it: back, outside touches and auto-dismiss are
        // all off. Its title and content come from the server response.
        viewModel.privacyUpdate.observe(this, Observer { response ->
            val resp = response as QueryPrivacyUpdateRes
            val options = PopupInfo()
            options.autoDismiss = false
            options.dismissOnBackPressed = false
            options.dismissOnTouchOutside = false
            val dialog = PrivacyUpdateDialog(
                this@HomeActivity,
                resp.title,
                resp.content
            )
            dialog.popupInfo = options
            dialog.show()

        })

        // Shows the update dialog only when isShowWindow is "1". When important is also "1", the
        // cancel button reads exit and the dialog stops being cancelable, so back cannot close it.
        // The OK button runs ClickHandler and the cancel button runs LogoutClickListener, both
        // given the response.
        viewModel.versionCheck.observe(this, Observer { response ->
            val res = response as CheckVersionRes
            if ("1" == res.isShowWindow) {
                val messageDialog = MessageDialogHolder(this@HomeActivity)
                val title = "" + res.name
                val titleView = messageDialog.contentView.findViewById<TextView>(R.id.textView_messagedialog_title)
                titleView.text = title
                // The title view is hidden only when the built title string is empty.
                if (TextUtils.isEmpty(title)) {
                    titleView.visibility = View.GONE
                } else {
                    titleView.visibility = View.VISIBLE
                }
                val intro = res.intro
                var strCancel: String = resources.getString(com.tapjoy.sdk.R.string.cancel)
                if ("1" == res.important) {
                    strCancel = resources.getString(R.string.exit)
                    messageDialog.dialog.setCancelable(false)
                }
                // The dialog's views are looked up on first use
                if (messageDialog.messageView == null) {
                    messageDialog.messageView = messageDialog.contentView.findViewById(R.id.textView_messagedialog_message)
                }
                messageDialog.messageView.text = intro
                if (messageDialog.cancelButton == null) {
                    messageDialog.cancelButton = messageDialog.contentView.findViewById(R.id.button_meesagedialog_cancel)
                }
                messageDialog.cancelButton.text = strCancel
                if (messageDialog.okButton == null) {
                    messageDialog.okButton = messageDialog.contentView.findViewById(R.id.button_meesagedialog_ok)
                }
                messageDialog.okButton.setText(R.string.download_updates)
                if (messageDialog.okButton == null) {
                    messageDialog.okButton = messageDialog.contentView.findViewById(R.id.button_meesagedialog_ok)
                }
                messageDialog.okButton.setOnClickListener(ClickHandler(res, this@HomeActivity, 0))
                if (messageDialog.cancelButton == null) {
                    messageDialog.cancelButton = messageDialog.contentView.findViewById(R.id.button_meesagedialog_cancel)
                }
                messageDialog.cancelButton.setOnClickListener(LogoutClickListener(res, this@HomeActivity, messageDialog))
                messageDialog.show()
            } else {
                res.rewardGold
            }
        })
        // The task dialog opens only when taskInfo is non-null and non-empty. Today's date is
        // stored under "app_task_dialog_show_data" before the dialog is shown.
        viewModel.firstTaskInfo.observe(this, Observer { response ->
            val resp = response
            if (resp != null && ( resp.taskInfo != null &&  resp.taskInfo!!.isNotEmpty())       ) {
                val nowStr = DateUtils.getToday()
                try {
                    MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_task_dialog_show_data", nowStr)
                } catch (e: Exception) {
                }
                val options = PopupInfo()
                val dialog = TaskInfoListDialog(this@HomeActivity, resp)
                dialog.popupInfo = options
                dialog.show()

            }


        })
        // The emitted value is ignored. Every emission re-initialises BillingProcessor with the
        // application context.
        viewModel.buyPoint.observe(this, Observer { response ->
            BillingProcessor.getInstance()
                .initialize(this.getApplicationContext(), App.getBillingKey())

            })
        // For a logged-in user, a totalnum above 0 puts that count on tab 2. Otherwise an
        // isShowRedHot of "1" passes -1, and anything else passes 0. A logged-out user always gets
        // 0. A non-numeric totalnum throws on toInt, which the outer catch prints, leaving the
        // badge unchanged. Example: "3" shows 3; "0" with isShowRedHot "1" passes -1.
        viewModel.apprenticeNum.observe(this, Observer { response ->
            val myApprenticeNumResponse = response as GetMyApprenticeNumResponse
            if (LoginUtils.isLoggedIn(this)) {
                try {
                    val totalnum = myApprenticeNumResponse.totalnum.toInt()
                    if (totalnum > 0) {
                        try {
                            showBadge(
                                this@HomeActivity,
                                binding.bottomNavigation,
                                2,
                                myApprenticeNumResponse.totalnum.toInt()
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if ("1" == myApprenticeNumResponse.isShowRedHot) {
                        showBadge(this@HomeActivity, binding.bottomNavigation, 2, -1)
                    } else {
                        showBadge(this@HomeActivity, binding.bottomNavigation, 2, 0)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                showBadge(this@HomeActivity, binding.bottomNavigation, 2, 0)
            }
        })
        // Any event posted to "Chang_Table_ReadNovel" selects the first tab, whatever its payload.
        NamedRegistry.getOrCreate("Chang_Table_ReadNovel", Any::class.java)
            .observe(this) {
                binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu()
                    .getItem(0).itemId)
            }
    }
}
