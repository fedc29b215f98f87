package com.jalvilia.page.read.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners.MultiClickListener
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean

/**
 * Shown in place of a paid chapter's text: the chapter's price, the reader's balance and the
 * button that opens the unlock dialog. payMode and chapterIndex say how the page offers to unlock
 * it (2 with a rewarded ad ready, 3 without).
 */
class BalanceAdequateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    var payMode = 0
    @JvmField
    var chapterIndex = 0
    private val priceView = TextView(context)
    private val balanceView = TextView(context)
    private val subscribeView = TextView(context)
    private val autoPayView = CheckBox(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        subscribeView.setText(R.string.subscribe)
        autoPayView.setText(R.string.auto_subscribe)
        addView(priceView)
        addView(balanceView)
        addView(subscribeView)
        addView(autoPayView)
    }

    fun hideAutoPayLayout() {
        autoPayView.visibility = View.GONE
    }

    /** Shows the price and the balance; the button opens the unlock dialog for this chapter. */
    fun setData(bean: ChapterBean) {
        priceView.text = bean.gold.toString()
        balanceView.text = context.getString(R.string.my_balance) + ": " + (bean.balanceGoldCustom ?: bean.balanceGold)
        subscribeView.setOnClickListener(MultiClickListener(this, bean, 2))
    }
}
