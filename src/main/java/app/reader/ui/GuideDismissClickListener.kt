/*
 * Hides the tapped guide overlay and records that it was seen, under one key in vertical mode and
 * another key otherwise.
 */
package app.reader.ui

import android.view.View
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils

object GuideDismissClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.visibility = View.GONE
        if (ReadUtils.isVertical()) {
            SPUtils.putBoolean("showGuideKeyNew", false)
        } else {
            SPUtils.putBoolean("showGuideKey", false)
        }
    }
}
