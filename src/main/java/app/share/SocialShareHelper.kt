/*
 * Routes a share request by its type code to a toast, an in-app web page, a platform-specific
 * share, or a plain text send. handleAction and performAction dispatch the same way. Type "4"
 * shows a loading dialog, then shareByPlatform picks the target from its second argument, which is
 * the caller's imageDesc, and each branch calls LoadingDailog.dismiss after its share attempt.
 * Activity launches in the Intent-based branches and in shareText go through startActivitySafely,
 * which ignores a null Intent.
 */
package app.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.page.h5.H5Activity
import com.belsavan.ad.views.LoadingDailog
import com.safedk.android.utils.Logger
import com.tapjoy.sdk.R
import com.facebook.share.widget.MessageDialog
import java.net.URLEncoder

/**
 * Every toast, dialog and launch below uses this activity as its context.
 */
class SocialShareHelper(var activity: Activity) {

    /**
     * 根据 shareType 选择分享方式
     */
    fun handleAction(
        title: String,
        imageUrl: String,
        sharePicUrl: String,
        shareText: String,
        shareType: String,
        scheme: String,
        h5Url: String,
        imageDesc: String
    ) {
        // Unlisted codes such as "2" or "5" do nothing, and "1" does nothing when h5Url is empty.
        when (shareType) {
            "0" -> ToastHelper.showLong(activity, scheme)
            "1" -> if (!TextUtils.isEmpty(h5Url)) H5Activity.startWithUrl(activity, h5Url)
            "4" -> {
                // The loading dialog shown here is dismissed only inside shareByPlatform, so these
                // two calls must stay paired; imageDesc acts as the platform name, for example
                // "Line".
                LoadingDailog.show(activity, R.string.loading)
                shareByPlatform(shareText, imageDesc)
            }
            "6" -> shareText(title, shareText)
        }
    }

    /**
     * Same dispatch as [handleAction].
     */
    fun performAction(
        title: String,
        imageUrl: String,
        sharePicUrl: String,
        shareText: String,
        shareType: String,
        scheme: String,
        h5Url: String,
        imageDesc: String
    ) {
        // Any change to the type codes must be mirrored in handleAction, since both switch on the
        // same values.
        when (shareType) {
            "0" -> ToastHelper.showLong(activity, scheme)
            "1" -> if (!TextUtils.isEmpty(h5Url)) H5Activity.startWithUrl(activity, h5Url)
            "4" -> {
                LoadingDailog.show(activity, R.string.loading)
                shareByPlatform(shareText, imageDesc)
            }
            "6" -> shareText(title, shareText)
        }
    }

    fun shareByPlatform(shareText: String, imageUrl: String) {
        // Matching is exact and case-sensitive, so "whatsapp" falls to the else branch and only
        // dismisses the loading dialog.
        when (imageUrl) {
                "Whatsapp" -> {
                    val whatsappIntent = Intent(Intent.ACTION_SEND)
                    whatsappIntent.type = "text/*"
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    // setPackage limits the chooser's targets to that one app.
                    whatsappIntent.setPackage("com.whatsapp")
                    startActivitySafely(activity, Intent.createChooser(whatsappIntent, "Share to"))
                    LoadingDailog.dismiss()
                }
            "Facebook" ->{
                val callbackManager = CallbackManagerImpl()
                val shareDialog = ShareDialog(activity)
                shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                    override fun onSuccess(result: Sharer.Result) {

                    }
                    override fun onCancel() {

                    }
                    override fun onError(error: FacebookException) {
                        error.printStackTrace()
                    }
                })
                // shareText is parsed as the link URL, so for this branch and Messenger it must be
                // a URL rather than free text.
                val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(shareText)).build()
                ShareDialog(activity).show(content)
                LoadingDailog.dismiss()
            }
            "Twitter" -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/*"
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                intent.setPackage("com.twitter.android")
                startActivitySafely(activity, Intent.createChooser(intent, "Share to"))
                LoadingDailog.dismiss()
            }
            "Line" ->{
                // Without a chooser, startActivity throws when no app handles the URI; the catch
                // swallows that so the dismiss below still runs.
                try {
                    // Spaces become "+" and reserved characters become %XX escapes, so "hi there&"
                    // turns into "hi+there%26" in the URI.
                    val encodedText = URLEncoder.encode(shareText, "UTF-8") // 防止特殊字符问题
                    val uri =
                        Uri.parse("line://msg/text/$encodedText")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivitySafely(activity, intent)
                } catch (e: Exception) {
                }
                LoadingDailog.dismiss()
            }
            "Zalo" -> {
                val zaloIntent = Intent(Intent.ACTION_SEND)
                zaloIntent.type = "text/*"
                zaloIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                zaloIntent.setPackage("com.zing.zalo")
                startActivitySafely(activity, Intent.createChooser(zaloIntent, "Share to"))
                LoadingDailog.dismiss()
            }
            "Telegram" -> {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/*"
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                    intent.setPackage("org.telegram.messenger")
                    startActivitySafely(activity, Intent.createChooser(intent, "Share to"))
                    LoadingDailog.dismiss()
                } catch (e: Exception) {

                }
                // This dismiss runs whether or not the launch above throws.
                LoadingDailog.dismiss()
            }
            "Messenger" ->{
                // Shows the same link content as the Facebook branch, but through the messaging
                // dialog.
                val messengerHelper = MessageDialog(activity)
                val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(shareText)).build()
                messengerHelper.show(content)
                LoadingDailog.dismiss()
            }
            else -> {
                LoadingDailog.dismiss()
            }
        }
    }

    /**
     * Sends plain text with no chooser and no package, so the system resolves any handler; title
     * becomes the subject and next the body.
     */
    fun shareText(title: String, next: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, next)
        startActivitySafely(activity, intent)
    }

    companion object {
        /**
         * A null intent returns silently; a non-null one is started directly, so any exception
         * from startActivity reaches the caller.
         */
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            intent ?: return
            activity.startActivity(intent)
        }
    }
}
