/*
 * Starts article sharing for a logged-in user and later saves share info to the server.
 * shareArticle stores the calling activity and share text in this object's shared fields, shows a
 * loading dialog, checks the network and launches a coroutine that loads share info for the
 * article code. The handler reads those same fields when message 1 arrives. Because activity and
 * shareContent are lateinit, shareArticle must run before message 1 is handled.
 */
package com.jalvilia.util

import app.netcall.saveShareInfoLambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import app.common.NetworkUtils
import app.netcall.ShareInfoLoader
import app.page.callback.ServiceFailHandler
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.request.SaveShareInfoReq
import com.jalvilia.net.response.GetArticleShareUrlResponse
import com.jalvilia.net.response.GetShareInfoResponse
import com.belsavan.ad.views.LoadingDailog

object ArticleShare {

    lateinit var activity: Activity
    @JvmField
    var shareInfoList: MutableList<GetShareInfoResponse>? = null
    @JvmField
    var shareUrlResponse: GetArticleShareUrlResponse? = null
    lateinit var shareContent: String

    /**
     * Only what == 1 does any work; every other message is ignored. On that path a missing network
     * shows only a toast, since no loading dialog was shown there.
     */
    @JvmField @SuppressLint("HandlerLeak") val mHanlder: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    var shareArticleId: String?
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        ToastHelper.showLong(
                            activity,
                            activity.resources.getString(R.string.net_no_networks_found)
                        )
                        // 这里没有 loading 要 dismiss
                        return
                    }
                    // 这里没有 loading 要 show
                    if (shareUrlResponse != null) {
                        // The save request is sent only when shareUrlResponse is set; it pairs
                        // that response's article id with the stored share text and passes
                        // ServiceFailHandler.INSTANCE as the failure handler.
                        shareArticleId = shareUrlResponse!!.articleId
                        CoroutineScope(Dispatchers.Main).launch { saveShareInfoLambda(SaveShareInfoReq(shareArticleId, shareContent), ServiceFailHandler.INSTANCE) }
                    }
                }

                else -> {}
            }
        }
    }

    @JvmStatic
    fun shareArticle(
        articleCode: String,
        shareContent: String,
        activity: Activity,
        shareTaksStatus: Boolean
    ) {
        // When the user is not logged in, isLoggedIn itself opens the login screen, so this method
        // does nothing further.
        if (LoginUtils.isLoggedIn(App.instance)) {
            ArticleShare.shareContent = shareContent
            ArticleShare.activity = activity
            // The dialog is shown before the network check, so the failure path below has to
            // dismiss it.
            LoadingDailog.show(ArticleShare.activity, com.tapjoy.sdk.R.string.loading)
            if (!NetworkUtils.isNetworkAvailable(ArticleShare.activity)) {
                ToastHelper.showLong(
                    activity,
                    activity.resources.getString(R.string.net_no_networks_found)
                )
                // 有 loading 需要 dismiss
                LoadingDailog.dismiss()
                return
            }

            val getAticleShareInfoReq = GetAticleShareInfoReq(articleCode)
            val shareInfoListHandler = ShareInfoListHandler(articleCode, shareContent)
            CoroutineScope(Dispatchers.Main).launch(block = ShareInfoLoader().loadShareInfo(getAticleShareInfoReq, shareInfoListHandler))
        }
    }
}
