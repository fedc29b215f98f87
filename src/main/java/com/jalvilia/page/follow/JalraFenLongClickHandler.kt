/*
 * A long press on a real novel opens a bottom-anchored option dialog, and a long press on the -1
 * placeholder does nothing. The three buttons share one OptionDialogHolder that wraps
 * JalraFenActionCallback. Detail goes to the confirm path, delete goes to the select path, and
 * cancel only dismisses. Each listener also receives the dialog.
 */
package com.jalvilia.page.follow

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.click.OptionConfirmListener
import app.click.OptionDialogHolder
import app.click.OptionSelectListener
import app.click.DialogDismissListener
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean

class JalraFenLongClickHandler(private val fragment: JalraFenFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, pos: Int) {
        val dataBean = holder.getModel<NovelBean>()
        if (dataBean.novelId != -1L) {
            val optionHolder =
                OptionDialogHolder(JalraFenActionCallback(fragment, holder))
            val activity = fragment.activity
            val mSelectBid = dataBean.novelId.toString() + ""
            // activity!! throws if the fragment is detached when the long press arrives.
            val dialog = Dialog(activity!!, R.style.DialogTheme)
            dialog.setContentView(View.inflate(activity, R.layout.dialog_bookrachbottom, null))
            val window = dialog.window
            // Bottom gravity, the slide animation and full-width layout turn the dialog into a
            // sheet that spans the screen at the bottom.
            window!!.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.bookrachdialog_animStyle)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            val viewOne = dialog.findViewById<View>(R.id.tv_detail)
            // Position 0 is passed instead of pos, and neither callback method in
            // JalraFenActionCallback reads the position.
            viewOne.setOnClickListener(OptionConfirmListener(optionHolder, mSelectBid, 0, dialog))
            val viewTwo = dialog.findViewById<View>(R.id.tv_del)
            viewTwo.setOnClickListener(OptionSelectListener(optionHolder, mSelectBid, 0, dialog))
            val viewThree = dialog.findViewById<View>(R.id.tv_cancel)

            viewThree.setOnClickListener(DialogDismissListener(optionHolder, dialog))
        }
    }
}
