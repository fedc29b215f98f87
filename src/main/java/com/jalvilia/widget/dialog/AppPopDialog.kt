/*
 * Shows a centred popup whose image is the bitmap Glide loads from bean.popcontent, at 90% of the
 * screen width. onCreate starts the load into a private AppPopImageTarget, which puts the bitmap
 * into the view and logs an "app_pop_load" analytics event. The target is then stored in the
 * target field. dismiss clears that stored target before the popup closes.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import app.click.ClickDispatcher2
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.AppPopupResponse
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class AppPopDialog(val context: Activity, val bean: AppPopupResponse) : CenterPopupView(context) {
    var target: CustomTarget<Bitmap>? = null

    /**
     * The width is truncated after scaling, so a 1080 px wide screen gives (1080 * 0.9).toInt() =
     * 972 px.
     */
    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext()) * 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_popup_layout
    }

    override fun onCreate() {
        val iv_popup_bg = findViewById<ImageView>(R.id.iv_popup_bg)
        val redpacket_close = findViewById<ImageView>(R.id.redpacket_close)
        // The request uses App.getInstance3() rather than this popup's activity, and dismiss uses
        // the same call for clear.
        val requestBuilder = Glide.with(App.getInstance3()).asBitmap().load(bean.popcontent)
        val appPopImageTarget = AppPopImageTarget(iv_popup_bg)
        requestBuilder.into(appPopImageTarget)
        // Kept so that dismiss can hand this same target back to the loader before the popup's own dismiss
        // runs.
        target = appPopImageTarget
        iv_popup_bg.setOnClickListener(ClickDispatcher2(this, 12))
        redpacket_close.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.InviteAndPopupClickListener(this, 10)
        )
    }

    override fun dismiss() {
        Glide.with(App.getInstance3()).clear(target)
        super.dismiss()
    }

    private class AppPopImageTarget internal constructor(private val imageView: ImageView?) :
        CustomTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // A recycled bitmap is neither shown nor logged, so the event counts only images that
            // reached the view.
            if (resource.isRecycled()) {
                return
            }
            imageView?.setImageBitmap(resource)
            val bundle = Bundle()
            App.firebaseAnalytics().logEvent("app_pop_load", bundle)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Runs when dismiss clears the target, so the view stops referencing a bitmap that
            // Glide may reuse.
            imageView?.setImageDrawable(placeholder)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
