/*
 * Sends a piece of text through the channel named by a platform key. share matches the key
 * exactly; unknown keys and any null argument do nothing. Two keys pass the text as a link to a
 * Facebook SDK dialog. Five keys first confirm that a specific app package is installed and
 * otherwise show a please-install toast. System offers the text to every plain-text send handler,
 * and Copy puts it on the clipboard. Activity launches go through startActivityChecked.
 */
package com.jalvilia.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.common.AppConfig
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.belsavan.ad.views.LoadingDailog
import com.safedk.android.utils.Logger
import com.facebook.share.widget.MessageDialog
import java.net.URLEncoder

object ShareUtils {
    var picPathList = ArrayList<String>()

    @JvmStatic
    fun share(activity: Activity?, platform: String?, text: String?) {
        if (platform == null || text == null || activity == null) {
            return
        }
        when (platform) {
            "Facebook" -> {
                // The callbacks registered here have empty bodies, so a share's success, cancel or
                // error is not acted on.
                var facebookCallbackManager = CallbackManager.Factory.create()
                var shareDialog = ShareDialog(activity)
                shareDialog.registerCallback(facebookCallbackManager,object :FacebookCallback<Sharer.Result>{
                    override fun onCancel() {
                    }

                    override fun onError(error: FacebookException) {
                    }

                    override fun onSuccess(result: Sharer.Result) {
                    }

                })
                // The text becomes the content URL, so these two keys expect the text to be a link
                // rather than a message.
                var shareLinkContent: ShareLinkContent =
                    ShareLinkContent.Builder().setContentUrl(Uri.parse(text)).build()
                ShareDialog(activity).show(shareLinkContent)
            }
            "Messenger" -> {
                // Sends the same link content through the SDK's message dialog instead of the
                // share dialog.
                var sharedHelper = MessageDialog(activity)
                sharedHelper.show(
                    ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(text))
                        .build()
                )
            }
            "Twitter" -> {
                var installed = false
                if (!TextUtils.isEmpty("com.twitter.android")){
                    var packageInfo: PackageInfo? = null
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent.
                        // The catch leaves packageInfo null and logs only in debug builds, so
                        // installed becomes false.
                        packageInfo =
                            activity.packageManager.getPackageInfo("com.twitter.android" , 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        if (AppConfig.isDebug) Log.e("Custom_Log" , "The package of com.twitter.android Not Found")
                    }
                    installed = packageInfo != null
                }
                // Returning here means no intent is built and no chooser is shown. The same check
                // and early return repeat in the next four branches.
                if (!installed){
                    ToastHelper.showShort(activity, R.string.please_install)
                    return
                }
                val intent = Intent(Intent.ACTION_SEND)
                // The wildcard text type together with setPackage narrows the send to that one
                // app, and the chooser titled "Share to" lists that app's matching activities.
                intent.type = "text/*"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.setPackage("com.twitter.android")
                startActivityChecked(activity, Intent.createChooser(intent, "Share to"))
            }
            "Telegram" -> {
                // Any exception in this branch, including a failed launch, is caught and dropped
                // with no message.
                try {
                    var installed = false
                    if (!TextUtils.isEmpty("org.telegram.messenger")){
                        var packageInfo: PackageInfo? = null
                        try {
                            packageInfo =
                                activity.packageManager.getPackageInfo("org.telegram.messenger" , 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            if (AppConfig.isDebug) Log.e("Custom_Log" , "The package of org.telegram.messenger Not Found")
                        }
                        installed = packageInfo != null
                    }
                    if (!installed){
                        ToastHelper.showShort(activity, R.string.please_install)
                        return
                    }
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/*"
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    intent.setPackage("org.telegram.messenger")
                    startActivityChecked(activity, Intent.createChooser(intent, "Share to"))
                    // Only this branch dismisses the loading dialog, and only after the chooser
                    // starts. The not-installed return above leaves it untouched.
                    LoadingDailog.dismiss()
                }catch (e:Exception){

                }
            }
            "Whatsapp" -> {
                var installed = false
                if (!TextUtils.isEmpty("com.whatsapp")){
                    var packageInfo: PackageInfo? = null
                    try {
                        packageInfo =
                            activity.packageManager.getPackageInfo("com.whatsapp" , 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        if (AppConfig.isDebug) Log.e("Custom_Log" , "The package of com.whatsapp Not Found")
                    }
                    installed = packageInfo != null
                }
                if (!installed){
                    ToastHelper.showShort(activity, R.string.please_install)
                    return
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/*"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.setPackage("com.whatsapp")
                startActivityChecked(activity, Intent.createChooser(intent, "Share to"))
            }
            "Zalo" -> {
                var installed = false
                if (!TextUtils.isEmpty("com.zing.zalo")){
                    var packageInfo: PackageInfo? = null
                    try {
                        packageInfo =
                            activity.packageManager.getPackageInfo("com.zing.zalo" , 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        if (AppConfig.isDebug) Log.e("Custom_Log" , "The package of com.zing.zalo Not Found")
                    }
                    installed = packageInfo != null
                }
                if (!installed){
                    ToastHelper.showShort(activity, R.string.please_install)
                    return
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/*"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.setPackage("com.zing.zalo")
                startActivityChecked(activity, Intent.createChooser(intent, "Share to"))
            }
            "Line" -> {
                // As in the branch above, every exception here is swallowed.
                try {
                    var installed = false
                    if (!TextUtils.isEmpty("jp.naver.line.android")){
                        var packageInfo: PackageInfo? = null
                        try {
                            packageInfo =
                                activity.packageManager.getPackageInfo("jp.naver.line.android" , 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            if (AppConfig.isDebug) Log.e("Custom_Log" , "The package of jp.naver.line.android Not Found")
                        }
                        installed = packageInfo != null
                    }
                    if (!installed){
                        ToastHelper.showShort(activity, R.string.please_install)
                        return
                    }
                    // This branch opens a view URI instead of a send intent, so the text is
                    // URL-encoded into the path: "hi there&x" becomes "hi+there%26x".
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("line://msg/text/${URLEncoder.encode(text, "UTF-8")}"))

                    startActivityChecked(activity, intent)
                }catch (e:Exception){

                }
            }
            "System" -> {
                // No package is set, so the system offers every app that handles plain-text sends.
                // The subject is sent empty.
                val intentl = Intent(Intent.ACTION_SEND)
                intentl.type = "text/plain"
                intentl.putExtra(Intent.EXTRA_SUBJECT, "")
                intentl.putExtra(Intent.EXTRA_TEXT, text)
                startActivityChecked(activity, intentl)
            }
            "Copy" -> {
                // The clip has a null label, and the success toast follows the write
                // unconditionally.
                val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(null, text))
                ToastHelper.showShort(activity, R.string.copy_success)
            }
        }
    }

    @JvmStatic
    fun startActivityChecked(activity: Activity, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
        // A null intent is ignored after the log line. A non-null intent goes straight to
        // startActivity, which throws when nothing handles it; only the try blocks in two branches
        // of share catch that.
        if (intent == null) {
            return
        }
        activity.startActivity(intent)
    }
}
