/*
 * Connects a web page hosted in a WebView to native features: screen navigation, clipboard, store
 * billing, rewarded and interstitial ads, offer walls, phone-number verification, sharing and
 * saving a screenshot. The page calls the JavascriptInterface methods, which the WebView runs on
 * its own bridge thread rather than the main thread, so most work that touches views is posted to
 * webView. Answers go back by loading "javascript:name(args)" URLs that call global functions on
 * the page. State is shared through the activity and webView passed in, rewardState and pendingJs
 * (read by RewardCallback), three lazily created offer-wall fields, and the PhoneAuthState fields
 * set before a verification starts.
 */
package app.webview

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.registry.NamedRegistry

import app.billing2.BillingProcessor
import app.billing3.BillingHelper
import app.common.AppInfo
import app.common.UserSession
import app.hooks.ClickDispatchListener
import app.hooks.ClickHandler2
import json.GsonSerializer
import app.netcall.buyPointFetcher
import app.netcall.FbCheckCall
import app.netcall.FbFailFetchCoroutine
import app.netcall.LackCardNameFetcher
import app.netcall.LuckyAdRewardAmountCall
import app.netcall.ResultCallback
import app.netcall.NovelDetailLoad
import app.posting.ListenerJsonTask

import app.share.MessageDialogHolder
import app.share.ShareCancelClickListener
import app.share.ShareDismissClickListener
import app.share.ShareSheetState
import com.belsavan.ad.utils.ScreenUtils
import com.google.gson.reflect.TypeToken
import app.utils.Utils
import phoneauth.PhoneAuthState
import phoneauth.SyncLazyHolderA
import phoneauth.SyncLazyHolderB
import phoneauth.PhoneAuthBridge
import phoneauth.PhoneVerificationCallbacks
import phoneauth.SignInCompleteListener
import purchase.getFormattedPrice
import com.google.android.gms.common.util.CollectionUtils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Vibrator
import android.provider.MediaStore
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails
import com.example.mvvm.base.BaseActivity
import com.facebook.login.LoginManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.integrity.internal.ToastHelper
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalvilia.App
import com.jalvilia.key.LiveDataConst
import com.jalvilia.lite.R
import com.jalvilia.net.request.FBCheckRequest
import com.jalvilia.net.request.FbFailRequest
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.Data
import com.jalvilia.net.response.GetShareInfoResponse
import com.jalvilia.net.response.OperateType
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.pay.entity.SkuDetail
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.ArticleShare
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.ShareUtils
import com.jalvilia.util.TitleBar
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.jalvilia.widget.dialog.ShareDialogListAdapter
import com.belsavan.ad.ADManage
import com.belsavan.ad.ADUtil
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import com.belsavan.ad.offerWall.PrivonorOfferWallUtil
import com.belsavan.ad.offerWall.FyberOfferWallUtil
import com.belsavan.ad.offerWall.IOfferWallCallBack
import com.belsavan.ad.offerWall.OfferWallUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.SPUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply title, refresh and button behaviour through the abstract methods. Implementing
 * PhoneAuthBridge lets sendPhoneCode register this object as PhoneAuthState.messenger so
 * verification results come back through onPhoneAuthResult. Both constructor values are nullable,
 * but many methods dereference them with !!, so calling those methods after either is null throws
 * NullPointerException.
 */
abstract class WebJsBridge(@JvmField val activity: Activity?, @JvmField var webView: WebView?): PhoneAuthBridge {

    /**
     * Built eagerly with this bridge as host; it only reaches RewardAdUtil once initRewardAd
     * passes it to setRewardInterface.
     */
    @JvmField var rewardCallback: RewardAdUtil.RewardInterface? = RewardCallback(this)
    /**
     * Kept as a string flag: RewardCallback replays pendingJs only when this equals exactly "1",
     * so the default "0" or any other value suppresses the replay.
     */
    @JvmField var rewardState = "0"
    /**
     * A complete URL that RewardCallback hands to loadUrl unchanged after a granted reward; while
     * it is empty, nothing is loaded even if rewardState is "1".
     */
    @JvmField var pendingJs = ""

    /**
     * 显示右边按钮
     */
    fun bindInviteButton(type: String, title: String?, url: String?, titleBar: TitleBar) {
        titleBar.rightText.visibility = View.VISIBLE
        //设置颜色
        titleBar.rightText.setTextColor(ContextCompat.getColor(activity!!, R.color.invite_code))
        titleBar.rightText.text = title
        when (type) {
            "1" -> titleBar.rightText.setOnClickListener {
                // The home screen opens only when LoginUtils.isLoggedIn returns true; a false
                // result leaves the tap with no navigation here.
                if (LoginUtils.isLoggedIn(activity!!)) {
                    activity!!.startActivity(
                        HomeActivity.createIntentWithTag(
                            activity!!,
                            "Tab_Book_City"
                        )
                    )
                }
            }
            "2" -> titleBar.rightText.setOnClickListener(ClickDispatchListener(this, 3))
            "3" -> titleBar.rightText.setOnClickListener {//领取记录
                // The analytics event is logged before the login check, so taps from signed-out
                // users are still counted.
                App.firebaseAnalytics.logEvent("Action", App.buildActionBundle("records_rewards"))
                if (LoginUtils.isLoggedIn(activity!!)) {
                    H5Activity.startWithUrlAndType(
                        activity!!,
                        PageMenuUtils.getMenuLinkUrl("app_h5_woyaoduihuan"),
                        "app_h5_woyaoduihuan"
                    )
                }
            }
            "4" -> titleBar.rightText.setOnClickListener(ClickHandler2(this, 3))
            "5" -> titleBar.rightText.setOnClickListener(H5LinkClickListener(this, url))
            "6" -> {
                titleBar.rightText.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
                titleBar.rightText.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (!LoginUtils.isLoggedIn(activity!!)) return
                        // Repeated taps are throttled by a key that is the view id, so a second
                        // tap inside the throttle window returns before a second request is built.
                        if (Utils.isRapidCallOfType(titleBar.rightText.id)) return
                        //查询缺几张卡片
                        val req = GetLackCardNameListReq(url!!)
                        // The fetch runs on a new Main-dispatcher scope that no lifecycle owns, so
                        // it can finish after the screen closes. InviteCardResultCallback receives
                        // both the result and the card id.
                        LackCardNameFetcher(req, InviteCardResultCallback(this@WebJsBridge, url)).let { CoroutineScope(Dispatchers.Main).launch { it.fetch() } }
                    }
                })
            }
        }
    }

    /**
     *  触发 H5 的左侧按钮点击
     */
    fun clickLeftButton() {
        // Calls loadUrl directly without posting, so the caller must already be on the main
        // thread, as WebView requires.
        webView?.loadUrl("javascript:clickLeftBtn()")
    }

    /**
     * 按 type / 3 分组处理广告：1 初始化，2 展示，3 查询是否就绪
     */
    fun postAdStatus(type: Int, adName: String?) {
        // Integer division maps three codes to each group: 3 to 5 give 1 (load), 6 to 8 give 2
        // (play), 9 to 11 give 3 (ready check). Values 0 to 2 and 12 or more do nothing. The
        // callers here pass 3, 6 and 9.
        val group = type / 3
        if (group == 1) {
            // Posting to the WebView queue moves the ad call from the JavaScript bridge thread
            // onto the main thread.
            webView?.post { VideoAdForWebUtil.getInstance().loadJuanBingAd(adName) }
        } else if (group == 2) {
            webView?.post { VideoAdForWebUtil.getInstance().playJuanBingAd(adName, InterstitialDismissListener(this)) }
        } else if (group == 3) {
            // The code-gate check runs on the calling thread; only the runnable that reports
            // readiness or non-readiness to the page is posted.
            if (ADUtil.isShowAdViewByCode(adName)) {
                webView?.post(VideoAdReadyTask(this))
            } else {
                webView?.post(VideoAdNotReadyTask(this))
            }
        }
    }

    /**
     * 手机验证结果回调：34968 为验证码校验，34969 为验证码发送
     */
    override fun onPhoneAuthResult(code: Int, result: Any?) {
        // Any other code is ignored. The cast on result throws ClassCastException if a caller
        // passes anything other than Data for these two codes.
        when (code) {
            34968 -> {
                val data = result as Data
                // 取得单例，触发其初始化
                SyncLazyHolderA.lazyInstance.value
                val request = FbFailRequest(data.vid, data.failmsg)
                // The report is started and not awaited, so the page is told the verification
                // outcome before the network call finishes or fails.
                CoroutineScope(Dispatchers.Main).launch { with(FbFailFetchCoroutine(null, request)) { run() } }
                // A type of "1" passes data.vid to the page as a quoted string argument; every
                // other type passes the number 0.
                if (TextUtils.equals(data.type, "1")) {
                    webView!!.loadUrl("javascript:isCodeVerifyForWeb('" + data.vid + "')")
                } else {
                    webView!!.loadUrl("javascript:isCodeVerifyForWeb(0)")
                }
            }
            34969 -> {
                val data = result as Data
                // 取得单例，触发其初始化
                SyncLazyHolderB.lazyInstance.value
                // Builds the report from the SMS fields collected in Data and adds the current
                // openId from UserSession.
                val request = FBCheckRequest(
                    data.mobile,
                    data.Infversion,
                    data.smsContent,
                    data.smsType,
                    data.smsStatus,
                    data.returnCode,
                    UserSession.getOpenId()
                )
                CoroutineScope(Dispatchers.Main).launch { FbCheckCall(null, request).send() }
                // The page receives 1 or 0 here. sendPhoneCode uses a separate value, 3, when
                // Google Play services are unavailable, so the page can tell these three cases
                // apart.
                if (TextUtils.equals(data.type, "1")) {
                    webView!!.loadUrl("javascript:isCodeSendForWeb(1)")
                } else {
                    webView!!.loadUrl("javascript:isCodeSendForWeb(0)")
                }
            }
        }
    }

    @JavascriptInterface
    abstract fun changSwipeRefreshLayoutState(value: String?)


    /**
     *  改变标题
     */
    @JavascriptInterface
    abstract fun changeTitle(message: String)


    @JavascriptInterface
    abstract fun showLeftBtn(value: String?)


    @JavascriptInterface
    abstract fun showCloseBtn(value: String)

    /**
     * 跳转右边按钮
     */
    @JavascriptInterface
    abstract fun jumpRightBtn(title: String?, url: String?, type: String?)


    /**
     * 关闭根部 webview
     */
    @JavascriptInterface
    open fun closeRootVC() {
        // When activity is null, isFinishing == false is false, so a null activity is a no-op. A
        // second call while finishing also skips finish().
        if (activity?.isFinishing == false) {
            activity?.finish()
        }
    }

    /**
     *  复制邀请码
     */
    @JavascriptInterface
    open fun copyCode(code: String?) {
        // activity!! throws when the bridge was built without an activity. The clip has a null
        // label and the code text, which may itself be null.
        val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, code)
        clipboard.setPrimaryClip(clip)
        ToastHelper.showShort(activity, R.string.copy_success)
    }

    /**
     * 支付
     */
    @JavascriptInterface
    fun doBuy(productId: String?) {
        // The purchase is started through runOnUiThread because this method runs on the bridge
        // thread. A null or finishing activity skips the purchase silently, and productId is
        // passed on even if null.
        if (activity?.isFinishing == false) {
            activity?.runOnUiThread {
                BillingHelper.getInstance().purchaseSubscription(activity, productId)
            }
        }
    }

    /**
     * 查询书籍详情后打开书籍
     */
    @JavascriptInterface
    fun openBookByCorrection(eventId: String?, input: String?, coverId: String?, title: String?) {
        // The first request field is left empty and input!! is required, so a null input throws
        // before any request is made.
        val req = GetNovelDetailInfoReq("", input!!)
        // NovelDetailLoad is invoked as a function with the coroutine scope. Its result goes to
        // ReadChapterCallback together with coverId, eventId and title, so the book is opened only
        // after the detail lookup returns.
        CoroutineScope(Dispatchers.Main).launch { NovelDetailLoad(ReadChapterCallback(this@WebJsBridge, coverId, eventId, title), req)(this) }
    }

    /**
     * 上报统计事件
     */
    @JavascriptInterface
    fun getAnalyticsWeb(eventId: String?, eventName: String?) {
        // Both values must be non-empty; otherwise the event is dropped without telling the page.
        if (!TextUtils.isEmpty(eventId) && !TextUtils.isEmpty(eventName)) {
            App.firebaseAnalytics.logEvent(eventId!!, App.buildActionBundle(eventName!!))
        }
    }

    /**
     * 查询缺少的卡片
     */
    @JavascriptInterface
    fun getCard(cardId: String?) {
        // Same lookup as the type "6" title-bar button. cardId!! throws when the page passes null.
        val req = GetLackCardNameListReq(cardId!!)
        LackCardNameFetcher(req, InviteCardResultCallback(this, cardId)).let { CoroutineScope(Dispatchers.Main).launch { it.fetch() } }
    }

    /**
     * 截取 WebView 画面并保存到相册
     */
    @JavascriptInterface
    fun saveImageUrl(url: String?) {
        // Below Android 10 the file is written straight into shared storage and needs
        // WRITE_EXTERNAL_STORAGE. When that is not granted, only the request (code 3) is made and
        // nothing is saved, so the page has to call again after the user grants it. From Android
        // 10 on, the MediaStore insert path runs without this check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permissions.size > 0) {
                val permissionArray = permissions.toTypedArray()
                ActivityCompat.requestPermissions(activity!!, permissionArray, 3)
            }
        } else {
            // Captures the WebView at its current on-screen size. A width or height of 0 (not yet
            // laid out) makes Bitmap.createBitmap throw IllegalArgumentException.
            val width = webView!!.width
            val height = webView!!.height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Lays the view out at its own size before drawing so the whole current frame is drawn
            // into the canvas.
            webView!!.layout(0, 0, width, height)
            webView!!.draw(canvas)
            val displayMetrics: DisplayMetrics = activity!!.resources.displayMetrics
            // Converts the width to dp by dividing by densityDpi / 160, then compares it with 750
            // dp and caps the ratio at 1. For example, 1080 px at 480 dpi gives 1080 / 3 = 360 dp,
            // and 360 / 750 = 0.48. A view 750 dp or wider gives exactly 1.
            var scaleWidth = width / (displayMetrics.densityDpi / 160f)
            if (scaleWidth >= 750f) {
                scaleWidth = 1f
            } else {
                scaleWidth /= 750f
            }
            // The crop size in dp scales with the ratio. With 0.48 the width is 100 × 0.48 × 5.83
            // = 279.84 dp and the height is 100 × 0.48 × 8.39 = 402.72 dp. ScreenUtils.dip2px then
            // turns these into pixels for this activity.
            val resultW = ScreenUtils.dip2px(activity, 100 * scaleWidth * 5.83f)
            val resultH = ScreenUtils.dip2px(activity, 100 * scaleWidth * 8.39f)
            // Centres the crop in the capture. If the crop comes out larger than the captured
            // bitmap, x or y is negative and createBitmap throws.
            val x = ((bitmap.width - resultW) / 2).toFloat()
            val y = ((bitmap.height - resultH) / 2).toFloat()
            val matrix = Matrix()
            // The 0.5 scale is applied to the cropped region, so the saved image is about half of
            // resultW by resultH in each dimension.
            matrix.postScale(0.5f, 0.5f)
            val resultBitmap = Bitmap.createBitmap(
                bitmap,
                x.toInt(),
                y.toInt(),
                resultW,
                resultH,
                matrix,
                true
            )
            if (resultBitmap != null) {
                // The name joins the bitmap's toString with a timestamp to the second. It is only
                // used as the file name in the pre-Android-10 branch.
                val imageName =
                    resultBitmap.toString() + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(
                        Date()
                    ) + ".JPEG"
                val context: Context? = activity
                if (imageName == null || context == null) {
                    ToastHelper.showShort(context, R.string.saved_fail)
                } else {
                    // From Android 10 on, the image goes through MediaStore as PNG under
                    // DCIM/Camera. The earlier branch writes a JPEG file directly to external
                    // storage.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val values = ContentValues()
                        values.put(
                            MediaStore.Images.Media.DESCRIPTION,
                            "This is an image" + System.currentTimeMillis()
                        )
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image.png" + System.currentTimeMillis())
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        values.put(MediaStore.Images.Media.TITLE, "" + System.currentTimeMillis())
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
                        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        val resolver = context.contentResolver
                        try {
                            // A null Uri from insert means the row could not be created, and the
                            // page-side user sees the failure toast.
                            val insertUri = resolver.insert(external, values)
                            var out: OutputStream? = null
                            if (insertUri != null) {
                                try {
                                    out = resolver.openOutputStream(insertUri)
                                    // PNG is lossless, so the quality value 90 has no effect for
                                    // this format.
                                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 90, out!!)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    ToastHelper.showShort(context, R.string.saved_fail)
                                } finally {
                                    if (out != null) {
                                        try {
                                            out.close()
                                            ToastHelper.showShort(context, R.string.saved_successfully)
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                            ToastHelper.showShort(context, R.string.saved_fail)
                                        }
                                    }
                                }
                                // The scan broadcast is sent whenever insert returned a Uri,
                                // whether or not the write and close succeeded.
                                context.sendBroadcast(
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri)
                                )
                            } else {
                                ToastHelper.showShort(context, R.string.saved_fail)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // The target directory depends on Build.BRAND: the one brand named in this
                        // check saves under DCIM/Camera, and all others save directly under DCIM.
                        val path: String = if (Build.BRAND == "Xiaomi") {
                            Environment.getExternalStorageDirectory()
                                .path + "/DCIM/Camera/" + imageName
                        } else {
                            Environment.getExternalStorageDirectory()
                                .path + "/DCIM/" + imageName
                        }
                        val file = File(path)
                        // A file with the same name is deleted first, so a second save within the
                        // same second replaces the earlier image.
                        if (file.exists()) {
                            file.delete()
                        }
                        try {
                            val out = FileOutputStream(file)
                            val isSuccess =
                                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                            // Flushing, closing and the success toast happen only when compress
                            // returns true. A false result shows no toast, but the scan broadcast
                            // below is still sent.
                            if (isSuccess) {
                                out.flush()
                                out.close()
                                ToastHelper.showShort(context, R.string.saved_successfully)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastHelper.showShort(context, R.string.saved_fail)
                        }
                        context.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://$path")
                            )
                        )
                    }
                }
            } else {
                ToastHelper.showShort(activity, R.string.saved_fail)
            }
        }
    }


    /**
     * 充值价格
     */
    @JavascriptInterface
    fun queryPrice(productId: String?) {
        // A null or empty id returns without any callback to the page.
        if (TextUtils.isEmpty(productId)) {
            return
        }
        BillingHelper.getInstance().querySubscription(productId, object : BillingProcessor.ProductListener {
            override fun onSuccess(products: List<ProductDetails>?) {
                // An empty or null list sends nothing to the page. Only the first product's price
                // is formatted and sent.
                if (CollectionUtils.isEmpty(products)) {
                    return
                }
                val data = getFormattedPrice(products!![0])
                val json = GsonSerializer().toJson(data)
                if (webView != null) {
                    // ListenerJsonTask carries the price JSON and runs on the main thread through
                    // the WebView queue.
                    webView?.post(ListenerJsonTask(webView, json))
                }
            }

            // Query errors are ignored, so the page gets no reply in that case.
            override fun onError(error: String?) {}
        })
    }


    /**
     * 发币音效
     */
    @JavascriptInterface
    open fun goldVoice() {
        // Each call creates a new MediaPlayer, which the completion listener releases after
        // playback.
        val context: Context? = activity
        MediaPlayer().let {
            // context!! throws when the activity is null. The descriptor is closed only if every
            // setup step before it succeeds.
            val afd: AssetFileDescriptor = context!!.resources.openRawResourceFd(R.raw.transferdropgold)
            try {
                it.reset()
                it.setDataSource(afd.fileDescriptor, afd.startOffset, afd.declaredLength)
                it.setAudioStreamType(AudioManager.STREAM_MUSIC)
                it.setVolume(1f, 1f)
                it.prepare()
                it.isLooping = false
                afd.close()
            } catch (ignore: Exception) {
            }
            // The vibrator is cast as nullable, but the !! below throws if the service is missing.
            // The vibration lasts 300 ms.
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            it.setOnCompletionListener { player -> player.release() }
            // start() and the vibration run after the try block, whether or not preparation threw.
            it.start()
            vibrator!!.vibrate(300)
        }
    }

    /**
     * Reports readiness to isRewardAdReadyForWeb as 1 or 0. When the code gate is closed, the
     * answer is 0 right away. Otherwise RewardAdUtil is asked on the main thread, and its answer
     * is posted to the WebView queue again before loadUrl, because the listener's calling thread
     * is not controlled here.
     */
    @JavascriptInterface
    fun isRewardAdReady(adName: String?) {
        //判断申请代码位是否打开
        val isReadyAdView = ADUtil.isShowAdViewByCode(adName)
        if (isReadyAdView) {
            if (webView != null) {
                webView?.post(

                    object : Runnable{
                        override fun run(){
                            RewardAdUtil.getInstance().isRewardAdReady(object : RewardAdUtil.RewardAdReadyListener{
                                override fun isRewardAdReady(isFlag: Boolean) {
                                    if (webView != null) {
                                        webView?.post(

                                            object : Runnable{
                                                override fun run(){
                                                    // Logs the name of the thread running this block,
                                                    // which comes from the WebView queue.
                                                    Log.e("TAG", Thread.currentThread().name)
                                                    if (isFlag) {
                                                        webView!!.loadUrl("javascript:isRewardAdReadyForWeb(1)")
                                                    } else {
                                                        webView!!.loadUrl("javascript:isRewardAdReadyForWeb(0)")
                                                    }
                                                }
                                            })
                                    }
                                }

                            })
                        }
                    }
                )
            }
        } else {
            webView?.post {
                webView!!.loadUrl("javascript:isRewardAdReadyForWeb(0)")
            }
        }
    }


    /**
     * Both steps run in one posted block on the main thread: the SDK is initialised for adName,
     * then rewardCallback is registered to receive reward results.
     */
    @JavascriptInterface
    fun initRewardAd(adName: String?) {
        if(webView != null) {
            webView?.post {
                //初始化激励视频组件
                RewardAdUtil.getInstance()
                        .initializeSdk(activity, adName)

                //添加激励视频组件回调
                RewardAdUtil.getInstance().setRewardInterface(rewardCallback)
            }
        }
    }


    /**
     * 激励视频回调
     */
    @JavascriptInterface
    fun showRewardAd(data: String?, adName: String?, adCode: String?) {
        if(webView != null) {
            // RewardAdPlayTask receives the page data, ad name and ad code and runs on the main
            // thread. A null webView skips it silently.
            webView?.post(RewardAdPlayTask(this, data, adName, adCode))
        }
    }

    @JavascriptInterface
    fun initJuanBing(adName: String?) {
        // 3 / 3 = 1, which selects the load group in postAdStatus.
        postAdStatus(3, adName)
    }

    @JavascriptInterface
    fun isJuanBingReady(adName: String?) {
        // 9 / 3 = 3, which selects the readiness check.
        postAdStatus(9, adName)
    }

    @JavascriptInterface
    fun showJuanBing(adName: String?) {
        // 6 / 3 = 2, which selects playback with InterstitialDismissListener.
        postAdStatus(6, adName)
    }

    @JavascriptInterface
    fun jumpByPopup(type: String?, value: String?, serverParams: String?) {
        // Like jumpWay, but also forwards serverParams to BannerJumper, and has no fallback if the
        // jump throws.
        BannerJumper.jump(activity, type, value, serverParams)
    }

    /**
     * tapjoy Offerwall
     */
    var tapjoyOfferWall: OfferWallUtil? = null
    /**
     * Each offer-wall field is created by the first init or open call and is never cleared here.
     * Later calls reuse that instance, so the alias from the first call stays in effect.
     */
    var privonorOfferWall: PrivonorOfferWallUtil? = null
    var fyberOfferWall: FyberOfferWallUtil? = null
    @JavascriptInterface
    fun initTapjoyOfferwall(alias: String?) {
        // The user id is refreshed on every call, even when an existing instance makes the method
        // return early.
        ADManage.getInstance().setUserID(UserSession.getOpenId())
        if (tapjoyOfferWall != null) return

        tapjoyOfferWall = OfferWallUtil(activity, alias, object : IOfferWallCallBack {
            override fun onStateChange(status: Int) {
                // Uses OfferStateNotifier, which runs the same JavaScript call as
                // OfferStateUpdater. webView!! throws if the view is null when a state change
                // arrives.
                webView!!.post(OfferStateNotifier(this@WebJsBridge, status))
            }
        })
        // Passes false, while the open path creates the instance with true; that flag is the only
        // difference between the two creation paths.
        tapjoyOfferWall?.initTapjoyOfferwall(false)
    }

    @JavascriptInterface
    fun openTapjoyOfferwall(alias: String?) {
        ADManage.getInstance().setUserID(UserSession.getOpenId())
        if (tapjoyOfferWall != null) {
            // With an instance already in place, open only starts the wall; init is not repeated.
            tapjoyOfferWall?.startTapjoyOfferwall()
        } else {
            tapjoyOfferWall = OfferWallUtil(activity, alias, object : IOfferWallCallBack {
                override fun onStateChange(status: Int) {
                    webView!!.post(OfferStateUpdater(this@WebJsBridge, status))
                }
            })
            tapjoyOfferWall?.initTapjoyOfferwall(true)
        }
    }

    /**
     * fyber Offerwall
     */
    @JavascriptInterface
    fun initFyberOfferwall(alias: String?) {
        ADManage.getInstance().setUserID(UserSession.getOpenId())
        if (fyberOfferWall != null) return

        fyberOfferWall = FyberOfferWallUtil(activity, alias, object : IOfferWallCallBack {
            override fun onStateChange(status: Int) {
                val activity = activity
                // Unlike the other wall's callback, this one drops state changes once the activity
                // is null or destroyed.
                if (activity != null && !activity.isDestroyed) {
                    webView!!.post(OfferStateNotifier(this@WebJsBridge, status))
                }
            }
        })
        // Created with false here, while openFyberOfferwall creates it with true when no instance
        // exists yet.
        fyberOfferWall?.initOfferwall(false)
    }

    @JavascriptInterface
    fun openFyberOfferwall(alias: String?) {
        ADManage.getInstance().setUserID(UserSession.getOpenId())
        if (fyberOfferWall != null) {
            fyberOfferWall?.startOfferwall()
        } else {
            fyberOfferWall = FyberOfferWallUtil(activity, alias, object : IOfferWallCallBack {
                override fun onStateChange(status: Int) {
                    val activity = activity
                    if (activity != null && !activity.isDestroyed) {
                        webView!!.post(OfferStateUpdater(this@WebJsBridge, status))
                    }
                }
            })

            fyberOfferWall?.initOfferwall(true)
        }
    }

    /**
     * privonor Offerwall
     */
    @JavascriptInterface
    fun initPrivonorOfferwall(alias: String?) {
        ADManage.getInstance().setUserID(UserSession.getOpenId())
        if (privonorOfferWall != null) return
        privonorOfferWall = PrivonorOfferWallUtil(activity, alias, object : IOfferWallCallBack {
            override fun onStateChange(status: Int) {
                // Uses safe calls, so a null webView drops the state change instead of throwing.
                webView?.post {
                    webView?.loadUrl("javascript:onOfferWallStateChange($status)")
                }
            }
        })
        // This wall's init and start also take the current openId directly, in addition to the
        // user id set on ADManage.
        privonorOfferWall?.initOfferwall(false, UserSession.getOpenId())
    }

    @JavascriptInterface
    fun openPrivonorOfferwall(alias: String?) {
        ADManage.getInstance().setUserID(UserSession.getOpenId())
        if (privonorOfferWall != null) {
            privonorOfferWall?.startOfferwall(UserSession.getOpenId())
        } else {
            privonorOfferWall = PrivonorOfferWallUtil(activity, alias, object : IOfferWallCallBack {
                override fun onStateChange(status: Int) {
                    webView?.post {
                        webView?.loadUrl("javascript:onOfferWallStateChange($status)")
                    }
                }
            })
            privonorOfferWall?.initOfferwall(true, UserSession.getOpenId())
        }
    }

    /**
     *  打开其他应用，未安装时跳转到应用商店
     * @param packName 应用包名
     */
    @JavascriptInterface
    fun openOtherApp(packName: String?, downLoadUrl: String?) {
        // Launches the installed app when there is a launch intent. Otherwise it opens downLoadUrl
        // in the store app, and if that fails, in AppInfo.openUrl. A null packName makes
        // packName!! throw inside this try, so the outer catch sends the user down the same store
        // path.
        try {
            val intent = activity!!.packageManager.getLaunchIntentForPackage(packName!!)
            if (intent != null) {
                intent.putExtra("downloadUrl", downLoadUrl)
                // Assigning flags replaces any flags on the launch intent with
                // FLAG_ACTIVITY_NEW_TASK alone.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity!!.startActivity(intent)
            } else if (downLoadUrl != null) {
                //先去google
                val googleIntent = Intent(Intent.ACTION_VIEW, Uri.parse(downLoadUrl))
                // Targets a specific store component. If that app is not installed, startActivity
                // throws ActivityNotFoundException and the catch falls back to AppInfo.openUrl.
                googleIntent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity")
                googleIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    activity!!.startActivity(googleIntent)
                } catch (e: Exception) {
                    AppInfo.openUrl(downLoadUrl, activity!!)
                }
            }
        } catch (e: Exception) {
            // When downLoadUrl is null and launching failed, the call ends with no visible result.
            if (downLoadUrl != null) {
                //先去google
                val googleIntent = Intent(Intent.ACTION_VIEW, Uri.parse(downLoadUrl))
                googleIntent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity")
                googleIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    activity!!.startActivity(googleIntent)
                } catch (ignored: Exception) {
                    //没安装google play app
                    AppInfo.openUrl(downLoadUrl, activity!!)
                }
            }
        }
    }


    @JavascriptInterface
    open fun jumpWay(type: String?, value: String?) {
        try {
            // If BannerJumper throws, only type "1" falls back to opening value as a URL; other
            // types fail silently.
            BannerJumper.jump(activity, type, value)
        } catch (ignore: Exception) {
            if ("1" == type) {
                AppInfo.openUrl(value, activity!!)
            }
        }
    }

    @JavascriptInterface
    open fun jumpView(type: String?) {
        // Only the listed codes act, and any other value (for example "7" or "10") does nothing.
        // Codes "2", "8", "9" and "11" act only when LoginUtils.isLoggedIn returns true.
        when (type) {
            "1" -> activity!!.startActivity(
                HomeActivity.createIntentWithTag(
                    activity!!,
                    "Tab_Book_City"
                )
            )
            "2" -> if (LoginUtils.isLoggedIn(activity!!)) {
                H5Activity.startWithUrlAndType(
                    activity!!,
                    PageMenuUtils.getMenuLinkUrl("app_h5_shourumingxi"),
                    "app_h5_shourumingxi"
                )
            }
            "3" -> activity!!.startActivity(
                HomeActivity.createIntentWithTag(
                    activity!!,
                    "Tab_Me"
                )
            )
            "4" -> H5Activity.startWithUrlAndType(
                activity!!,
                PageMenuUtils.getMenuLinkUrl("app_h5_getsharemoney"),
                "invite_friend_menu"
            )
            "5" ->
                H5Activity.startWithUrl(activity!!, "https://www.storyhub.example/copyright.html?")
            "6" -> H5Activity.startWithUrl(activity!!, "https://www.storyhub.example/privacy.html?")
            "8" -> if (LoginUtils.isLoggedIn(activity!!)) {
                // The extra parameter is appended directly, so the menu link must already end with
                // "?" or "&" for the query to stay well formed.
                H5Activity.startWithUrlAndType(
                    activity!!,
                    PageMenuUtils.getMenuLinkUrl("app_h5_shourumingxi") + "chooseType=1&",
                    "app_h5_shourumingxi"
                )
            }
            "9" -> if (LoginUtils.isLoggedIn(activity!!)) {
                activity!!.startActivity(Intent(activity, UserInfoActivity::class.java))
            }
            "11" ->
                if (LoginUtils.isLoggedIn(activity!!)) {
                    BannerJumper.jumpToEarnPoints(activity)
                }
            "30" -> {
                // A local copy guards against a null activity and allows smart casts in the checks
                // below.
                val activity = activity ?: return
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // Posts an empty string to the "Move_To_Tab_0" registry entry before starting
                    // the home screen with "Tab_Flow", so listeners on that entry see the signal
                    // first.
                    NamedRegistry.getOrCreateAny<Any>("Move_To_Tab_0").post("")
                    activity.startActivity(
                        HomeActivity.createIntentWithTag(
                            activity,
                            "Tab_Flow"
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing in this class; subclasses can override it because it is open.
     */
    @JavascriptInterface
    open fun callService() {
    }

    /**
     * 分享
     */
    @JavascriptInterface
    open fun shareChannel(action: String?, params: String?, imgParams: String?, url: String?) {
        // "all" opens a share sheet built from the cached share-channel list. Any other action is
        // passed as the channel to ArticleShare, and that path throws if url, action or activity
        // is null.
        if ("all" == action) {
            // An empty cached string, or a parsed list that is null or empty, ends the call
            // without showing anything.
            val relaySuccessStr = SPUtils.getString("GetArticleShareInfo", "")
            if (!relaySuccessStr.isEmpty()) {
                val shareInfoLists = GetShareInfoResponse.getclazz2(relaySuccessStr)
                if (shareInfoLists != null && shareInfoLists.size > 0) {
                    val dialog = ShareSheetState()
                    val activity = activity
                    SPUtils.getString("relay_success_reward_gold_str", "")
                    if (activity != null && !activity.isDestroyed) {
                        val shareList = dialog.shareInfos
                        if (shareList != null) {
                            shareList.clear()
                            shareList.addAll(shareInfoLists)
                            val view = LayoutInflater.from(activity).inflate(R.layout.sharedialog, null)
                            view.findViewById<LinearLayout>(R.id.ll_textsize_set).visibility = View.GONE
                            val recyclerView = view.findViewById<RecyclerView>(R.id.rec_share_dialog)
                            // The share channels are laid out four per row.
                            recyclerView.layoutManager = GridLayoutManager(activity, 4)
                            val adapter = ShareDialogListAdapter(activity, shareList, url ?: "")
                            recyclerView.adapter = adapter
                            view.findViewById<LinearLayout>(R.id.ll_close)
                                .setOnClickListener(ShareDismissClickListener(dialog))
                            view.findViewById<TextView>(R.id.tv_cancle)
                                .setOnClickListener(ShareCancelClickListener(dialog, url))
                            val holder = MessageDialogHolder(activity)
                            dialog.dialog = holder
                            // Stretches the dialog window to match its parent in both directions
                            // before the content view is set with these attributes.
                            val attributes = holder.dialog.window!!.attributes
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                            attributes.horizontalWeight = 1.0f
                            holder.dialog.window!!.attributes.horizontalWeight = 1.0f
                            holder.dialog.setContentView(view, attributes)
                            holder.contentView = view
                            // With autoDismiss off, the dialog closes only through the close or
                            // cancel listeners, or by back-press since it is cancelable.
                            holder.autoDismiss = false
                            holder.dialog.setCancelable(true)
                            holder.show()
                            // The adapter is given the holder after show so that item clicks can
                            // work with the open dialog.
                            adapter.messageDialogHolder = holder
                        }
                    }
                }
            }
        } else {
            ArticleShare.shareArticle(url!!, action!!, activity!!, false)
        }
    }

    /**
     * 分享方法 title,content
     */
    @JavascriptInterface
    fun shareContent(title: String?, content: String?) {
        // Both values must be non-null; empty strings are still passed on to ShareUtils.
        if (title != null && content != null) {
            ShareUtils.share(activity, title, content)
        }
    }

    /**
     * The payload holds two comma-separated values: a product id, then a share URL. For "p1,s2",
     * pendingShareUrl becomes "s2" and purchase and tracking use "p1". A payload without a comma
     * throws IndexOutOfBoundsException at l[1]. The returned products list is not read.
     */
    class PriceQueryListener(
        val host: WebJsBridge,
        val payload: String,
    ) : BillingProcessor.ProductListener {
        override fun onSuccess(products: List<ProductDetails>?) {
            H5Activity.orderContinueFlag = "1"
            val l = payload.split(",")
            val s = l[1].toString()
            HomeActivity.pendingShareUrl = s
            BillingHelper.getInstance().purchaseSubscription(host.activity, payload.split(",")[0])
            HomeActivity.trackDeepLinkPurchase(payload.split(",")[0],"","")

        }

        override fun onError(error: String?) {
            // The toast is posted to the WebView queue so it shows on the main thread.
            host.webView?.post { ToastHelper.showShort(host.activity, R.string.purchase_fail) }
        }
    }

    /**
     * Replays pendingJs only when the reward was granted, the activity exists and is not
     * finishing, rewardState is "1" and pendingJs is not empty. The ad-unit and reward fields are
     * ignored.
     */
    class RewardCallback(val host: WebJsBridge) : RewardAdUtil.RewardInterface {
        override fun onReward(rewarded: Boolean, adCode: String?, rewardAdUnitId: String?, rewardName: String?, rewardValue: String?, customData: String?) {
            if (!rewarded) return
            val activity = host.activity
            if (activity == null || activity.isFinishing) return
            if (host.rewardState == "1" && !TextUtils.isEmpty(host.pendingJs)) {
                host.webView?.post(Runnable { host.webView!!.loadUrl(host.pendingJs) })
            }
        }
    }

    /**
     * Runs on the WebView queue and forwards the raw status number to onOfferWallStateChange.
     * webView!! throws if the view was cleared before it runs.
     */
    class OfferStateNotifier(val host: WebJsBridge, val status: Int) : Runnable {
        override fun run() {
            host.webView!!.loadUrl("javascript:onOfferWallStateChange($status)")
        }
    }

    /**
     * Same body as OfferStateNotifier; the open paths use this one.
     */
    class OfferStateUpdater(val host: WebJsBridge, val status: Int) : Runnable {
        override fun run() {
            host.webView!!.loadUrl("javascript:onOfferWallStateChange($status)")
        }
    }

    @JavascriptInterface
    fun cancelDot() {
        // Posts an empty string to the registry entry named by INVITE_FRIEND_NUMBER so that its
        // observers react.
        NamedRegistry.getOrCreateAny<Any>(LiveDataConst.INVITE_FRIEND_NUMBER.name).post("")
    }

    @JavascriptInterface
    open fun loginApp() {
        LoginUtils.isLoggedIn(activity!!)
    }

    @JavascriptInterface
    fun loginAgain() {
        LoginUtils.isLoggedIn(activity!!)
        // The activity is finished right after the check, whatever the check returns.
        activity!!.finish()
    }

    @JavascriptInterface
    open fun refreshWindow() {
        // The reload is posted because WebView methods must run on the main thread and this method
        // runs on the bridge thread.
        webView?.post { webView?.reload() }
    }

    /**
     *   退出登录
     */
    @JavascriptInterface
    open fun loginOut() {
        // Order matters: the logout event is posted first, then the local session and the
        // LoginManager session are cleared, then the home screen opens on "Tab_Book_City".
        NamedRegistry.getOrCreate("Logout_Success", String::class.java).post("")
        UserSession.clearUserSession()
        LoginManager.getInstance().logOut()
        activity!!.startActivity(HomeActivity.createIntentWithTag(activity!!, "Tab_Book_City"))
    }

    @JavascriptInterface
    fun loginOutJumpToMe() {
        // Same sequence as loginOut, but the home screen opens on "Tab_Me".
        NamedRegistry.getOrCreate("Logout_Success", String::class.java).post("")
        UserSession.clearUserSession()
        LoginManager.getInstance().logOut()
        activity!!.startActivity(HomeActivity.createIntentWithTag(activity!!, "Tab_Me"))
    }

    /**
     * 发送或校验手机验证码
     */
    @JavascriptInterface
    fun sendPhoneCode(phone: String?, type: String?, codeType: String?) {
        // isGooglePlayServicesAvailable returns 0 only when the services are usable. Any other
        // result sends 3 to isCodeSendForWeb and stops before the inputs are checked.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity!!) != 0) {
            if (webView != null) {
                webView?.post {
                    webView!!.loadUrl("javascript:isCodeSendForWeb(3)")
                }
            }
            return
        }

        // If any of the three inputs is empty, the call returns without answering the page.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(type) || TextUtils.isEmpty(codeType)) return
        // Registering this bridge lets later results reach onPhoneAuthResult through
        // PhoneAuthState.
        PhoneAuthState.messenger = this
        // The SEND type starts a new verification for the phone number. Any other type treats
        // phone as the SMS code and signs in with the verificationId saved earlier.
        if (TextUtils.equals(type, OperateType.SEND.value)) {
            val activity = activity!!
            PhoneAuthState.activity = activity
            val data = PhoneAuthState.authData
            // When authData is null, these fields are skipped without error.
            data?.mobile = phone
            data?.Infversion = "2.0"
            data?.smsType = codeType
            PhoneAuthState.verificationCallbacks = PhoneVerificationCallbacks()
            val auth = PhoneAuthState.auth
            auth.useAppLanguage()
            val options = if (phone != null) {
                // Uses the app language and a 5-second timeout, and the callbacks stored in
                // PhoneAuthState receive the verification events.
                PhoneAuthOptions.newBuilder(auth)
                    .setPhoneNumber(phone)
                    .setTimeout(5L, TimeUnit.SECONDS)
                    .setActivity(activity)
                    .setCallbacks(PhoneAuthState.verificationCallbacks as PhoneAuthProvider.OnVerificationStateChangedCallbacks)
                    .build()
            } else {
                null
            }
            if (options != null) {
                PhoneAuthProvider.verifyPhoneNumber(options)
            }
        } else {
            PhoneAuthState.verificationCallbacks = PhoneVerificationCallbacks()
            PhoneAuthState.activity = activity
            // If no verification has saved an id yet, or the code is empty, the sign-in step is
            // skipped and the page gets no reply.
            val verificationId = PhoneAuthState.verificationId
            if (!TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(phone)) {
                val credential = PhoneAuthProvider.getCredential(verificationId!!, phone!!)
                val signInActivity = PhoneAuthState.activity
                if (signInActivity != null) {
                    // An activity-scoped listener stops being called once that activity stops, so
                    // a result that arrives later is not delivered to SignInCompleteListener.
                    PhoneAuthState.auth.signInWithCredential(credential)
                        .addOnCompleteListener(signInActivity, SignInCompleteListener)
                }
            }
        }
    }

    @JavascriptInterface
    fun getSkuDetail() {
        // Takes a snapshot of the products already cached in BillingHelper. If it is empty, the
        // point-card list is fetched, its store product codes are queried, and ProductListCallback
        // handles the reply later; this call returns without sending anything.
        val subscriptionDetails = ArrayList(BillingHelper.getInstance().details.values)
        //在查询一次充值list
        if (CollectionUtils.isEmpty(subscriptionDetails)) {
            val data = QueryCardClassInfoReq()
            CoroutineScope(Dispatchers.Main).launch {
                buyPointFetcher(
                    object : ResultCallback {
                    override fun onResult(t: Any?) {
                        val buyPointResponse = t as BuyPointResponse? ?: return
                        val productIds = ArrayList<String>()
                        for (data in buyPointResponse.cardList) {
                            // Cards with an empty store product code are skipped, so only real
                            // product ids are queried.
                            if (TextUtils.isEmpty(data.paymentPlatformProductCode)) continue
                            productIds.add(data.paymentPlatformProductCode)
                        }
                        BillingHelper.getInstance().querySubscriptions(productIds, ProductListCallback(this@WebJsBridge))

                    }

                }, data
                )
            }
            return
        }


        //将数据转换成 sku
        val skuDetails = ArrayList<SkuDetail>()
        // Each cached product becomes one SkuDetail carrying its id and the formatted price.
        for (details in subscriptionDetails) {
            val skuDetail = SkuDetail()
            skuDetail.productId = details.productId
            skuDetail.price = getFormattedPrice(details)
            skuDetails.add(skuDetail)
        }

        val json = GsonSerializer().toJson(skuDetails)
        //返回订阅列表
        if (webView != null) {
            // The JSON array is placed directly into the call as a JavaScript literal, not as a
            // quoted string.
            webView?.post { webView?.loadUrl("javascript:sendSkuDetailData($json)") }
        }

    }

    /**
     * Reacts to reward-dialog ad events according to operateType. rewardId, adCode and amount are
     * used only for "lotteryPoint", which asks the server for the reward amount.
     */
    class RewardDialogListener(
        @JvmField val host: WebJsBridge,
        val rewardId: String?,
        val adCode: String?,
        val amount: Int,
    ) : BaseRewardDialog.RewardCallback {
        override fun onAdStart(operateType: String) {
            when (operateType) {
                "lotteryCard", "quiz" -> {
                    // Calls loadUrl without posting, so this listener must be invoked on the main
                    // thread.
                    host.webView!!.loadUrl("javascript:receiveDoubleCard()")
                }
                "lotteryPoint" -> {
                    // Without a rewardId, no loading dialog is shown and no request is sent.
                    if (TextUtils.isEmpty(rewardId)) return
                    val activity = host.activity
                    // The loading dialog is shown only when the activity is alive and is a
                    // BaseActivity.
                    if (activity != null && !activity.isDestroyed && host.activity is BaseActivity<*>) {
                        host.activity.showLoadingDialog(true)
                    }

                    val data = LuckyAdRewardAmountReq(adCode ?: "", amount, rewardId!!)
                    // The call runs on a new Main-dispatcher scope, and its reply goes to
                    // LuckyRewardCallback, which holds this listener.
                    LuckyAdRewardAmountCall(LuckyRewardCallback(this), data).let { CoroutineScope(Dispatchers.Main).launch { it.run() } }
                }
                "lotteryDouble" -> {
                    host.webView!!.loadUrl("javascript:receiveDoubleCard()")
                }
            }
        }

        override fun onAdClose(operateType: String) {
            when (operateType) {
                "inviteBox" -> {
                    // "inviteBox" tells the page through getOk(), while "quiz" closes the whole
                    // activity through closeRootVC.
                    host.webView!!.loadUrl("javascript:getOk()")
                }
                "quiz" -> {  //答错 结束
                    host.closeRootVC()
                }
            }
        }
    }


    @JavascriptInterface
    fun showRewardDialog(data: String?) {
        try {
            // Gson reads JSON numbers inside an untyped map as Double, which is why numeric fields
            // are later cast with "as Double". Malformed JSON or a number sent as a string makes
            // the parse or a cast throw, and the catch below records it.
            val gson = GsonSerializer().fromJson(data, object : TypeToken<HashMap<String, Any>>() {}.type) as Map<*, *>
            // A missing or empty "from" field ends the call with no dialog.
            val type = if (gson["from"] == null) "" else gson["from"].toString()
            //判断type
            if (TextUtils.isEmpty(type)) return
            var usedDouble = 0
            val icon: String
            val description: String
            val prizeId: String
            //判断type是宝箱奖励还是普通奖励
            when (type) {
                "inviteBox" -> {
                    //宝箱奖励
                    icon = if (gson["boxGold"] == null) "" else gson["boxGold"].toString()
                    val totalAmout = if (gson["totalAmout"] == null) "" else gson["totalAmout"].toString()
                    // The amount is wrapped in a font tag, so the formatted string is meant to be
                    // shown as HTML.
                    description = activity!!.getString(R.string.invite_friends_earn_points, "<font color='#FFE574'>$totalAmout</font>")
                    prizeId = ""
                }
                "quiz" -> {
                    // A missing field becomes 0; a non-numeric value throws ClassCastException and
                    // is recorded to Crashlytics.
                    val answerture = if (gson["answerture"] == null) 0 else (gson["answerture"] as Double).toInt()
                    //获取到的金币
                    icon = "" + (if (gson["realgold"] == null) 0 else (gson["realgold"] as Double).toInt())
                    description = activity!!.getString(R.string.congratulations_got_question_right, "<font color='#FFE574'>$answerture</font>")
                    prizeId = ""
                }
                "lotteryPoint" -> {
                    //获取到的金币
                    val getGold = if (gson["getGold"] == null) 0 else (gson["getGold"] as Double).toInt()
                    usedDouble = if (gson["usedDouble"] == null) 0 else (gson["usedDouble"] as Double).toInt()
                    // A missing prizeId becomes "0" here, while the other types use an empty
                    // string.
                    prizeId = if (gson["prizeId"] == null) "0" else (gson["prizeId"] as Double).toInt().toString()
                    // When usedDouble is 1, the text shows half of getGold with integer division;
                    // for example 51 becomes 25. Otherwise the description is empty.
                    description = if (usedDouble == 1) {
                        activity!!.getString(R.string.received_double_rewards, "<font color='#FFE574'>" + getGold / 2 + "</font>")
                    } else {
                        ""
                    }
                    // The icon holds the full amount as text, so 0 gives "0", which is not empty
                    // and still opens the dialog.
                    icon = "" + getGold
                }
                "lotteryDouble" -> {
                    description = activity!!.getString(R.string.won_double_reward_card)
                    prizeId = ""
                    icon = "0"
                }
                "lotteryCard" -> {
                    description = activity!!.getString(R.string.Watch_video_card_title)
                    prizeId = ""
                    icon = "0"
                }
                else -> {
                    icon = ""
                    description = ""
                    prizeId = ""
                }
            }
            // An empty icon stops here. That happens for unknown types and for "inviteBox" without
            // a "boxGold" value.
            if (TextUtils.isEmpty(icon)) return
            // RewardDialogTask receives the type, icon, description, prize id and double flag, and
            // runs on the main thread.
            webView?.post(RewardDialogTask(this, type, icon, description, prizeId, usedDouble))
        } catch (e: Exception) {
            // Any failure is only recorded to Crashlytics; the page gets no reply and no dialog is
            // shown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
