/*
 * Shows a web page in a fragment and loads it with a URL built from the user session, the app
 * version, the locale and values read from MMKV. Handler message 1 rebuilds targetUrl and calls
 * loadPageUrl(false). lazyInit sends that message, and so do emissions from the "INVITE_CHOUMA"
 * and "Login_Success" registry entries. initView sets baseUrl and configures the WebView, which
 * includes the "taskCentre" JavaScript bridge, the clients and pull-to-refresh. The page calls
 * back into the app through TaskCentreJsInterface.
 */
package com.jalvilia.page.invite

import app.registry.NamedRegistry

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.example.mvvm.base.BaseFragment
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.storyon.databinding.FrgWebPageLayoutBinding
import com.jalvilia.util.PackageUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.SoundVibrationPlayer
import com.tencent.mmkv.MMKV

import app.common.LocaleHelper
import app.common.UserSession
import app.invite.InviteWebChromeClient
import app.invite.InviteFileChooserListener
import webview.H5WebViewClient

import app.webview.FileChooserChromeClient
import webview.H5DownloadListener
import app.webview.WebJsBridge

class InviteFragment : BaseFragment<FrgWebPageLayoutBinding>() {
    /**
     * Query parameters are added directly to this value with no "?" or "&" in between. It must be
     * set in initView before message 1 is handled, or the URL will begin with the bare parameters.
     */
    var baseUrl : String = ""
    var token: String? = null
    /**
     * Message 1 rebuilds this from baseUrl, and loadPageUrl(false) then appends the shared
     * parameters to it.
     */
    var targetUrl = ""
    /**
     * Sent only when the user has a token. No shown code assigns it, so the parameter goes out as
     * "articlegold=".
     */
    var articleGold = ""
    /**
     * Uses the main looper, so URL rebuilding and WebView loads run on the UI thread even when the
     * request comes from a registry observer or a bridge callback.
     */
    val messageHandler: Handler =
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Produces one of two forms. With user ID "42", token "t" and version "1.0"
                    // the result is baseUrl +
                    // "userid=42&token=t&infversionApp=1.0&judge=1&articlegold=". With no user ID
                    // or an empty token it is baseUrl + "infversionApp=1.0&judge=1&appso=0".
                    if (UserSession.getUserID().isNotEmpty()) {
                        //token判空处理
                        UserSession.getUserAppToken()
                        if (!TextUtils.isEmpty(UserSession.getUserAppToken())) {
                            token = UserSession.getUserAppToken()
                            targetUrl = baseUrl +
                                    "userid=" + UserSession.getUserID() +//用户ID
                                    "&token=" + token + //token
                                    "&infversionApp="+getRealVersionName(activity)+
                                    "&judge=1" +
                                    "&articlegold=" + articleGold
                        } else {
                            targetUrl = baseUrl +
                                    "infversionApp="+getRealVersionName(activity)+
                                    "&judge=1" +
                                    "&appso=0"
                        }
                    } else {
                        targetUrl = baseUrl +
                                "infversionApp="+getRealVersionName(activity)+
                                "&judge=1" +
                                "&appso=0"
                    }


                    //加载页面URL
                    loadPageUrl(false)
                }
            }
        }
    }

    /**
     * Kept so that onActivityResult can pass file chooser results back to the chrome client
     * installed in initView.
     */
    var activityResultHandler: FileChooserChromeClient? = null

    /**
     * Returns "" if the fragment has no activity, if versionName is null, or if the package lookup
     * throws. In those cases the URL carries an empty infversionApp value.
     */
    private fun getRealVersionName(activity: FragmentActivity?): String {
        if (activity == null) {
            return ""
        }
        return try {
            val packageManager = activity.packageManager
            val packageInfo = packageManager.getPackageInfo(activity.packageName, 0)
            return packageInfo.versionName ?: ""
        } catch (e: Exception) {
            return ""
        }
    }

    // Reads a string from the "SharedPreferences_ruit" store, "" when missing or on failure
    private fun getStoredString(key: String): String {
        // Opens the named MMKV instance on every call. A missing key or any exception gives "", so
        // the parameter is still sent, just empty.
        return try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString(key, "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    // Reads a flag from the "SharedPreferences_ruit" store, false on failure
    private fun getStoredBoolean(key: String): Boolean {
        return try {
            // A missing key or any exception gives false, which is appended to the URL as the text
            // "false".
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool(key, false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 加载界面
     */
    fun loadPageUrl(isReload: Boolean) {
        // Does nothing when the fragment is not attached, because resources and the package name
        // are read below.
        if (context == null) {
            return
        }
        //是否需要刷新
        if (isReload) {
            // A reload loads baseUrl with none of the user, version or locale parameters.
            binding?.webView?.loadUrl(baseUrl)
        } else {
            // Appends to the current targetUrl instead of replacing it, so message 1 has to
            // rebuild targetUrl before every call with false. Otherwise the suffix is appended a
            // second time.
            targetUrl = (targetUrl +
                    "&lang=" + LocaleHelper.getLanguageCode() +
                    "&country=" + getStoredString("country") +
                    "&appName=" + resources.getString(com.bytedance.R.string.app_name) +
                    "&packageName=" + PackageUtils.getPackageName(App.getInstance())
                    + "&googleadid=" + getStoredString("googleadid")
                    + "&adtrackingenabled=" + getStoredBoolean("adtrackingenabled"))
            binding?.webView?.loadUrl(targetUrl)
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.frg_web_page_layout

    override fun lazyInit() {
        // Starts the first page load by sending the same message that login and registry events
        // send.
        messageHandler.sendEmptyMessage(1)
    }

    override fun initView() {
        // Gets the page address from the menu link configuration under the key
        // "app_h5_getsharemoney".
        baseUrl = PageMenuUtils.getMenuLinkUrl("app_h5_getsharemoney")
        binding?.progressBar?.max = 100
        binding?.progressBar?.progressDrawable = resources.getDrawable(R.drawable.color_progressbar)
        binding?.progressBar?.visibility = View.GONE
        val webSettings = binding?.webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.setSupportZoom(false)
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
        webSettings?.defaultTextEncodingName = "UTF-8"
        webSettings?.setAllowContentAccess(true)
        webSettings?.setTextZoom(100)
        webSettings?.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings?.domStorageEnabled = true
        // JavaScript is turned on, but the page cannot read local files through the WebView.
        webSettings?.allowFileAccess = false
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.loadsImagesAutomatically = true

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(binding?.webView, true)

        val javascriptInterface = TaskCentreJsInterface(activity, binding?.webView)
        // Page scripts reach the bridge methods below under the name "taskCentre".
        binding?.webView?.addJavascriptInterface(javascriptInterface, "taskCentre")//js调用方法的类
        binding?.webView?.webViewClient = H5WebViewClient(requireActivity())
        // The same chrome client handles both file chooser requests and the results returned
        // through onActivityResult.
        activityResultHandler = InviteWebChromeClient(this, activity, InviteFileChooserListener(this))
        binding?.webView?.webChromeClient = activityResultHandler
        binding?.webView?.setDownloadListener(H5DownloadListener(requireActivity()))

        binding?.pageRefreshLayout?.onRefresh {
            // Pull-to-refresh reloads the page that is currently shown, not baseUrl.
            binding?.webView?.reload()
        }
        binding?.pageRefreshLayout?.setEnableLoadMore(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded; the chrome client decides whether the request code
        // belongs to it.
        activityResultHandler?.let {
            it.handleFileResult(requestCode, resultCode, data)
        }
    }

    /**
     * The WebView calls these methods on a background thread. That is why any UI change is sent
     * through runOnUiThread or messageHandler.
     */
    inner class TaskCentreJsInterface(activity: Activity?, webView: WebView?) :
        WebJsBridge(activity, webView) {
        //关闭当前页面
        @JavascriptInterface
        override fun closeRootVC() {
            activity?.finish()
        }

        //改变应用标题
        @JavascriptInterface
        override fun changeTitle(type: String) {
            // An empty type string is ignored.
            if ("" != type) {
                messageHandler.sendEmptyMessage(2)
            }
        }

        @JavascriptInterface
        override fun showCloseBtn(type: String) {
            // Only the exact strings "yes" and "no" send a message; any other value, including
            // different casing, does nothing.
            if (type == "yes") {
                messageHandler.sendEmptyMessage(3)
            } else if (type == "no") {
                messageHandler.sendEmptyMessage(4)
            }
        }

        @JavascriptInterface
        override fun showLeftBtn(type: String?) {
        }

        @JavascriptInterface
        override fun jumpRightBtn(type: String?, appShareTitleChs: String?, appShareUrlChs: String?) {
        }

        //跳转到对应的app页面
        @JavascriptInterface
        override fun jumpView(message: String?) {
            super.jumpView(message)
        }

        @JavascriptInterface
        override fun jumpWay(url: String?, moneyType: String?) {
            super.jumpWay(url, moneyType)
        }

        @JavascriptInterface
        override fun changSwipeRefreshLayoutState(flag: String?) {
            // Refresh is enabled only for the exact flag "YES"; every other value, including null,
            // disables it.
            activity?.runOnUiThread { binding?.pageRefreshLayout?.setEnableRefresh("YES" == flag) }
        }

        //拷贝内容到粘贴板
        @JavascriptInterface
        override fun copyCode(copyContent: String?) {
            // Throws if the fragment is detached, because the activity is asserted non-null.
            val clipboardManager =
                activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本数据复制到剪贴板
            val clip = ClipData.newPlainText(null, copyContent)
            clipboardManager.setPrimaryClip(clip)
            ToastHelper.showShort(activity, R.string.copy_success)
        }

        @JavascriptInterface
        override fun refreshWindow() {
            // Posted to the main-thread handler because WebView reload must run on the UI thread,
            // not on the bridge thread.
            messageHandler.post { binding?.webView?.reload() }
        }

        //跳转登录页面
        @JavascriptInterface
        override fun loginApp() {
            super.loginApp()
        }

        //退出登录
        @JavascriptInterface
        override fun loginOut() {
            super.loginOut()
        }

        //第三方分享
        @JavascriptInterface
        override fun shareChannel(
            message: String?,
            shareTitle: String?,
            shareText: String?,
            imageUrl: String?
        ) {
            super.shareChannel(message, shareTitle, shareText, imageUrl)
        }

        @JavascriptInterface
        override fun goldVoice() {
            // Plays the bundled transferdropgold sound through SoundVibrationPlayer each time the
            // page calls this.
            val player = SoundVibrationPlayer(activity, R.raw.transferdropgold)
            player.play()
        }

        //客服
        @JavascriptInterface
        override fun callService() {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes with the fragment as lifecycle owner. Any value emitted under either key
        // rebuilds the URL and reloads the page with the current session.
        NamedRegistry.getOrCreate("INVITE_CHOUMA", String::class.java).observe(this, Observer {
            messageHandler.sendEmptyMessage(1)

        })
        NamedRegistry.getOrCreate("Login_Success", Any::class.java).observe(this, Observer {
            messageHandler.sendEmptyMessage(1)

        })
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
