/*
 * Shows a centred share popup with a horizontal list of share origins, the share text, an
 * explanation line with clickable spans and an optional checkbox row. Either constructor must fill
 * the lateinit fields before onCreate runs, because onCreate reads them to build the adapter and
 * views. onCreate resolves the day-style flag, checking the cache first and then MMKV, and
 * restyles the views when that flag is false and extraText is empty. It also routes list taps to
 * ShareUtils.share. onShow sets ShareDialogLauncher.isLoading to true and onDismiss sets it to
 * false.
 */
package com.jalvilia.widget.dialog

import android.annotation.SuppressLint
import app.banner.ColoredClickableSpan
import app.reader.ui.ReadThemeStyles
import app.share.ShareDialogLauncher
import app.utils.Utils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.util.ShareUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV
import java.util.regex.Pattern

@SuppressLint("ViewConstructor")
open class ShareNewDialog : CenterPopupView {

    /**
     * Only the first constructor sets this from its argument. The second constructor forces it to
     * false, so onCreate hides ll_checkbox.
     */
    private var showCheckbox: Boolean = false
    private lateinit var activity: Activity
    private lateinit var shareContent: String
    private lateinit var shareTitle: String
    private lateinit var origins: List<GetNovelShareUrlResp.Origin>

    /**
     * Only the second constructor sets this. When it is non-empty, onCreate skips the non-day
     * restyling and the popup keeps its layout's default drawables and colours.
     */
    var extraText: String? = null


    /**
     * cancelText is accepted but never stored or read in this class.
     */
    constructor(activity: Activity, cancelText: String, shareContent: String, shareTitle: String, origins: List<GetNovelShareUrlResp.Origin>, showCheckBox: Boolean) : super(activity) {
        this.activity = activity
        this.shareContent = shareContent
        this.shareTitle = shareTitle
        this.origins = origins
        this.showCheckbox = showCheckBox
    }

    /**
     * Works like the other constructor, except that it always hides the checkbox row and stores
     * extraText.
     */
    constructor(activity: Activity, cancelText: String, shareContent: String, shareTitle: String, origins: List<GetNovelShareUrlResp.Origin>, extraText: String) : super(activity) {
        this.activity = activity
        this.shareContent = shareContent
        this.shareTitle = shareTitle
        this.origins = origins
        this.showCheckbox = false
        this.extraText = extraText
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_new
    }


    override fun onCreate() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)

        val rlContainer = findViewById<RelativeLayout>(R.id.rl_container)
        val llContent = findViewById<LinearLayout>(R.id.ll_content)
        val llCheckbox = findViewById<LinearLayout>(R.id.ll_checkbox)
        val tvShareContent = findViewById<TextView>(R.id.tv_share_content)
        val tvShareType = findViewById<TextView>(R.id.tv_share_type)
        val tvCheckbox = findViewById<TextView>(R.id.tv_checkbox)
        val tvShareExplain = findViewById<TextView>(R.id.tv_share_explain)
        val ivCheckbox = findViewById<CheckBox>(R.id.iv_checkbox)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter gets a mutable copy of origins, but the click handler below indexes the
        // original origins list by position. The two lists must therefore keep the same order and
        // size.
        val shareAdapter = ShareAdapter(origins.toMutableList(), shareContent, activity)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = shareAdapter
        val ivClose = findViewById<ImageView>(R.id.iv_close_dialog)
        val v1 = findViewById<View>(R.id.v)
        val v2 = findViewById<View>(R.id.v1)

        // 日间模式：优先取缓存，否则从 MMKV 读取并缓存
        val cachedDayStyle = ReadThemeStyles.dayStyleCache
        val isDayStyle = if (cachedDayStyle != null) {
            cachedDayStyle
        } else {
            // A failed MMKV read falls back to true (day style). The value used is written back to
            // ReadThemeStyles.dayStyleCache, so later dialogs skip the read.
            val storedDayStyle = try {
                MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
            } catch (e: Exception) {
                true
            }
            ReadThemeStyles.dayStyleCache = storedDayStyle
            storedDayStyle
        }

        // Both conditions must hold. TextUtils.isEmpty treats null as empty, so dialogs from the
        // first constructor are restyled whenever the flag is false.
        if (!isDayStyle && TextUtils.isEmpty(extraText)) {
            rlContainer.setBackgroundResource(R.drawable.bg_dialog_share_new2)
            llContent.setBackgroundResource(R.drawable.bg_share_new2)
            v1.setBackgroundColor(Color.parseColor("#555555"))
            v2.setBackgroundColor(Color.parseColor("#555555"))
            tvTitle.setTextColor(Color.parseColor("#ACACAC"))
            tvTitle.setTextColor(Color.parseColor("#9F9E9E"))
            tvShareContent.setTextColor(Color.parseColor("#999999"))
            tvShareType.setTextColor(Color.parseColor("#888888"))
            tvCheckbox.setTextColor(Color.parseColor("#666666"))
            tvShareExplain.setTextColor(Color.parseColor("#ACACAC"))
            ivCheckbox.setBackgroundResource(R.drawable.checkbox_selector_h)
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        // If the resource lookup throws, the result is an empty string and onCreate does not
        // abort.
        val beforeString = try {
            activity.getString(R.string.Share_books_with_friends)
        } catch (e: Exception) {
            ""
        }
        val afterString = try {
            activity.getString(R.string.Share_books_with_friends2)
        } catch (e: Exception) {
            ""
        }

        // A tap on any matched span opens DownloadActivity with the download-type extra set.
        val listener = View.OnClickListener {
            val intent = Intent(activity, DownloadActivity::class.java)
            intent.putExtra(BaseDownloadActivity.DOWNLOAD_TYPE_KEY, Constants.ALERT_DIALOG_TYPE)
            activity.startActivity(intent)
        }

        tvShareExplain.isClickable = true
        tvShareExplain.highlightColor = 0 // 设置高亮背景色为透明
        // LinkMovementMethod routes touches to the ClickableSpans added below, and without it the
        // spans would not respond to taps. A highlight colour of 0 hides the press highlight.
        tvShareExplain.movementMethod = LinkMovementMethod.getInstance()

        val spannableString = SpannableString(beforeString!!)
        // afterString is compiled as a regex, and each match inside beforeString gets its own
        // clickable span. For example, a single match at offsets 10 to 16 yields one span over
        // [10, 16).
        val pattern = Pattern.compile(afterString!!)
        val matcher = pattern.matcher(spannableString)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // The first resolution above already filled the cache, so this normally just reads
            // ReadThemeStyles.dayStyleCache.
            val cachedSpanDayStyle = ReadThemeStyles.dayStyleCache
            val isSpanDayStyle = if (cachedSpanDayStyle != null) {
                cachedSpanDayStyle
            } else {
                val storedDayStyle = try {
                    MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                } catch (e: Exception) {
                    true
                }
                ReadThemeStyles.dayStyleCache = storedDayStyle
                storedDayStyle
            }

            // The colour resource passed to the span depends on the day-style flag.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spannableString.setSpan(
                ColoredClickableSpan(
                    listener,
                    activity,
                    false,
                    if (isSpanDayStyle) R.color.color_019118 else R.color.color_0a721a
                ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvShareExplain.text = spannableString


        // Tapping anywhere on the row flips the checkbox and copies its new state into
        // App.firstLaunchDone.
        llCheckbox.setOnClickListener {
            ivCheckbox.isChecked = !ivCheckbox.isChecked
            App.firstLaunchDone = ivCheckbox.isChecked
        }


        tvShareContent.text = shareContent

        // Repeated taps within Utils' 1.5 s window are dropped. Origins with isDownload false
        // only show a toast.
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            if(!Utils.isRapidCallAnyType()){
                // position comes from the adapter but indexes the constructor's origins list, not
                // the adapter's copy.
                val origin = origins[position]
                val isDownload = origin.isDownload

                if (isDownload) {
                    // originCode selects the share target, and shareContent is the text that gets
                    // shared.
                    ShareUtils.share(activity, origin.originCode, shareContent)
                } else {
                    ToastUtils.showShort(activity.getString(R.string.Unable_to_share)
                    )
                }
            }
        }
        // The row is only hidden or shown after all listeners are wired. GONE also removes it from
        // the layout, so it takes no space.
        if (showCheckbox) {
            llCheckbox.visibility = View.VISIBLE
        } else {
            llCheckbox.visibility = View.GONE
        }

    }

    /**
     * Returns null without showing anything when the activity is destroyed or finishing, so
     * callers must handle a null result. Otherwise it shows the popup and returns this.
     */
    override fun show(): BasePopupView? {
        if (activity == null) return null
        if(activity!!.isDestroyed || activity!!.isFinishing) return null
        super.show()
        return this
    }

    /**
     * This pairs with onDismiss, so the flag is set on show and cleared on dismiss.
     */
    override fun onShow() {
        ShareDialogLauncher.isLoading = true
    }

    override fun getMaxWidth(): Int {
        return (-1)
    }



    override fun onDismiss() {
        ShareDialogLauncher.isLoading = false
    }

    companion object {
        const val defaultInt = 0
    }
}
