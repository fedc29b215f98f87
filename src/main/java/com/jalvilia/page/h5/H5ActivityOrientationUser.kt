/*
 * Shows a web page inside a WebView, loading either the address passed in the launching Intent
 * unchanged or that address with query parameters added about the user, app version, language,
 * country and ad settings. initView reads the Intent extras, sets up the WebView, title bar, event
 * observers and pull-to-refresh, and registers TaskCentreJsBridge so page scripts can call back
 * into the activity. initData posts message 1 to messageHandler, which builds targetUrl from
 * originalUrl, and loadPageUrl appends the remaining parameters and loads the result. Bridge
 * methods are called off the main thread, so they reach the views through runOnUiThread or by
 * setting a field such as titleText and posting a numbered message to the same handler.
 */
package com.jalvilia.page.h5

import app.registry.NamedRegistry

import app.common.LocaleHelper
import app.common.UserSession
import webview.H5WebViewClient
import webview.H5FileChooserListener
import app.webview.FileChooserChromeClient
import app.webview.OrientationProgressChromeClient
import webview.H5DownloadListener
import webview.RightButtonTask
import app.webview.WebJsBridge
import app.hooks.ClickHandler
import app.hooks.ClickHandler2
import app.download.ClickDispatcher
import event.RefreshPayEvent
import popup.view.PopupInfo

import com.jalvilia.util.TitleBar
import com.jalvilia.util.PackageUtils
import com.jalvilia.util.SoundVibrationPlayer
import com.jalvilia.lite.R
import com.jalvilia.storyon.databinding.ActivityH5Binding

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

import androidx.lifecycle.Observer

import com.example.mvvm.base.BaseActivity
import com.example.mvvm.baseNet.UserInfo
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import com.tencent.mmkv.MMKV


import app.author.follow.DispatchClickListener

class H5ActivityOrientationUser : BaseActivity<ActivityH5Binding>() {

    /**
     * Created with the no-argument Handler constructor while the activity is built on the main
     * thread, so messages run on the main thread. What 1 builds and loads the URL, 2 applies
     * titleText, 3 turns the left text into a close button and 4 hides it.
     */
    private val messageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // With noParameter set, targetUrl is left alone and loadPageUrl loads
                    // originalUrl exactly as given.
                    if (noParameter) {
                        loadPageUrl(noParameter)
                    } else {
                        // A user ID together with a non-empty token gets the full parameter set. A
                        // missing ID or a missing token both fall back to the shorter set with
                        // appso=0.
                        if (UserSession.getUserID().isNotEmpty()) {
                            UserSession.getUserAppToken()
                            if (!TextUtils.isEmpty(UserSession.getUserAppToken())) {
                                token = UserSession.getUserAppToken()
                                var version = ""
                                try {
                                    // If the package lookup throws, version stays empty and the
                                    // parameter is still sent, just with no value.
                                    val pi = packageManager.getPackageInfo(packageName, 0)
                                    version = pi.versionName?:""
                                } catch (e: Exception) {
                                }
                                targetUrl = "${originalUrl}userid=${UserSession.getUserID()}&token=${token}&infversionApp=$version&judge=1&articlegold=$articleGold"
                                loadPageUrl(noParameter)
                            } else {
                                var version =""
                                try {
                                    val pi = packageManager.getPackageInfo(packageName, 0)
                                    version = pi.versionName?:""
                                } catch (e: Exception) {
                                }
                                // This branch has a user ID but no token, and it builds the same
                                // anonymous URL as the logged-out branch below.
                                targetUrl = "${originalUrl}infversionApp=${version}&judge=1&appso=0"
                                loadPageUrl(noParameter)
                            }
                        } else {
                            var version = ""
                            try {
                                val pi = packageManager.getPackageInfo(packageName, 0)
                                version = pi.versionName?:""
                            } catch (e: Exception) {
                            }
                            targetUrl = "${originalUrl}infversionApp=${version}&judge=1&appso=0"
                            loadPageUrl(noParameter)
                        }
                    }
                }
                2 -> {
                    // titleText is written by changeTitle on the bridge thread and only read here,
                    // on the main thread.
                    titleBar?.title?.text = titleText
                }
                3 -> {
                    titleBar?.leftText?.visibility = View.VISIBLE
                    titleBar?.leftText?.setText(R.string.close)
                    titleBar?.leftText?.setOnClickListener(DispatchClickListener(this@H5ActivityOrientationUser, 3))
                }
                4 -> {
                    titleBar?.leftText?.visibility = View.GONE
                }
                else -> {
                    retryLimit
                }
            }
        }
    }

    private val retryLimit = 5

    /**
     * Only set by the logged-in branch of message 1. Otherwise it stays null.
     */
    private var token: String? = null
    /**
     * Defaults to false, and start() never passes it, so pages opened through start() always get
     * the added parameters.
     */
    var noParameter = false
    private var fromType = ""
    var originalUrl = ""
    var extraText = ""
    private var userInfo: UserInfo? = null
    private var titleBar: TitleBar? = null
    private var webChromeClient: FileChooserChromeClient? = null
    /**
     * Assigned in initView. onDestroy reads it, so initView has to have run before the activity is
     * destroyed.
     */
    lateinit var taskContreJavascriptInterface: WebJsBridge
    /**
     * Empty unless the "articlegold" extra is present. It is sent only in the logged-in URL.
     */
    private var articleGold = ""
    var titleText: String? = null
    /**
     * Reassigned by message 1 and then extended with += in loadPageUrl. Every non-noParameter load
     * therefore depends on message 1 having reset it first.
     */
    private var targetUrl = ""

    companion object {

        @JvmStatic
        fun start(context: Context, originalUrl: String?) {
            // A null or empty address makes this do nothing. FLAG_ACTIVITY_NEW_TASK lets callers
            // start the activity from a context that is not an Activity.
            if (originalUrl.isNullOrEmpty().not()) {
                val intent = Intent(context, H5ActivityOrientationUser::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("originalUrl", originalUrl)

                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun createIntent(context: Context, originalUrl: String?, fromType: String, noParameter: Boolean): Intent? {
            if (originalUrl.isNullOrEmpty().not()) {
                val intent = Intent(context, H5ActivityOrientationUser::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("originalUrl", originalUrl)
                intent.putExtra("fromType", fromType)
                intent.putExtra("noParameter", noParameter)
                return intent
            }
            return null
        }
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_h5
    }


    override fun initData() {
        // Only queues the work, so the first URL is built and loaded on a later pass of the main
        // looper.
        messageHandler.sendEmptyMessage(1)
    }

    override fun initView() {
        if (intent.hasExtra("fromType")) {
            // fromType picks the right-hand title icon and its click handler. Any other value
            // leaves the icon as the layout defines it, and onResume checks this same field again.
            fromType = intent.getStringExtra("fromType")!!
            if ("invite_friend_menu" == fromType) {
                binding.titleBar.titleIvRightImage.setVisibility(View.VISIBLE);
                binding.titleBar.titleIvRightImage.setImageResource(R.drawable.icon_friend)
                binding.titleBar.titleIvRightImage.setOnClickListener(ClickHandler2(this,2))
            } else if ("coupon" == fromType) {
                binding.titleBar.titleIvRightImage.setVisibility(View.VISIBLE);
                binding.titleBar.titleIvRightImage.setImageResource(R.drawable.ic_task_question)
                binding.titleBar.titleIvRightImage.setOnClickListener(ClickHandler(this,2))
            }
        }
        /* 原始URL */
        if (intent.hasExtra("originalUrl")) {
            originalUrl = intent.getStringExtra("originalUrl")!!
        }
        if (intent.hasExtra("noParameter")) {
            noParameter = intent.getBooleanExtra("noParameter", false)
        }

        //获取用户信息
        if (intent != null && intent.hasExtra("UserInfo")) {
            // Only its nickname is used, as an optional nickName parameter in loadPageUrl.
            userInfo = intent.getSerializableExtra("UserInfo") as UserInfo?
        }
        if (intent.hasExtra("articlegold")) {
            articleGold = intent.getStringExtra("articlegold").toString()
        }
        binding.progressBar.max = 100
        binding.progressBar.progressDrawable = resources.getDrawable(R.drawable.color_progressbar)
        // Stays hidden until something else shows it. Its maximum of 100 matches the 0 to 100
        // scale of WebView page progress.
        binding.progressBar.visibility = View.GONE
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)

        // 页面适配
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowContentAccess = true
        settings.textZoom = 100

        // 自动调整大小
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // 缓存
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // https加载http
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // 开启DOM storage 功能
        settings.domStorageEnabled = true
        // 禁用文件访问系统文件 (除 assets和资源文件)
        settings.allowFileAccess = false
        // 启用或禁用 WebView 是否可以使用 JavaScript 自动打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 自动加载图片
        settings.loadsImagesAutomatically = true


        CookieManager.getInstance().setAcceptCookie(true)

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        taskContreJavascriptInterface = TaskCentreJsBridge(this, binding.webView)
        // Page scripts call these methods as window.taskCentre.<name>(...), and the calls arrive
        // on a WebView background thread.
        binding.webView.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre")

        binding.webView.webViewClient = H5WebViewClient(this)

        webChromeClient = OrientationProgressChromeClient(this, H5FileChooserListener(this))
        binding.webView.webChromeClient = webChromeClient
        binding.webView.setDownloadListener(H5DownloadListener(this))
        titleBar = TitleBar(this)
        titleBar?.leftImage?.setOnClickListener(ClickDispatcher(this, 1))
        titleBar?.leftImage?.setImageResource(R.drawable.back)
        titleBar?.leftImage?.visibility = View.VISIBLE
        titleBar?.title?.text = ""

        // Status 1 shows the success toast, and any other status shows the failure toast. The
        // status is then passed to the page's payStatus function, for example
        // "javascript:payStatus(0)" after a failed purchase.
        NamedRegistry.getOrCreate("Refresh_Pay", RefreshPayEvent::class.java).observe(this, Observer<RefreshPayEvent> {
            if (binding.webView != null) {
                if (it.status == 1) {
                    ToastHelper.showShort(this, R.string.purchase_success)
                } else {
                    ToastHelper.showShort(this, R.string.purchase_fail)
                }
                binding.webView.loadUrl("javascript:payStatus(${it.status})")
            }
        })

        NamedRegistry.getOrCreate("Show_Order_Continue_Dialog", Any::class.java).observe(this, Observer {
            var popupInfo = PopupInfo()
            var dialog = ContinueOrderDialog(this)
            dialog.popupInfo = popupInfo
            dialog.show()
        })

        NamedRegistry.getOrCreate("TaskCenterNoAd", Any::class.java).observe(this, Observer {
            // Skips the dialog once the activity is finishing or destroyed, because showing a
            // dialog on a window that is going away fails.
            if (!this@H5ActivityOrientationUser.isFinishing && !this@H5ActivityOrientationUser.isDestroyed) {
                var popupInfo = PopupInfo()
                var dialog = AdNotAvailableDialog(this)
                dialog.popupInfo = popupInfo
                dialog.show()
            }
        })

        binding.pageRefreshLayout.onRefresh {
            // Reloads the page as currently loaded, so the query parameters built at first load
            // stay the same and are not rebuilt.
            binding.webView.reload()
        }
        binding.pageRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * 加载页面：noParameter 时直接加载原始URL，否则拼接公共参数后加载
     */
    fun loadPageUrl(noParameter: Boolean) {
        // Each call with false appends to targetUrl again, so calling it twice without message 1
        // rebuilding the URL in between would repeat every parameter.
        if (noParameter) {
            binding.webView.loadUrl(originalUrl)
        } else {
            var country: String
            try {
                // Any exception while reading the store results in an empty country parameter
                // rather than a failed load.
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                country = mmkv.decodeString("country", "") ?: ""
            } catch (e: Exception) {
                country = ""
            }
            targetUrl += "&lang=" + LocaleHelper.getLanguageCode() + "&country=" + country
            targetUrl += "&appName=" + this@H5ActivityOrientationUser.resources.getString(com.bytedance.R.string.app_name)
            targetUrl += "&packageName=" + PackageUtils.getPackageName(this@H5ActivityOrientationUser)
            if (userInfo != null && userInfo?.nickname != null && !TextUtils.isEmpty(userInfo?.nickname)) {
                // The nickname is encoded because it may contain spaces or non-ASCII characters,
                // so "A B" is sent as "A%20B". A null or empty nickname leaves out the parameter
                // entirely.
                targetUrl += "&nickName=" + Uri.encode(userInfo!!.nickname)
            }
            var googleAdId = ""
            try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                // A missing key yields the default, and a null result leaves googleAdId empty.
                val value = mmkv.decodeString("googleadid", "")
                if (value != null) {
                    googleAdId = value
                }
            } catch (e: Exception) {
            }
            targetUrl += "&googleadid=" + googleAdId
            var adTrackingEnabled = false
            try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                adTrackingEnabled = mmkv.decodeBool("adtrackingenabled", false)
            } catch (e: Exception) {
            }
            // Appended as the text "true" or "false". If reading the store fails, the value is
            // false.
            targetUrl += "&adtrackingenabled=" + adTrackingEnabled

            // The final address is originalUrl, then the message 1 parameters, then lang, country,
            // appName, packageName, the optional nickName, googleadid and adtrackingenabled, in
            // that order.
            binding.webView.loadUrl(targetUrl)
        }
    }

    /**
     * Declared inner so its methods can reach binding, messageHandler and titleText. Because calls
     * come in on the JavaScript thread, view changes go through runOnUiThread or messageHandler.
     */
    inner class TaskCentreJsBridge(activity: Activity?, webView: WebView?) : WebJsBridge(activity, webView) {

        @JavascriptInterface
        override fun refreshWindow() {
            // Reloading is a WebView call, so it is moved to the UI thread.
            activity!!.runOnUiThread { binding.webView.reload() }
        }

        @JavascriptInterface
        override fun copyCode(code: String?) {
            val cmb = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip gets a null label. Only the text of code is placed on the clipboard.
            cmb.setPrimaryClip(ClipData.newPlainText(null, code))
            ToastHelper.showShort(activity, R.string.copy_success)
        }

        @JavascriptInterface
        override fun loginApp() {
            super.loginApp()
        }

        @JavascriptInterface
        override fun loginOut() {
            super.loginOut()
        }

        @JavascriptInterface
        override fun jumpView(type: String?) {
            super.jumpView(type)
        }

        @JavascriptInterface
        override fun changeTitle(Type: String) {
            // An empty title is ignored and the current text stays.
            if ("" != Type) {
                this@H5ActivityOrientationUser.titleText = Type
                this@H5ActivityOrientationUser.messageHandler.sendEmptyMessage(2)
            }
        }

        @JavascriptInterface
        override fun changSwipeRefreshLayoutState(state: String?) {
            // Only the exact string "YES" enables pull-to-refresh. Any other value, including
            // null, disables it.
            activity!!.runOnUiThread { binding.pageRefreshLayout.setEnableRefresh("YES" == state) }
        }

        @JavascriptInterface
        override fun showLeftBtn(shown: String?) {
        }

        @JavascriptInterface
        override fun goldVoice() {
            val player = SoundVibrationPlayer(activity, R.raw.transferdropgold)
            player.play()
        }

        @JavascriptInterface
        override fun showCloseBtn(Type: String) {
            // The match is case-sensitive, unlike the upper-case check in
            // changSwipeRefreshLayoutState. Values other than "yes" and "no" change nothing.
            if ("yes" == Type) {
                this@H5ActivityOrientationUser.messageHandler.sendEmptyMessage(3)
            } else if ("no" == Type) {
                this@H5ActivityOrientationUser.messageHandler.sendEmptyMessage(4)
            }
        }

        @JavascriptInterface
        override fun jumpRightBtn(shown: String?, nameKey: String?, fragment: String?) {
            // RightButtonTask receives the bridge, the three page arguments and the activity, and
            // runs on the UI thread.
            activity!!.runOnUiThread(RightButtonTask(this, shown, nameKey, fragment, this@H5ActivityOrientationUser))
        }

        @JavascriptInterface
        override fun jumpWay(path: String?, type: String?) {
            super.jumpWay(path, type)
        }

        @JavascriptInterface
        override fun shareChannel(title: String?, content: String?, articleNo: String?, url: String?) {
            super.shareChannel(title, content, articleNo, url)
        }

        @JavascriptInterface
        override fun callService() {
        }

        @JavascriptInterface
        override fun closeRootVC() {
            // Finishing the activity leads to onDestroy, which releases the offer walls held by
            // the bridge.
            activity!!.finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Each offer wall held by the bridge is released if present. Null ones are skipped by the
        // safe call.
        taskContreJavascriptInterface.privonorOfferWall?.destory()
        taskContreJavascriptInterface.fyberOfferWall?.destory()
        taskContreJavascriptInterface.tapjoyOfferWall?.destory()
    }

    override fun onResume() {
        super.onResume()
        // Only for this fromType does the page reload on every resume, including the first resume
        // right after creation.
        if (fromType == "app_get_vip_share_channel") {
            binding.webView.reload()
        }
    }
}
