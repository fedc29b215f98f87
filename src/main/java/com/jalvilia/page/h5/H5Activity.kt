/*
 * Hosts a web page in a WebView and gives it a JavaScript bridge named taskCentre through which
 * the page drives native UI. initView reads the launch extras and sets up the WebView, title bar,
 * banner ad, pull-to-refresh and event observers. initData then queues message 1, whose handler
 * builds the final URL from originalUrl plus user, version, locale and ad-tracking parameters and
 * loads it through loadUrl. Bridge calls arrive off the main thread, so they reach the UI through
 * runOnUiThread or through the main-thread handler, which reads values such as title from shared
 * fields. The companion builds launch intents carrying the originalUrl, fromType and noParameter
 * extras.
 */
package com.jalvilia.page.h5

import app.registry.NamedRegistry

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.click.ClickDispatcher
import app.click.ClickRouter
import com.applovin.impl.mediation.debugger.ui.testmode.InviteAndPopupClickListener
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.baseNet.UserInfo
import com.google.android.play.integrity.internal.ToastHelper
import com.lxj.xpopup.core.BasePopupView
import popup.view.PopupInfo
import com.jalvilia.lite.R
import com.jalvilia.storyon.databinding.ActivityH5Binding
import com.jalvilia.util.PackageUtils
import com.jalvilia.util.SoundVibrationPlayer
import com.jalvilia.util.TitleBar
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.tencent.mmkv.MMKV
import app.common.LocaleHelper
import app.common.UserSession
import event.RefreshPayEvent

import app.webview.FileChooserChromeClient
import webview.H5DownloadListener
import app.webview.H5ProgressChromeClient
import webview.H5WebViewClient
import webview.H5FileChooserListener
import webview.RightButtonTask
import app.webview.WebJsBridge

class H5Activity : BaseActivity<ActivityH5Binding>() {
    lateinit var taskContreJavascriptInterface: WebJsBridge
    /**
     * Selects per-screen behaviour: title-bar extras, banner position and what onResume does.
     */
    private var fromType: String = ""
    /**
     * The base URL from the intent; every page load starts from it.
     */
    private var originalUrl: String = ""
    var noParameter = false
    private var token: String? = null
    private var targetUrl: String = ""
    private var titleBar: TitleBar? = null
    private var webChromeClient: FileChooserChromeClient? = null
    private var userInfo: UserInfo? = null
    /**
     * Only ever cleared in this class, in onBackPressed.
     */
    var lastUrl: String = ""
    private var title: String? = null
    private var bannerAdUtil: BannerADUtil? = null
    private val retryCount = 5
    /**
     * Passed through as the articlegold query value for logged-in users.
     */
    var articleGold: String = ""

    // 1: build and load the page url, 2: update the title, 3/4: show or hide the close button
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // Handler() with no looper binds to the creating thread's looper, which is the main thread
        // here, so each case may touch views directly.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // With noParameter set, no query is built and originalUrl loads unchanged.
                1 -> if (noParameter) {
                    loadUrl(noParameter)
                    return
                } else {
                    val openId: String = UserSession.getUserID()
                    // Without a user id, the URL carries only the app version and the fixed
                    // judge=1 and appso=0 flags. If reading the package info throws, the version
                    // is an empty string.
                    if (openId.isEmpty()) {
                        // Keys are appended straight after originalUrl with no separator, so
                        // originalUrl must already end where a query parameter can begin. An
                        // originalUrl ending in ? becomes originalUrl plus
                        // infversionApp=<version>&judge=1&appso=0, before loadUrl adds the rest.
                        targetUrl = "${originalUrl}infversionApp=${try { packageManager.getPackageInfo(this@H5Activity.packageName, 0).versionName ?: "" } catch (e: Exception) { "" }}" + "&judge=" + 1 + "&appso=" + 0
                        loadUrl(noParameter)
                    } else {
                        val userAppToken = UserSession.getUserAppToken()
                        // A logged-in user with a token also gets userid, token and articlegold. A
                        // user id without a token falls back to the same anonymous query as the
                        // no-user branch.
                        if (!TextUtils.isEmpty(userAppToken)) {
                            token = UserSession.getUserAppToken()
                            targetUrl =
                                "${originalUrl}userid=${UserSession.getUserID()}&token=${token}&infversionApp=${try { packageManager.getPackageInfo(this@H5Activity.packageName, 0).versionName ?: "" } catch (e: Exception) { "" }}&judge=1&articlegold=${articleGold}"
                            loadUrl(noParameter)
                        } else {
                            targetUrl = "${originalUrl}infversionApp=${try { packageManager.getPackageInfo(this@H5Activity.packageName, 0).versionName ?: "" } catch (e: Exception) { "" }}" + "&judge=" + 1 + "&appso=" + 0
                            loadUrl(noParameter)
                        }
                    }
                }

                // Reads the title field that changeTitle stored before queuing this message.
                2 -> titleBar?.title?.text = title
                3 -> {
                    titleBar?.leftText?.visibility = View.VISIBLE
                    titleBar?.leftText?.setText(R.string.close)
                    // The close text finishes the activity at once, while the back image walks
                    // WebView history first.
                    titleBar?.leftText?.setOnClickListener { finish() }
                }

                4 -> titleBar?.leftText?.visibility = View.GONE
                else -> {}
            }
        }
    }

    /**
     * Methods tagged JavascriptInterface are invoked on a WebView worker thread, not the main
     * thread, so view changes are posted to the UI thread or sent through the handler.
     */
    inner class JsBridge(activity: Activity?, webView: WebView) : WebJsBridge(activity, webView) {


        @JavascriptInterface
        override fun shareChannel(type: String?, description: String?, title: String?, image: String?) {
            super.shareChannel(type, description, title, image)
        }

        @JavascriptInterface
        override fun refreshWindow() {
            activity!!.runOnUiThread {
                binding.webView.reload()
            }
        }


        @JavascriptInterface
        override fun changSwipeRefreshLayoutState(state: String?) {
            activity!!.runOnUiThread {
                // Only the exact string YES enables pull-to-refresh; any other value, null
                // included, disables it.
                binding.pageRefreshLayout.setEnableRefresh("YES" == state)
            }
        }

        @JavascriptInterface
        override fun closeRootVC() {
            // Ends this screen directly, without going back through WebView history.
            activity!!.finish()
        }

        @JavascriptInterface
        override fun showCloseBtn(type: String) {
            // yes queues message 3 and no queues message 4; any other value is ignored.
            if ("yes" == type) {
                handler.sendEmptyMessage(3)
            } else if ("no" == type) {
                handler.sendEmptyMessage(4)
            }
        }

        @JavascriptInterface
        override fun jumpRightBtn(type: String?, description: String?, image: String?) {
            // RightButtonTask receives both this bridge and the activity and runs on the UI
            // thread.
            activity!!.runOnUiThread(RightButtonTask(this, type, description, image, this@H5Activity))
        }

        @JavascriptInterface
        override fun changeTitle(type: String) {
            // An empty title is ignored. The value is stored before message 2 is sent so the main
            // thread reads the new text.
            if ("" != type) {
                title = type
                handler.sendEmptyMessage(2)
            }
        }

        @JavascriptInterface
        override fun loginOut() {
            super.loginOut()
        }

        @JavascriptInterface
        override fun jumpWay(way: String?, data: String?) {
            super.jumpWay(way, data)
        }

        @JavascriptInterface
        override fun goldVoice() {
            // A new player is created for every call.
            val player = SoundVibrationPlayer(activity!!, R.raw.transferdropgold)
            player.play()
        }

        @JavascriptInterface
        override fun copyCode(code: String?) {
            val cm = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip has no label and holds the page-supplied text.
            val cd = ClipData.newPlainText(null, code)
            cm.setPrimaryClip(cd)
            ToastHelper.showShort(activity, R.string.copy_success)
        }

        @JavascriptInterface
        override fun jumpView(view: String?) {
            super.jumpView(view)
        }

        @JavascriptInterface
        override fun callService() {}

        @JavascriptInterface
        override fun loginApp() {
            super.loginApp()
        }

        @JavascriptInterface
        override fun showLeftBtn(type: String?) {

        }


    }


    override fun getLayoutRes2(): Int {
        return R.layout.activity_h5
    }

    override fun initData() {
        handler.sendEmptyMessage(1)
    }

    override fun initView() {
        // When present, the fromType and originalUrl extras must hold non-null strings, because of
        // the non-null assertions.
        if (intent.hasExtra("fromType")) {
            this.fromType = intent.getStringExtra("fromType")!!
        }
        if (intent.hasExtra("originalUrl")) {
            this.originalUrl = intent.getStringExtra("originalUrl")!!
        }
        if (intent.hasExtra("noParameter")) {
            this.noParameter = intent.getBooleanExtra("noParameter", false)
        }
        if (intent != null && intent.hasExtra("UserInfo")) {
            // userInfo is only used later to add the nickname to the URL.
            this.userInfo = intent.getSerializableExtra("UserInfo") as UserInfo?
        }
        if (intent.hasExtra("articlegold")) {
            // A present but null extra becomes the text null, since toString on a null String
            // gives that.
            this.articleGold = intent.getStringExtra("articlegold").toString()
        }
        if (intent.hasExtra("downRefresh")) {
            // Pull-to-refresh is touched only when the extra is present, defaulting to enabled.
            val downRefresh = intent.getBooleanExtra("downRefresh", true)
            binding.pageRefreshLayout.setEnabled(downRefresh)
        }
        binding.progressBar.max = 100
        binding.progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.color_progressbar)
        binding.progressBar.visibility = View.GONE
        // JavaScript and DOM storage are on for the page, zoom is off and text zoom stays at 100
        // percent. File access is disabled and mixed content uses compatibility mode.
        binding.webView.settings.run {
            javaScriptEnabled = true
            setSupportZoom(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
            allowContentAccess = true
            setTextZoom(100)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
            allowFileAccess = false
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
        }
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        // The bridge is kept in a field so onBackPressed and onDestroy can reach it; pages call it
        // as window.taskCentre.
        taskContreJavascriptInterface = JsBridge(this@H5Activity, binding.webView)
        binding.webView.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre")
        binding.webView.webViewClient = H5WebViewClient(this@H5Activity)
        // The chrome client is kept so onActivityResult can pass file-chooser results back to it.
        webChromeClient = H5ProgressChromeClient(this@H5Activity, H5FileChooserListener(this@H5Activity))
        binding.webView.webChromeClient = webChromeClient
        binding.webView.setDownloadListener(H5DownloadListener(this))
        titleBar = TitleBar(this)
        titleBar?.leftImage?.setOnClickListener { onBackPressed() }
        titleBar?.leftImage?.setImageResource(R.drawable.back)
        titleBar?.leftImage?.setVisibility(View.VISIBLE)
        titleBar?.title?.setText("")
        // Each of these three fromType values gets its own right-side button; ClickDispatcher and
        // ClickRouter receive the code 3 and the invite listener the code 4.
        if ("invite_friend_menu" == this.fromType) {
            binding.titleBar.titleIvRightImage.setVisibility(View.VISIBLE)
            binding.titleBar.titleIvRightImage.setImageResource(R.drawable.icon_friend)
            binding.titleBar.titleIvRightImage.setOnClickListener(InviteAndPopupClickListener(this, 4))
        } else if ("coupon" == this.fromType) {
            binding.titleBar.titleIvRightImage.setVisibility(View.VISIBLE)
            binding.titleBar.titleIvRightImage.setImageResource(R.drawable.ic_task_question)
            binding.titleBar.titleIvRightImage.setOnClickListener(ClickRouter(this, 3))
        } else if ("from_ad_free" == this.fromType) {
            titleBar?.rightText?.visibility = View.VISIBLE
            titleBar?.rightText?.setText(R.string.record)
            titleBar?.rightText?.setOnClickListener(ClickDispatcher(this, 3))
        }

        // Only these fromType values show a banner, each at its own ad position code.
        when (fromType) {
            "app_h5_shourumingxi" -> {
                showBannerAd("records_top")
            }

            "app_h5_lucky_wheel",
            "app_h5_woyaoduihuan" -> {
                showBannerAd("cashout_top")
            }
        }


        NamedRegistry.getOrCreate("Refresh_Pay", RefreshPayEvent::class.java)
            .observe(this) { obj: Any ->
                val refreshPayEvent = obj as RefreshPayEvent
                if (binding.webView != null) {
                    // Status 1 shows the success toast and any other value shows the failure
                    // toast. The status is then passed to the page, for example
                    // javascript:payStatus(1).
                    if (refreshPayEvent.status == 1) {
                        ToastHelper.showShort(this@H5Activity, R.string.purchase_success)
                    } else {
                        ToastHelper.showShort(this@H5Activity, R.string.purchase_fail)
                    }
                    binding.webView.loadUrl("javascript:payStatus(" + refreshPayEvent.status + ')')
                }
            }

        if (!TextUtils.isEmpty(originalUrl) && originalUrl.contains("shop")) {
            // A static flag shared by every instance; nothing in this class resets it.
            orderContinueFlag = "1"
            // The continue-order dialog observer is registered only for URLs containing shop.
            NamedRegistry.getOrCreate("Show_Order_Continue_Dialog", Any::class.java)
                .observe(this) {
                    val popupView: BasePopupView = ContinueOrderDialog(this@H5Activity)
                    popupView.popupInfo = PopupInfo()
                    popupView.show()
                }
        }

        NamedRegistry.getOrCreate("Chang_Table_ReadNovel", Any::class.java)
            .observe(this) {
                finish()
            }

        NamedRegistry.getOrCreate("TaskCenterNoAd", Any::class.java)
            .observe(this) {
                // The dialog is skipped when the event arrives while the activity is finishing or
                // destroyed.
                if (isFinishing || isDestroyed) return@observe
                val popupView: BasePopupView = AdNotAvailableDialog(this@H5Activity)
                popupView.popupInfo = PopupInfo()
                popupView.show()
            }

        binding.pageRefreshLayout.onRefresh {
            // Pull-to-refresh reloads the current page, and load-more stays off.
            binding.webView.reload()
        }
        binding.pageRefreshLayout.setEnableLoadMore(false)
    }

    private fun showBannerAd(adPos: String) {
        try {
            // The ad code decides whether a banner shows at all. Any exception here is swallowed,
            // so a banner failure leaves the screen without an ad but otherwise working.
            if (!ADUtil.isShowAdViewByCode(adPos)) return
            val adListPositionResponse = ADUtil.getAdListPositionResponse(adPos)
            // Kept so onDestroy can release the banner.
            bannerAdUtil = BannerADUtil(this, binding.adContainer)
            bannerAdUtil!!.initBannerAd(adPos, adListPositionResponse)
        } catch (_: Exception) {
        }
    }

    /**
     * Appends the remaining parameters to targetUrl, which the handler has just rebuilt from
     * originalUrl, so repeated calls through message 1 do not stack them.
     */
    private fun loadUrl(noParameter: Boolean) {
        if (noParameter) {
            binding.webView.loadUrl(originalUrl)
        } else {
            // The country comes from the SharedPreferences_ruit MMKV store; any read failure gives
            // an empty value. The app name and package name follow.
            targetUrl = ("$targetUrl&lang=${LocaleHelper.getLanguageCode()}&country=${try { MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("country", "") ?: "" } catch (e: Exception) { "" }}" +
                    "&appName=${this.resources.getString(R.string.app_name)}&packageName=${PackageUtils.getPackageName(this@H5Activity)}")
            if (userInfo != null) {
                // Only the nickname is URL-encoded; the other appended values go in as they are.
                if (userInfo!!.nickname != null && !TextUtils.isEmpty(userInfo!!.nickname)) {
                    targetUrl += "&nickName=" + Uri.encode(userInfo!!.nickname)
                }
            }

            targetUrl += "&googleadid=" + (try { MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("googleadid", "") ?: "" } catch (e: Exception) { "" })
            // The ad id defaults to empty and the tracking flag defaults to false when the store
            // has no value or throws.
            targetUrl += "&adtrackingenabled=" + (try { MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("adtrackingenabled", false) } catch (e: Exception) { false })
            binding.webView.loadUrl(targetUrl)
        }

    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results so the chrome client can finish a pending file-chooser
        // request.
        if (webChromeClient != null) {
            webChromeClient!!.handleFileResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (::taskContreJavascriptInterface.isInitialized) {
            // The bridge is told about the back press before any navigation, but only once
            // initView has created it.
            taskContreJavascriptInterface.clickLeftButton()
        }
        if (!TextUtils.equals("", lastUrl)) {
            lastUrl = ""
        }
        if (binding.webView == null) {
            super.onBackPressed()
            return
        }
        // WebView history is used first; the activity closes only when there is no page to go back
        // to.
        if (binding.webView!!.canGoBack()) {
            binding.webView!!.goBack() //返回上一页面
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner and any offer walls the bridge created; each call is skipped when
        // its object is null.
        bannerAdUtil?.onDestroy()
        taskContreJavascriptInterface.privonorOfferWall?.destory()
        taskContreJavascriptInterface.fyberOfferWall?.destory()
        taskContreJavascriptInterface.tapjoyOfferWall?.destory()

    }

    override fun onResume() {
        super.onResume()
        // This type reloads the page on every resume, including the first.
        if (fromType == "app_get_vip_share_channel") {
            binding.webView.reload()
            return
        } else if ("from_ad_free" == fromType) {
            // For the ad-free screen, the page's toActivityCenter function is called on each
            // resume, but only for a logged-in user.
            if (!TextUtils.isEmpty(UserSession.getUserID())) {
                binding.webView.loadUrl("javascript:toActivityCenter()")
            }
        }
    }

    companion object {
        /**
         * Set to 1 when an H5Activity opens a shop URL; as a companion field, it is visible to
         * other classes through JvmField.
         */
        @JvmField
        var orderContinueFlag: String = ""

        @JvmStatic
        fun startWithUrl(context: Context, url: String?) {
            // Null or empty URLs start nothing. FLAG_ACTIVITY_NEW_TASK allows starting from a
            // non-Activity context.
            if (url != null && !url.isEmpty()) {
                val starter = Intent(context, H5Activity::class.java)
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                starter.putExtra("originalUrl", url)
                context.startActivity(starter)
            }
        }

        @JvmStatic
        fun createIntent(context: Context, url: String?): Intent {
            val starter = Intent(context, H5Activity::class.java)
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            starter.putExtra("originalUrl", url)
            return starter
        }

        @JvmStatic
        fun createIntentWithType(
            context: Context,
            url: String?,
            fromType: String
        ): Intent? {
            // Sets noParameter to false explicitly, so the handler builds the full parameterised
            // URL.
            val starter = Intent(context, H5Activity::class.java)
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            starter.putExtra("originalUrl", url)
            starter.putExtra("fromType", fromType)
            starter.putExtra("noParameter", false)
            return starter
        }

        @JvmStatic
        fun startWithUrlAndType(
            context: Context,
            url: String?,
            fromType: String
        ) {
            // Same empty-URL guard as startWithUrl, plus the fromType that selects per-screen
            // behaviour.
            if (url != null && !url.isEmpty()) {
                val starter = Intent(context, H5Activity::class.java)
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                starter.putExtra("originalUrl", url)
                starter.putExtra("fromType", fromType)
                starter.putExtra("noParameter", false)
                context.startActivity(starter)
            }
        }
    }
}
