package task

import app.netcall.ConfirmOptinAction
import app.netcall.ReceiveRankBoxFetcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.mvvm.base.BaseFragment
import com.jalvilia.key.LiveDataConst
import com.jalvilia.lite.R
import com.jalvilia.page.task.dialog.TaskNewRewardGoldDialog
import com.jalvilia.page.task.net.ConfirmOptinListResponse
import com.jalvilia.page.task.net.ConfirmOptinRequest
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import com.jalvilia.page.task.net.UserReceiveShiWanPaiHangBaoXiangRequest
import com.jalvilia.util.BannerJumper
import com.zhy.adapter.recyclerview.base.ViewHolder
import app.common.AppInfo
import app.registry.NamedRegistry
import java.net.URLEncoder
import app.netcall.ResultCallback

/**
 * Binds one gift-box row. Opening a box goes through receiveGiftBox, which posts the row position
 * when the request returns.
 */
class GiftBoxBinder(val activity: Activity, var list: MutableList<TaskCenterBoxListResponse.TaskGiftBox>?, val baseFragment: BaseFragment<*>) : ItemViewDelegate<Any?> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_gift_reward_layout
    }

    /**
     * Claims every item, so this adapter must hold only TaskGiftBox items for this delegate. Any
     * other type fails the cast.
     */
    override fun isForViewType(item: Any?, position: Int): Boolean {
        val data = item as TaskCenterBoxListResponse.TaskGiftBox
        return true
    }

    override fun convert(holder: ViewHolder, o: Any?, position: Int) {
        val data = o as TaskCenterBoxListResponse.TaskGiftBox
        val vGiftLine = holder.getView<View>(R.id.v_gift_line)
        val tvGiftTitle = holder.getView<TextView>(R.id.tv_gift_title)
        val rlGiftBox = holder.getView<RelativeLayout>(R.id.rl_gift_box)
        val ivGiftBox = holder.getView<ImageView>(R.id.iv_gift_box)
        val tvGiftGold = holder.getView<TextView>(R.id.tv_gift_gold)
        // 摇晃动画缓存在 itemView 的 tag 中，复用时直接取出
        var objectAnimator: ValueAnimator? = if (holder.itemView.tag != null) {
            holder.itemView.tag as ValueAnimator?
        } else {
            // Rotation keyframes in degrees over 1500 ms, repeated forever. The animator is stored
            // on the tag so a recycled row reuses it instead of creating a second one.
            ObjectAnimator.ofFloat(
                ivGiftBox, "rotation",
                0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f
            ).setDuration(1500).apply {
                repeatCount = ValueAnimator.INFINITE
                holder.itemView.tag = this
            }
        }
        // Stops any shake left from the row's previous item before the open state decides whether
        // to restart it.
        objectAnimator?.cancel()
        // An empty type leaves both texts as they were.
        if (!TextUtils.isEmpty(data.rewardBoxType)) {
            if ("shiWanTopTaskBox" == data.rewardBoxType) {
                // Only the rank number and the amount are coloured. For example, monetaryUnit "$"
                // and rewardAmount "5" show as a red "$5" inside the template.
                tvGiftTitle.text = Html.fromHtml(
                    activity.getString(
                        R.string.rank_reward_title,
                        "<font color='#FC5639' >" + data.orderNo + "</font>",
                        "<font color='#FC5639' >" + data.monetaryUnit + data.rewardAmount + "</font>",
                    )
                )
                tvGiftGold.text = if (!TextUtils.isEmpty(data.rewardGold)) "+" + data.rewardGold else ""
            } else if ("shiWanMultipleBox" == data.rewardBoxType) {
                tvGiftTitle.text = Html.fromHtml(if (TextUtils.isEmpty(data.content)) "" else data.content)
                tvGiftGold.text = if (!TextUtils.isEmpty(data.rewardGold)) "+" + data.rewardGold else ""
            } else {
                tvGiftTitle.text = Html.fromHtml(if (TextUtils.isEmpty(data.rewardContent)) "" else data.rewardContent)
                tvGiftGold.text = if (!TextUtils.isEmpty(data.gold)) "+" + data.gold else ""
            }
        }
        if (null != list) {
            // Hides the divider under the last row only: with 3 items, position 2 has no line. A
            // null list leaves visibility unchanged.
            if (position == (list ?: ArrayList()).size - 1) {
                vGiftLine.visibility = View.GONE
            } else {
                vGiftLine.visibility = View.VISIBLE
            }
        }
        // Opened boxes are grey and still, and unopened ones are coloured and shake.
        if (data.isOpen) {
            ivGiftBox.setImageResource(R.drawable.icon_gift_box_gray2)
            tvGiftGold.background = ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold_gray)
            tvGiftGold.setTextColor(ContextCompat.getColor(activity, R.color.color979797))
            objectAnimator?.cancel()
        } else {
            ivGiftBox.setImageResource(R.drawable.icon_gift_box2)
            tvGiftGold.background = ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold)
            tvGiftGold.setTextColor(ContextCompat.getColor(activity, R.color.color_white_ffffff))
            objectAnimator?.start()
        }
        // A new listener on each bind captures this row's current item and position.
        rlGiftBox.setOnClickListener(GiftBoxClickListener(this, data, position))
    }

    fun receiveGiftBox(result: TaskCenterBoxListResponse.TaskGiftBox, position: Int) {
        baseFragment.showLoadingDialog()
        val taskIssueId = result.taskIssueId
        val callback = object : ResultCallback {
            override fun onResult(any: Any?) {
                // Hidden before the activity check, so the loading dialog closes even when the
                // screen is finishing.
                baseFragment.dismissLoadingDialog()
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // The item is marked opened only after the request returns, and the row shows it
                // only when rebound.
                result.isOpen = true
                NamedRegistry.getOrCreateAny<Any>(LiveDataConst.TaskCenterGiftRewardPos.name).post(position)
                TaskNewRewardGoldDialog.showRewardGoldDialog(activity, result.rewardGold)
                NamedRegistry.getOrCreateAny<Any>(LiveDataConst.REFRESHCOIN.name).post("")
            }
        }
        val request = UserReceiveShiWanPaiHangBaoXiangRequest(taskIssueId)
        // 在 IO 调度器上发起领取请求
        CoroutineScope(Dispatchers.Main).launch { ReceiveRankBoxFetcher(request, callback).fetch() }
    }

    fun checkOptinStatus() {
        baseFragment.showLoadingDialog()

        val callback = object : ResultCallback {
            override fun onResult(listResponse: Any?) {
                val callData = listResponse as ConfirmOptinListResponse?
                baseFragment.dismissLoadingDialog()
                if (null != callData) {
                    if (activity.isDestroyed || activity.isFinishing) {
                        return
                    }
                    if (!TextUtils.isEmpty(callData.isOptIn)) {
                        // Any value other than "Y" goes to the whatsappUrl branch.
                        if ("Y" == callData.isOptIn) {
                            // 在链接后拼接手机号参数再打开
                            if (!TextUtils.isEmpty(callData.linkUrl)) {
                                // Parameters are appended directly, so linkUrl is expected to end
                                // in "?" or "&". For example, "page?" with region "+1" and phone
                                // "123" gives "page?mobileRegionCode=%2B1&defaultPhone=123&".
                                BannerJumper.jump(activity, "2", callData.linkUrl + "mobileRegionCode=" + URLEncoder.encode(callData.mobileRegionCode) + "&defaultPhone=" + callData.defaultPhone + "&")
                            }
                        } else {
                            if (!TextUtils.isEmpty(callData.whatsappUrl)) {
                                try {
                                    BannerJumper.jump(activity, "1", callData.whatsappUrl)
                                } catch (e: Exception) {
                                    // 跳转失败时直接打开链接
                                    AppInfo.openUrl(callData.whatsappUrl, activity)
                                }
                            }
                        }
                    }
                }
            }
        }
        val request = ConfirmOptinRequest()
        CoroutineScope(Dispatchers.Main).launch { ConfirmOptinAction(callback, request).execute() }
    }
}
