/*
 * Receives the share-info list for an article and caches it in ArticleShare and, as JSON, in
 * SPUtils. It then looks up the entry whose code equals articleCode and launches
 * GetArticleShareUrlCall for it, with ShareResultHandler taking the reply. The loading dialog is
 * dismissed on entry, and each early exit (null list, empty list, no network, no matching code)
 * stops before any URL request. ArticleShare.activity is read for the toasts, the network check
 * and the version name.
 */
package com.jalvilia.util

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.text.TextUtils
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.net.request.GetArticleShareUrlRequest
import com.jalvilia.net.response.GetShareInfoResponse
import app.common.NetworkUtils
import app.common.UserSession
import app.netcall.GetArticleShareUrlCall
import app.netcall.ResultCallback
import com.belsavan.ad.views.LoadingDailog
import com.belsavan.ad.utils.SPUtils
import com.google.gson.Gson

class ShareInfoListHandler(
    private val shareType: String,
    private val articleCode: String
): ResultCallback {
    override fun onResult(result: Any?) {
        // The unchecked cast relies on the caller passing a list of GetShareInfoResponse or null.
        val shareContentList = result as MutableList<GetShareInfoResponse>?
        LoadingDailog.dismiss()

        if (shareContentList == null) {
            ToastHelper.showShort(ArticleShare.activity, R.string.net_request_failure)
            return
        }
        // An empty list is ignored
        if (shareContentList.isEmpty()) {
            return
        }

        // The list is stored before the network check, so it is kept even when no URL request
        // follows; the H5 bridge's share-to-all dialog reads it back under "GetArticleShareInfo".
        ArticleShare.shareInfoList = shareContentList
        SPUtils.putString("GetArticleShareInfo", Gson().toJson(shareContentList))
        if (!NetworkUtils.isNetworkAvailable(ArticleShare.activity)){
            ToastHelper.showLong(ArticleShare.activity, ArticleShare.activity!!.resources.getString(R.string.net_no_networks_found))
            LoadingDailog.dismiss()
            return
        }

        var shareInfo = GetShareInfoResponse()
        var shareContentType: String
        var shareContentType2: String
        // The first entry with a matching code wins; TextUtils.equals also treats two nulls as
        // equal.
        val findFirst = ArticleShare.shareInfoList?.find {
            TextUtils.equals(it.code, articleCode)
        }
        if (findFirst == null) {
            LoadingDailog.dismiss()
            return
        }
        shareInfo = findFirst
        shareContentType = shareInfo.state.orEmpty()
        shareContentType2 = shareInfo.sharecontenttype.orEmpty()
        // A shareType of "-1" gives channel "3"; any other value, such as "0", gives "1".
        val shareChannel = if (shareType == "-1") "3" else "1"
        val userOpenId = UserSession.getOpenId()
        val context: Context? = ArticleShare.activity
        // A null activity or a failed package lookup leaves versionName empty rather than failing.
        val versionName = if (context != null) {
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.versionName ?: ""
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        val shareUrlDetails = GetArticleShareUrlRequest(
            userOpenId,
            shareType,
            shareChannel,
            versionName,
            shareContentType,
            shareContentType2,
            articleCode
        )
        // The call runs on a new Default scope that is not kept, so onResult returns before the
        // request finishes.
        CoroutineScope(Dispatchers.Default).launch { GetArticleShareUrlCall(ShareResultHandler(
                    articleCode,
                    shareContentType2,
                    shareInfo
                ), shareUrlDetails).run() }
    }
}
