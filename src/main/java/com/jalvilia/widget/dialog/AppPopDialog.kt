package com.jalvilia.widget.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import app.click.ClickDispatcher2
import com.bumptech.glide.ILil_2
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.AppPopupResponse
import executor.CallbackExecutors
import app.generics.Marker
import imaging.ImageTarget

class AppPopDialog(val context: Activity, val bean: AppPopupResponse) : CenterPopupView(context) {
    var target: ImageTarget<Bitmap>? = null

    /**
     * Caps the popup at 90% of the width returned for this context, truncated; 1080 gives 972.
     */
    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.iIu4e28LLL1_2.lIi丨I(getContext()) * 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_popup_layout
    }

    override fun I11L() {
        val iv_popup_bg = findViewById<ImageView>(R.id.iv_popup_bg)
        val redpacket_close = findViewById<ImageView>(R.id.redpacket_close)
        val requestBuilder = ILil_2.l丨Li1LL(App.getInstance3()).丨il().ILL丨Ii(bean.popcontent)
        val appPopImageTarget = AppPopImageTarget(iv_popup_bg)
        requestBuilder.IIi丨丨I(appPopImageTarget, null, requestBuilder, CallbackExecutors.CALLBACK_EXECUTOR)
        // Kept so that Lil can hand this same target back to the loader before the popup's own Lil
        // runs.
        target = appPopImageTarget
        iv_popup_bg.setOnClickListener(ClickDispatcher2(this, 12))
        redpacket_close.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.Iu4e28L_2(this, 10)
        )
    }

    override fun Lil() {
        ILil_2.l丨Li1LL(App.getInstance3()).Ll丨1(target)
        super.Lil()
    }

    private class AppPopImageTarget internal constructor(private val imageView: ImageView?) :
        ImageTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {
        override fun onResourceReady(resource: Bitmap, transition: Marker?) {
            // A recycled bitmap is neither shown nor counted as a load.
            if (resource.isRecycled()) {
                return
            }
            imageView?.setImageBitmap(resource)
            val bundle = Bundle()
            // Logged only once the image is in the view; the bundle carries no parameters.
            App.firebaseAnalytics().IL1Iii.zza("app_pop_load", bundle)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // The placeholder may be null; either way the view stops holding the cleared bitmap.
            imageView?.setImageDrawable(placeholder)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
