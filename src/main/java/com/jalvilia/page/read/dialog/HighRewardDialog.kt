package com.jalvilia.page.read.dialog

import android.app.Activity
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.lite.R

/** Tells a reader who has reached the highest error-correction reward so; the button closes it. */
class HighRewardDialog(activity: Activity) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_high_reward

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_i_know).setOnClickListener { dismiss() }
    }
}
