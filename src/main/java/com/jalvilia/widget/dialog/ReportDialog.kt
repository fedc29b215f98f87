/*
 * Builds a bottom sheet for a book that shows its cover, name, author and review count, with rows
 * to open the reader, to report and to cancel. onCreate takes the day/night flag from the
 * ReadThemeStyles cache, or from MMKV storage, and applies the dark palette only in night mode
 * with a non-empty themeKey. Tapping the read row dismisses the sheet and opens ReadActivity for
 * novelBean, and the report row hands its click to ClickDispatcher2 with this dialog and 13.
 * show() refuses to display over a destroyed or finishing activity.
 */
package com.jalvilia.widget.dialog

import app.click.ClickDispatcher2
import com.jalvilia.page.read.ReadActivity
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.PageMenuUtils
import com.tencent.mmkv.MMKV
import app.booktype.loader.BookImageLoader
import app.reader.ui.ReadThemeStyles
import app.page.comment.ViewStyler
import java.util.Objects

class ReportDialog(
    context: Context,
    var novelBean: NovelBean,
    var reportId: String?,
    text: String?,
    private var themeKey:String?,
    private var reviewCount:Int // 书评数量
) : BottomPopupView(context) {

    /**
     * Looked up once, when the dialog is built, from the menu entry keyed
     * "report_an_intermediate_page"; the type allows null.
     */
    var reportText: String? = PageMenuUtils.getMenuLinkUrl("report_an_intermediate_page")
    private var dialogContext: Context = context
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report
    }

    override fun onCreate() {
        val rlReport: RelativeLayout = findViewById(R.id.rl_report)
        val lLayout: LinearLayout = findViewById(R.id.ll_container)
        val tvCancel: TextView = findViewById(R.id.tv_cancel)
        val tvReport: TextView = findViewById(R.id.tv_report)
        val ivReport: ImageView = findViewById(R.id.iv_report)
        val view: View = findViewById(R.id.view)
        val ivRight: ImageView = findViewById(R.id.iv_right)
        val ivRight2: ImageView = findViewById(R.id.iv_right2)
        val ivImg: ImageView = findViewById(R.id.iv_img)
        val tvBookName2: TextView = findViewById(R.id.tv_book_name2)
        val ivRead:RelativeLayout = findViewById(R.id.rl_read)
        val tvName2: TextView = findViewById(R.id.tv_name2)
        val tvReport2: TextView = findViewById(R.id.tv_report2)
        val tvComment: TextView = findViewById(R.id.tv_comment)
        val view1: View = findViewById(R.id.view1)
        val view2: View = findViewById(R.id.view2)
        /*判断是否白天模式来变换颜色*/
        val cachedDayStyle = ReadThemeStyles.dayStyleCache
        // The day/night flag is read from MMKV only when ReadThemeStyles.dayStyleCache is unset. It is
        // then cached there so later dialogs skip storage. If the read throws, day style is used.
        val isDayStyle: Boolean
        if (cachedDayStyle != null) {
            isDayStyle = cachedDayStyle
        } else {
            // Defaults to day style when the stored value can't be read
            val dayStyle = try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
                true
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            isDayStyle = dayStyle
        }
        // Both conditions are needed: in night mode without a themeKey the sheet keeps its day
        // colours and the extra view stays hidden.
        if (!isDayStyle && !TextUtils.isEmpty(themeKey)) {
            lLayout.setBackgroundColor(dialogContext.resources.getColor(R.color.color_262626))
            // The report label and icon get the grey tint together with the second variant of the
            // report icon.
            ViewStyler.applyStyle(dialogContext, R.color.color_8F8F8F, tvReport, ivReport, R.drawable.ic_report_new2 )
            view1.setBackgroundColor(Color.parseColor("#333333"))
            view2.setBackgroundColor(Color.parseColor("#333333"))
            tvBookName2.setTextColor(Color.parseColor("#ACACAC"))
            tvReport.setTextColor(Color.parseColor("#ACACAC"))
            tvName2.setTextColor(Color.parseColor("#777777"))
            tvReport2.setTextColor(Color.parseColor("#777777"))
            tvComment.setTextColor(Color.parseColor("#777777"))
            tvCancel.setTextColor(Color.parseColor("#555555"))
            // This view is shown only in the dark branch; the else branch hides it.
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }

        val requestManager = Glide.with(dialogContext)
        // The same default drawable is passed to loadCover and to error(), so a failed load still
        // shows a cover.
        BookImageLoader.loadCover(novelBean, requestManager, R.drawable.ic_book_list_default)
            .error(R.drawable.ic_book_list_default)
            .into(ivImg)

        tvBookName2.text = novelBean.getName()
        tvName2.text = novelBean.getAuthor()
        // The review count is formatted into the book_review string; for example, 5 fills its
        // placeholder with 5.
        tvComment.text = dialogContext.getString(R.string.book_review,reviewCount)
        ivRead.setOnClickListener {
            dismiss()
            // Dismissed first, so the sheet is already closing when the reader opens.
            ReadActivity.launch(dialogContext, novelBean)
        }
        rlReport.setOnClickListener(ClickDispatcher2(this, 13))
        tvCancel.setOnClickListener {
            dismiss()
        }
        // The text was set above; a count of 0 only hides it, while any other value, negative
        // included, leaves it shown.
        if (reviewCount == 0){
            tvComment.visibility = View.GONE
        }

    }
    override fun show(): BasePopupView? {
        if (dialogContext == null) {
            return null
        }
        // Only an Activity context is checked for being destroyed or finishing; any other context
        // goes straight to super.show().
        if (dialogContext is Activity) {
            val activity = dialogContext as Activity
            if (activity.isDestroyed || activity.isFinishing) {
                return null
            }
        }
        super.show()
        return this
    }

    override fun getMaxWidth(): Int {
        // Throws if popupInfo is null; otherwise the sheet spans the full app width.
        Objects.requireNonNull(popupInfo)
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }
}
