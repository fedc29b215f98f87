/*
 * Shows a full-screen guide popup as wide as the app, whose image opens QuavaRiaActivity with
 * homeMyPosition 0 and whose button just dismisses. The boolean preference Guide_Select_Language,
 * which defaults to true, gates it. onCreate dismisses when the preference is already false, and
 * always writes false, so every creation after the first closes itself.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.page.draraTor.quavaRia.QuavaRiaActivity
import com.belsavan.ad.utils.SPUtils
import com.safedk.android.utils.Logger

class GuideLanguageDialog(
    activity: Activity
) : FullScreenPopupView(activity), View.OnClickListener {

    var hostActivity: Activity = activity
    lateinit var languageImage: ImageView
    lateinit var gotItButton: TextView

    override fun onCreate() {
        languageImage = findViewById(R.id.iv_to_language)
        gotItButton = findViewById(R.id.tv_got_it)

        // On first run the key is absent, so the default true keeps the popup open; the put below
        // then stores false for later runs.
        if (!SPUtils.getBoolean("Guide_Select_Language", true)) {
            dismiss()
        }

        // Listeners are attached even on the path that has just called dismiss.
        languageImage.setOnClickListener(this)
        gotItButton.setOnClickListener(this)
        SPUtils.putBoolean("Guide_Select_Language", false)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_guide_language_select

    /**
     * Caps the width at the full app width, so the full-screen popup is not narrowed by the base
     * class limit.
     */
    override fun getMaxWidth(): Int = XPopupUtils.getAppWidth(context)

    override fun onShow() {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_to_language -> {
                val quavaRiaIntent = Intent(hostActivity, QuavaRiaActivity::class.java).apply {
                    putExtra("homeMyPosition", 0)
                }
                // The activity is started from hostActivity before the popup is dismissed.
                startActivitySafely(hostActivity, quavaRiaIntent)
                dismiss()
            }
            R.id.tv_got_it -> dismiss()
        }
    }

    override fun onDismiss() {}

    companion object {
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            activity.startActivity(intent)
        }
    }
}
