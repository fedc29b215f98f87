/*
 * Inflates the rule layout, fills its text once in onCreate according to type, and dismisses when
 * main_base_layout is tapped.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jalvilia.lite.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Centred popup with the rules of error-correction rewards; type 1 shows the rule for votes.
 */
class RewardRuleDialog @JvmOverloads constructor(
    val activity: Activity,
    val type: Int = 0,
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_error_rewarded_rule_tip_layout

    override fun onCreate() {
        // Any type other than 1, the default 0 included, shows the general reward rule.
        findViewById<TextView>(R.id.tv_rule_content).setText(
            if (type == 1) R.string.error_rewarded_vote_rule else R.string.error_rewarded_rule
        )
        findViewById<View>(R.id.main_base_layout).setOnClickListener { dismiss() }
    }
}
