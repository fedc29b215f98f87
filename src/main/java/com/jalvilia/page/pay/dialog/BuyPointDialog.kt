/*
 * Shows a bottom sheet with the user's points and up to two point cards, plus a button that opens
 * a purchase web page. The companion's checkBillingAndShow first queries billing products for
 * every card when billing is available, then shows the dialog whether that query succeeds or
 * fails. Both show methods refuse to display over a finishing or destroyed activity. The view
 * keeps its own LifecycleRegistry, moved to RESUMED on attach and DESTROYED on detach, so it can
 * pass itself as the lifecycle owner when it observes the pay refresh event. Every dismiss posts
 * to the system-bar channel.
 */
package com.jalvilia.page.pay.dialog

import app.registry.NamedRegistry

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing3.BillingHelper
import com.android.billingclient.api.ProductDetails
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.jalvilia.lite.R
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.dialog.JifenDialog
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.reward.BuyPointAdapter
import com.tencent.mmkv.MMKV

import event.RefreshPayEvent
import popup.view.PopupInfo
import app.billing2.BillingProcessor
import app.reader.ui.ReadThemeStyles
import app.utils.Utils

/**
 * Description   付费充值积分弹窗
 */
class BuyPointDialog(
    context: Context?,
    private var response: BuyPointResponse,
    callback: Callback
) : BottomPopupView(
    context
) {
    /**
     * Backs the lifecycle property; its state is set only in onAttachedToWindow and
     * onDetachedFromWindow.
     */
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    override fun onCreate() {

        val icon: ImageView = findViewById(com.bytedance.R.id.icon)
        val tvSubmit: TextView = findViewById(R.id.tv_submit)
        val tvMyScore: TextView = findViewById(R.id.tv_my_jifen)
        val tvMyScore2: TextView = findViewById(R.id.tv_my_jifen2)
        JifenDialog.highlightText(context.getString(R.string.my_points) + ": " + response.userGoldCustom,response.userGoldCustom.toString() + "", "#D69112",0,0)
        tvMyScore.text = " " + response.userGoldCustom
        val tvAuthor: TextView = findViewById(R.id.tv_author)
        val llContainer: LinearLayout = findViewById(R.id.ll_container)
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        // The adapter is handed this list before it is filled; the cards are copied into it below.
        val safeCardList = ArrayList<BuyPointResponse.BuyPoint>()
        recyclerView.setAdapter(BuyPointAdapter(context, safeCardList, response.userGold))
        try {
            response?.apply {
                if (cardList.isNullOrEmpty()) {
                    // This returns from onCreate itself, so with no cards the submit and close
                    // listeners and the night colors are never set.
                    return
                }
                safeCardList.clear()
                // Only the first two cards are shown: with five cards, subList(0, 2) adds the
                // cards at index 0 and 1; with one or two cards, all of them are added.
                if (cardList!!.size > 2) {
                    safeCardList.addAll(cardList!!.subList(0, 2))
                } else {
                    safeCardList.addAll(cardList!!)
                }
            }
        } catch (e: Exception) {
            // An exception while copying is printed, and onCreate goes on with whatever cards were
            // already added.
            e.printStackTrace()
        }

        tvSubmit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Returns early when Utils reports a rapid repeat for this view id.
                if (Utils.isRapidCallOfType(v!!.id)) {
                    return
                }
                // The purchase page opens only for a logged-in user, but the dialog is dismissed
                // either way.
                if (LoginUtils.isLoggedIn(context)) {
                    context.startActivity(
                        H5Activity.createIntentWithType(
                            context,
                            PageMenuUtils.getMenuLinkUrl("app_h5_free_ad_card_purchase_page"), "from_ad_free")
                    )
                }
                dismiss()
            }
        })
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Day/night flag is read from MMKV once and then cached
        val cachedDaySkin: Boolean? = ReadThemeStyles.dayStyleCache
        val isDaySkin: Boolean
        // The first dialog to reach this point fills ReadThemeStyles.dayStyleCache, and later ones
        // skip MMKV. A read error falls back to day (true).
        if (cachedDaySkin != null) {
            isDaySkin = cachedDaySkin
        } else {
            var daySkin = true
            try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                daySkin = mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = daySkin
            isDaySkin = daySkin
        }
        // Night colors only; in day mode the layout's own colors stay. The text color and right
        // drawable of tvSubmit are each set twice here, and the later calls win.
        if (!isDaySkin) {
            llContainer.setBackgroundColor(context.resources.getColor(R.color.color_262626))
            tvAuthor.setTextColor(Color.parseColor("#D4D4D4"))
            tvSubmit.setTextColor(context.resources.getColor(R.color.gray_777777))
            tvSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_more2, 0)
            tvMyScore.setTextColor(Color.parseColor("#D69112"))
            icon.setImageResource(R.drawable.icon_vote_integral_night)
            tvMyScore2.setTextColor(Color.parseColor("#ACACAC"))
            tvSubmit.setTextColor(Color.parseColor("#03AB6D"))
            tvSubmit.setCompoundDrawablesWithIntrinsicBounds(
                null, null, resources.getDrawable(R.drawable.ic_free_ad_more_night), null
            )
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Posts an empty string to the system-bar channel after every dismiss, whether it comes
        // from close or from submit.
        NamedRegistry.getOrCreateAny<Any>("Hide_System_Bar").post("")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_point
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The state must be RESUMED before the observer below is registered with this view as its
        // owner; the observer body is empty.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        NamedRegistry.getOrCreate("Refresh_Pay", RefreshPayEvent::class.java).observe(
            this,
            Observer<RefreshPayEvent> {

            }
        )
    }
    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun getMaxWidth(): Int {
        // Full app width: the factor 1.0 leaves getAppWidth unchanged, so 1080 stays 1080.
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    /**
     * Returns null and shows nothing when the context is null or is a finishing or destroyed
     * Activity; otherwise it shows the dialog and returns this.
     */
    override fun show(): BasePopupView? {
        val activity = context
        if (activity == null) {
            return null
        }
        if (activity is Activity ) {
            if (activity.isDestroyed) {
                return null
            }
            if (activity.isFinishing) {
                return null
            }
        }

        super.show()
        return this
    }

    /**
     * Empty interface; the callback passed to the constructor is not stored.
     */
    interface Callback;

    companion object{
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun checkBillingAndShow(context: Context?, buyPointResponse: BuyPointResponse) {
            // Each card's payment product code is queried. The dialog then opens on success and on
            // error alike, and the products found are not passed to it.
            if (BillingHelper.getInstance().isAvailable()) {
                val subsIds: ArrayList<String> = ArrayList()
                for (bean in buyPointResponse.cardList!!) {
                    subsIds.add(bean.paymentPlatformProductCode)
                }
                BillingHelper.getInstance().querySubscriptions(subsIds,
                    object : BillingProcessor.ProductListener {
                        override fun onSuccess(foundProducts: List<ProductDetails?>?) {
                            show(context, buyPointResponse)
                        }

                        override fun onError(error: String) {
                            show(context, buyPointResponse)
                        }
                    })
            } else {
                show(context, buyPointResponse)
            }
        }

        @JvmStatic
        fun show(context: Context?, buyPointResponse: BuyPointResponse) {
            // Same guard as show, checked here before a dialog is built.
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // The callback is an empty object, since Callback has no members.
            val bottomPopupView = BuyPointDialog(context, buyPointResponse,object : Callback {})
            bottomPopupView.popupInfo = PopupInfo().apply {
                lIi丨I = false
            }
            bottomPopupView.show()

        }
    }
}
