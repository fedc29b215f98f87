/*
 * Shows updated privacy terms as a full-width bottom sheet, rendering the supplied HTML in a
 * WebView and sending tapped links to H5Activity instead of navigating inside it. Agreeing starts
 * the agree request on the main dispatcher and closes the sheet, while rejecting closes the sheet
 * and finishes the host activity. Each action that touches the activity first checks that it is
 * neither destroyed nor finishing, and show() declines to display in that state.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.home.launch.NetApi
import app.netcall.agreePrivacyUpdateFetcher
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.net.request.AgreePrivacyUpdateReq
import com.jalvilia.page.h5.H5Activity
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivacyUpdateDialog(
    activity: Activity,
    private var title: String?, private var htmlContent: String?
) : BottomPopupView(activity) {

    /**
     * Kept nullable so each use checks it; onAgreeClick reads this same field through the dialog
     * reference.
     */
    private var activity: Activity? = activity
    private var privacyRepository = NetApi()
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_update
    }

    override fun onCreate() {
        val tvReject: TextView = findViewById(R.id.tv_reject)
        val tvAgree: TextView = findViewById(R.id.tv_agree)
        val tvTitle: TextView = findViewById(R.id.tv_title)
        val vWebView: WebView = findViewById(R.id.v_webview)
        // With a null or empty title the layout's own title text stays.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        // A null base URL loads the HTML with no origin; with empty content nothing is loaded and
        // the WebView stays blank.
        if (!TextUtils.isEmpty(htmlContent)) {
            vWebView.loadDataWithBaseURL(null, htmlContent!!, "text/html", "utf-8", null)
        }
        vWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (activity != null && !activity!!.isDestroyed && !activity!!.isFinishing) {
                    activity!!.startActivity(H5Activity.createIntent(activity!!, url))
                }
                // Returning true even when the activity is gone keeps the WebView from opening the
                // link itself.
                return true
            }
        }
        tvReject.setOnClickListener {
            dismiss()
            if (activity != null && !activity!!.isDestroyed && !activity!!.isFinishing) {
                activity!!.finish()
            }
        }
        tvAgree.setOnClickListener { onAgreeClick(this, it) }
    }

    override fun getMaxWidth(): Int {
        // Throws if popupInfo is null, before any width is measured; otherwise the sheet spans the
        // whole app width.
        Objects.requireNonNull(popupInfo)
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun show(): BasePopupView? {
        // Returns null without showing when there is no live activity, so callers must handle a
        // null result.
        if (activity == null) {
            return null
        }
        if (activity!!.isDestroyed || activity!!.isFinishing) {
            return null
        }
        super.show()
        return this
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        @JvmStatic
        fun onAgreeClick(dialog: PrivacyUpdateDialog, view: View) {
            val activity = dialog.activity
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                // The request runs in a new scope not tied to the dialog, so it keeps going after
                // dismiss() below; when the activity is gone it is not started, but the dialog
                // still closes.
                CoroutineScope(Dispatchers.Main).launch { agreePrivacyUpdateFetcher(AgreePrivacyUpdateReq()) }
            }
            dialog.dismiss()
        }

        /** Rejecting the updated privacy terms closes the dialog and the screen behind it. */
        @JvmStatic
        fun onRejectClick(dialog: PrivacyUpdateDialog, view: View) {
            dialog.dismiss()
            dialog.activity?.finish()
        }
    }
}
