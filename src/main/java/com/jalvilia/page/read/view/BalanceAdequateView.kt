package com.jalvilia.page.read.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners.MultiClickListener
import app.model3.Events.LabeledValue
import app.registry.NamedRegistry
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.page.read.ReadActivity
import event.HighLightEvents

/**
 * Shown in place of a paid chapter's text: the chapter's price, the reader's balance and the
 * button that opens the unlock dialog. payMode and chapterIndex say how the page offers to unlock
 * it (2 with a rewarded ad ready, which also offers the video, 3 without).
 */
class BalanceAdequateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    var payMode = 0
    @JvmField
    var chapterIndex = 0
    private val priceView = TextView(context)
    private val balanceView = TextView(context)
    private val subscribeView = TextView(context)
    private val videoView = TextView(context)
    private val autoPayView = CheckBox(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        subscribeView.setText(R.string.subscribe)
        subscribeView.setTextColor(Color.WHITE)
        subscribeView.setBackgroundColor(Color.rgb(0xE0, 0x7A, 0x1F))
        val padding = resources.getDimensionPixelSize(R.dimen.dp_15)
        subscribeView.setPadding(padding * 2, padding / 2, padding * 2, padding / 2)
        videoView.setText(R.string.Watch_video_unlock_chapter)
        videoView.setTextColor(Color.WHITE)
        videoView.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32))
        videoView.setPadding(padding, padding / 2, padding, padding / 2)
        autoPayView.setText(R.string.auto_subscribe)
        addView(priceView)
        addView(balanceView)
        // The video offer stands beside Subscribe, in one row.
        val buttons = LinearLayout(context)
        buttons.addView(subscribeView)
        buttons.addView(videoView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = padding })
        addView(buttons)
        addView(autoPayView)
    }

    fun hideAutoPayLayout() {
        autoPayView.visibility = View.GONE
    }

    /**
     * Shows the price and the balance. With coins enough the button has the reader load this chapter
     * again, unlocking it ("Subscribe_Event"); with too few it opens the points dialog. With payMode 2
     * the video button has the reader take this chapter and play the rewarded video ("rewardevent").
     */
    fun setData(bean: ChapterBean) {
        priceView.text = bean.gold.toString()
        balanceView.text = context.getString(R.string.my_balance) + (bean.balanceGoldCustom ?: bean.balanceGold)
        val pointsDialog = MultiClickListener(this, bean, 2)
        subscribeView.setOnClickListener {
            if (bean.balanceGold < bean.gold) {
                pointsDialog.onClick(it)
            } else {
                ReadActivity.currentChapterIndex2 = chapterIndex
                NamedRegistry.getOrCreate("Subscribe_Event", HighLightEvents.SubscribeEvent::class.java)
                    .post(HighLightEvents.SubscribeEvent())
            }
        }
        videoView.visibility = if (payMode == 2) View.VISIBLE else View.GONE
        videoView.setOnClickListener {
            ReadActivity.currentChapterIndex = chapterIndex
            NamedRegistry.getOrCreate("rewardevent", LabeledValue::class.java).post(LabeledValue("read_unlock_chapter"))
        }
    }
}
