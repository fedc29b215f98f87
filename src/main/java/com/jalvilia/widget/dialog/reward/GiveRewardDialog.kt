/*
 * Shows a bottom sheet where the reader picks a point amount to give to a novel and then submits
 * it. onCreate fills a two-column grid from the configuration and marks each option affordable or
 * not against the balance. The adapter's onSelect callback stores the picked value in
 * selectedPoints. Submitting with a positive selectedPoints and a non-empty novelId runs
 * SaveBookRewardSuspend on the main dispatcher; a non-null result shows a thank-you toast, calls
 * the caller's onConfirm and dismisses the sheet. The day or night style comes from a cache in
 * ReadThemeStyles that the adapter shares, and it is read from MMKV only while that cache is
 * empty.
 */
package com.jalvilia.widget.dialog.reward

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.net.response.PointsConfiguration.Integral
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.netcall.RequestResultCallback
import app.netcall.SaveBookRewardSuspend
import app.reader.ui.ReadThemeStyles
import kotlinx.coroutines.Dispatchers
import app.utils.Utils

class GiveRewardDialog : BottomPopupView {

    /**
     * Only checked for emptiness: night colours are applied only when it is non-empty.
     */
    var extraText: String? = null
    /**
     * Used for the grid's layout manager, the adapter, the toasts and the Activity-state check in
     * show().
     */
    var dialogContext  : Context

    /**
     * The caller's listener; only its onConfirm is called here, after a submit that succeeds.
     */
    var listener: RewardListener2? = null
    var configuration: PointsConfiguration? = null
    var novelId : String? = null
    /**
     * Holds the value last passed to the adapter's onSelect; zero or less blocks submit with a
     * choose_gift prompt.
     */
    var selectedPoints = 0

    constructor(
        context: Context,
        novelId: String?,
        configuration: PointsConfiguration?,
        listener: RewardListener2?
    ) : super(context) {
        this.configuration = configuration
        this.novelId = novelId
        this.listener = listener
        dialogContext = context
    }

    /**
     * Runs the four-argument constructor and then stores extraText, which decides whether night
     * colours are used.
     */
    constructor(
        context: Context,
        novelId: String?,
        configuration: PointsConfiguration?,
        listener: RewardListener2?,
        extraText : String?,
    ) : this(context, novelId, configuration, listener) {
        this.extraText = extraText
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_give_reward
    }

    override fun onCreate() {
        val tvSubmit = findViewById<TextView>(R.id.tv_submit)
        val tvAuthor = findViewById<TextView>(R.id.tv_author)
        val tvIntegralTip = findViewById<TextView>(R.id.tv_integral_tips)
        val tvThankYou = findViewById<TextView>(R.id.tv_thank_you)
        val llContainer = findViewById<LinearLayout>(R.id.ll_container)
        val tvIntall = findViewById<TextView>(R.id.tv_integral)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // Two options per row.
        recyclerView.layoutManager = GridLayoutManager(dialogContext, 2)
        val data: MutableList<Integral> = ArrayList()
        val adapter = IntegralAdapter(dialogContext, data, object : RewardListener2 {
            override fun onSelect(index: Int) {
                selectedPoints = index
            }
        })
        recyclerView.adapter = adapter
        try {
            // An empty configuration leaves the list empty, while submit, close and theme setup
            // still run.
            if (configuration != null && !CollectionUtils.isEmpty(configuration!!.integralsList)) {
            data.clear()
            for (integral: Integral in configuration!!.integralsList) {
                // An option is selectable when its cost does not exceed the balance; with a
                // balance of 50, a 50 option is selectable and a 100 option is not.
                if (integral.integrals <= configuration!!.balance) {
                    integral.canSelect = true
                } else {
                    integral.canSelect = false
                }
            }
            // The same Integral objects go into the adapter's list, so convert reads the canSelect
            // flags that were just set.
            data.addAll(configuration!!.integralsList)
            adapter.notifyDataSetChanged()
            // Shows balanceCustom, not the balance used in the comparison above.
            tvIntall.setText(configuration!!.balanceCustom.toString() + "")
            }
        } catch (e: java.lang.Exception) {
            // A failure while filling the list is only printed, and the listeners and theme below
            // are still set up.
            e.printStackTrace()
        }
        tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Returns early when Utils.isRapidCallOfType reports a repeat for this view id.
                if (Utils.isRapidCallOfType(v.id)) {
                    return
                }
                if (selectedPoints <= 0) {
                    com.google.android.play.integrity.internal.ToastHelper.showShort(dialogContext, R.string.choose_gift)
                } else {
                    // With an empty novelId the tap does nothing and shows no message.
                    if (!TextUtils.isEmpty(novelId)) {
                        // Only a non-null result counts as success; on null the sheet stays open
                        // with no toast and onConfirm is not called.
                        val callback = RequestResultCallback { data1: Any? ->
                            if (data1 != null) {
                                com.google.android.play.integrity.internal.ToastHelper.showLong(
                                    dialogContext,
                                    dialogContext.getString(R.string.thank_your_support)
                                )
                                listener?.onConfirm()
                                dismiss()
                            }
                        }
                        // A new scope on the main dispatcher runs the request; novelId!! holds
                        // because of the emptiness check above.
                        CoroutineScope(Dispatchers.Main).launch { SaveBookRewardSuspend(callback, selectedPoints, novelId!!).run() }
                    }
                }
            }
        })
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }

        // The day/night choice is cached after the first read from storage
        val dayStyle: Boolean? = ReadThemeStyles.dayStyleCache
        val isDay: Boolean
        if (dayStyle != null) {
            isDay = dayStyle
        } else {
            var day = true
            try {
                // Reads day_style from this MMKV id with day as the default; any exception also
                // leaves day as true.
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                day = mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
                // fall back to the day style
            }
            // Stored so that later dialogs and the adapter's binds skip the storage read.
            ReadThemeStyles.dayStyleCache = day
            isDay = day
        }
        if (!isDay) {
            // Night colours replace the layout's defaults only when extraText is non-empty;
            // otherwise the layout's own colours stay in place in night mode too.
            if (!TextUtils.isEmpty(extraText)) {
                llContainer.setBackgroundColor(App.Companion.getRes().getResources().getColor(R.color.color_262626))
                tvAuthor.setTextColor(App.Companion.getRes().getResources().getColor(R.color.color_8F8F8F))
                tvIntegralTip.setTextColor(App.Companion.getRes().getResources().getColor(R.color.color_8F8F8F))
                tvThankYou.setTextColor(App.Companion.getRes().getResources().getColor(R.color.color_8F8F8F))

                tvSubmit.setTextColor(App.Companion.getRes().getResources().getColor(R.color.color_019118))
                tvIntall.setTextColor(App.Companion.getRes().getResources().getColor(R.color.color_019118))
            }
        }
    }
    /**
     * Returns null without showing when the context is an Activity that is destroyed or finishing;
     * otherwise shows the popup and returns it.
     */
    public override fun show(): BasePopupView? {
        if (dialogContext == null) {
            return null
        }
        if (dialogContext is Activity) {
            if ((dialogContext as Activity).isDestroyed() || (dialogContext as Activity).isFinishing()) {
                return null
            }
        }
        super.show()
        return this
    }

    override fun getMaxWidth(): Int {
        // Uses the full app width; the 1f factor leaves the value unchanged.
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * onSelect must be implemented, and onConfirm does nothing unless it is overridden.
     */
    interface RewardListener2 {
        fun onSelect(integrals: Int)

        fun onConfirm() {}
    }

    /**
     * An open base with a no-op onSelect, so callers override only the methods they need.
     */
    open class EmptyRewardListener : RewardListener2 {
        override fun onSelect(integrals: Int) {
        }
    }
}
