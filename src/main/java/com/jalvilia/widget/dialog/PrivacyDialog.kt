/*
 * A bottom consent popup whose text links to the terms and privacy pages. onCreate formats the
 * consent sentence with both link names, and privacyAgreement then finds those names in the text
 * and turns them into clickable spans. Agree closes the popup; reject hands control to the
 * activity's back handling. dismiss() then, unless the dismissed flag is set, may open language
 * selection and stores show_privacy as false in MMKV.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.languageSelect.LanguageSelectActivity
import com.tencent.mmkv.MMKV
import java.util.Objects
import java.util.regex.Pattern

open class PrivacyDialog(@JvmField var activity: Activity) : BottomPopupView(activity) {
    /**
     * When true, dismiss() skips the language-selection launch and the show_privacy write; this
     * class only reads it.
     */
    @JvmField
    var dismissed = false
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun getMaxWidth(): Int {
        Objects.requireNonNull(popupInfo)
        return (XPopupUtils.getScreenWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        val tv_reject = findViewById<TextView>(R.id.tv_reject)
        val tv_agree = findViewById<TextView>(R.id.tv_agree)
        val tv_privacy_info = findViewById<TextView>(R.id.tv_info)


        // Reject does not close the popup itself; whatever happens next is up to the activity's
        // onBackPressed.
        tv_reject.setOnClickListener {
            activity.onBackPressed()
        }
        tv_agree.setOnClickListener {
            dismiss()
        }
        // These names are both format arguments and search terms: privacyAgreement looks for them
        // in the formatted text, so a name that user_privacy_info does not contain word for word
        // gets no link.
        val termsName = activity.getString(R.string.terms)
        val policyName = activity.getString(R.string.privacy_policy)
        val privacyInfo =
            activity.getString(R.string.user_privacy_info, termsName, policyName)
        val termsListener = View.OnClickListener {
            activity.startActivity(
                H5Activity.createIntent(
                    activity,
                    "https://www.reader-site.example/copyright.html?"
                )
            )
        }
        val policyListener = View.OnClickListener {
            activity.startActivity(
                H5Activity.createIntent(
                    activity,
                    "https://www.reader-site.example/aggrement.html?"
                )
            )
        }
        privacyAgreement(tv_privacy_info, privacyInfo, termsName, termsListener, policyName, policyListener)
    }

    /**
     * The popup is closed first, so the language screen starts only after the dismiss has been
     * requested.
     */
    override fun dismiss() {
        super.dismiss()
        if (!dismissed) {
            var showLanguage = true
            try {
                // Both a missing key and a failed read keep true, so language selection opens by
                // default.
                showLanguage = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool(
                    "First_Select_Language_Activity", true
                )
            } catch (e: Exception) {
            }
            if (showLanguage) {
                activity.startActivity(Intent(activity, LanguageSelectActivity::class.java))
            }
            try {
                // Write failures are ignored, and the popup has already been dismissed either way.
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("show_privacy", false)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Like the other dialogs, showing on a destroyed or finishing activity is refused and null is
     * returned.
     */
    override fun show(): BasePopupView? {
        if (activity != null) {
            if (activity is Activity) {
                if (activity.isDestroyed || activity.isFinishing) {
                    return null
                }
            }
            super.show()
            return this
        }
        return null
    }

    /**
     * 隐私协议
     */
    private fun privacyAgreement(
        txt: TextView,
        privacy: String,
        termsName: String,
        termsListener: View.OnClickListener,
        policyName: String,
        policyListener: View.OnClickListener
    ) {
        // LinkMovementMethod sends taps on the text to its ClickableSpans, and the transparent
        // highlight hides the colored flash on a tapped link.
        txt.setClickable(true)
        txt.setHighlightColor(Color.TRANSPARENT)
        txt.setMovementMethod(LinkMovementMethod.getInstance())
        val spannableString = SpannableString(privacy)
        // The names are quoted so they are matched as literals, not as regular expressions.
        val termsP = Pattern.compile(Pattern.quote(termsName))
        val policyP = Pattern.compile(Pattern.quote(policyName))
        val patternTerms = termsP.matcher(spannableString)
        val patternPolicy = policyP.matcher(spannableString)
        // The terms name is linked only at its first match, while the policy name is linked at
        // every match; if each appears twice, three spans are set.
        if (patternTerms.find()) {
            val start = patternTerms.start()
            val end = patternTerms.end()
            spannableString.setSpan(LinkClickableSpan(termsListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        while (patternPolicy.find()) {
            val start = patternPolicy.start()
            val end = patternPolicy.end()
            spannableString.setSpan(LinkClickableSpan(policyListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        txt.text = spannableString
    }

    /**
     * A link span that sends taps to the given listener and draws the text in color_ea4b48,
     * underlined while underline is true.
     */
    inner class LinkClickableSpan(@JvmField var listener: View.OnClickListener?) : ClickableSpan() {
        @JvmField
        var activity: Activity? = null
        @JvmField
        var underline = true
        override fun onClick(widget: View) {
            if (listener != null) {
                listener!!.onClick(widget)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // resources comes from the outer popup view, because this is an inner class.
            ds.color = resources.getColor(R.color.color_ea4b48)
            ds.isUnderlineText = underline
        }

        init {
            this.listener = listener
            this.activity = activity
        }
    }
}
