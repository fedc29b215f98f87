/*
 * When clicked, opens a ReportDialog for the chapter being read, after hiding the menu if it is
 * visible.
 */
package app.reader.ui

import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.widget.dialog.ReportDialog
import popup.view.PopupInfo

class ReportClickListener(
    @JvmField val ref: ReadActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Without a novelBean, or with an empty id string, the click does nothing and the menu
        // stays as it is.
        val novelBean = ref.novelBean ?: return
        val type = "" + novelBean.novelId
        if (TextUtils.isEmpty(type)) {
            return
        }
        ref.hideMenuIfVisible()
        try {
            // An index outside chapterList, or any other failure here, is swallowed and no dialog
            // appears.
            val chapterBean =
                ref.chapterList[ReadActivity.currentChapterIndex2]
            val pageType = "read"
            val popupInfo = PopupInfo()
            popupInfo.lIi丨I = false
            val reportDialog: BasePopupView = ReportDialog(
                ref,
                ref.novelBean!!,
                "" + ref.novelBean!!.novelId,
                "" + chapterBean.novelChapterId,
                pageType,
                chapterBean.evaluateNum
            )
            reportDialog.popupInfo = popupInfo
            reportDialog.show()
        } catch (ignored: Exception) {
        }
    }
}
