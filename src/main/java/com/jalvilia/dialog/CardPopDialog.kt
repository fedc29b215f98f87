/*
 * Shows a centered popup that tells the user how many cards they got, built on the XPopup
 * CenterPopupView. onCreate binds the views and the click handlers, then fills in the message from
 * the response, or dismisses right away when there is none. show() skips showing when the activity
 * is already destroyed or finishing. On dismiss, a non-null listener leads to the home screen's
 * view model, which starts a job that loads the app popups.
 */
package com.jalvilia.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.click.CardPopDismissListener
import app.click.EvlaTorCloseListener
import app.click.EvlaTorDismissListener
import app.home.launch.LoadAppPopupsJob
import com.applovin.impl.HomeCardPopListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvilia.lite.R
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.home.HomeViewModel
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator

/**
 * 奖励弹窗
 */
class CardPopDialog(
    activity: Activity,
    var response: QueryTaskCardNumResponse?,
    var listener: CardPopListener?
) : CenterPopupView(activity) {
    var activity = activity

    /**
     * These four views are lateinit and are assigned only in onCreate, so reading them before
     * onCreate throws.
     */
    lateinit var coverLayout: RelativeLayout// 遮罩层
    lateinit var originalInfoText: TextView// 文字内容
    lateinit var sendButton: TextView// 按钮
    lateinit var closeButton: ImageView// 关闭按钮

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_card_pop
    }


    override fun onCreate() {
        findViewById<TextView>(R.id.tv_title)
        closeButton = findViewById(R.id.iv_close)
        coverLayout = findViewById(R.id.rl_cover)
        originalInfoText = findViewById(R.id.tv_original_info)
        sendButton = findViewById(R.id.tv_send)

        // Each of the three click listeners is given this dialog, and handles the close icon, the
        // send button and the cover layer in turn.
        closeButton.setOnClickListener(CardPopDismissListener(this))
        sendButton.setOnClickListener(EvlaTorCloseListener(this))
        coverLayout.setOnClickListener(EvlaTorDismissListener(this))

        // 响应数据为空时不设置文案
        if (response == null) {
            // With no response, the dialog closes before any text is set, and onDismiss still runs
            // its listener path.
            dismiss()
            return
        }

        // The card count is turned into a string and used as the format argument, so a cardCount
        // of 3 is passed as "3".
        originalInfoText.text =
            activity.getString(R.string.congrats_on_getting, response!!.cardCount.toString()+"")
    }

    /**
     * Returns null and shows nothing when the activity is destroyed or finishing; otherwise it
     * shows the dialog and returns this same view.
     */
    override fun show(): BasePopupView? {
        // 存在活动判空
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return null
        }
        super.show()
        return this
    }

    override fun onShow() {}

    override fun getPopupAnimator(): PopupAnimator {
        // Scale-and-fade animation from the center, with 100 passed along with the
        // ScaleAlphaFromCenter style.
        return ScaleAlphaAnimator(
            popupContentView,
            100,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun onDismiss() {
        // A null listener does nothing here, and any other listener must be a HomeCardPopListener
        // whose homeActivity is a HomeActivity, or the casts throw.
        listener?.let {
            // 监听由首页实现，取其视图模型发起请求
            val homeActivity = (it as HomeCardPopListener).homeActivity as HomeActivity
            val model = homeActivity.viewModel
            // The popup-loading job gets the same view model that launches it.
            model.launchSafe({ LoadAppPopupsJob(model).load() })
        }

    }

    /**
     * An empty interface with no members, so it only serves as a type for the listener.
     */
    interface CardPopListener {}
}
