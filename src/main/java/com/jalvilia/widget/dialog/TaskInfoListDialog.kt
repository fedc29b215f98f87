/*
 * Shows the user's task list and a gold-to-amount summary line in a centred popup. onCreate looks
 * up the views and sets up a BRV linear list whose TaskInfo rows use TaskInfoLayoutProvider,
 * TaskInfoItemBinder and TaskInfoClickListener for taps on tv_task_info_right. onShow, which runs
 * after onCreate, fills the list from response.taskInfo, scrolls towards the first task in state
 * "3" and writes the summary text. show returns null without showing anything when the activity is
 * destroyed or finishing.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.TaskInfo

class TaskInfoListDialog(
    context: Activity,
    val response: GetUserFirstTaskInfoResp,
    ) : CenterPopupView(context) {
    val activity: Activity

    /**
     * These nullable view references are assigned in onCreate. onShow uses safe calls on them, so
     * a view that was not found is skipped.
     */
    var srv_task_list: RecyclerView? = null

    var iv_close_task_dialog: ImageView? = null

    var tv_task_gold: TextView? = null

    init {
        this.activity = context
    }

    override fun onCreate() {
        srv_task_list = findViewById(R.id.srv_task_list)
        iv_close_task_dialog = findViewById(R.id.iv_close_task_dialog)

        tv_task_gold = findViewById(R.id.tv_task_gold)

        srv_task_list?.apply {

            linear()
            setup {
                // Each TaskInfo model, together with the lambda's argument, is passed to
                // TaskInfoLayoutProvider to choose that row's layout.
                addType<TaskInfo> { TaskInfoLayoutProvider(this as TaskInfo, it) }
                onBind(TaskInfoItemBinder(this@TaskInfoListDialog))
                onClick(R.id.tv_task_info_right, block = TaskInfoClickListener(this@TaskInfoListDialog))
            }

        }

        iv_close_task_dialog?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide_task_info_list_layout
    }

    override fun getMaxHeight(): Int {
        return -1
    }

    override fun getMaxWidth(): Int {
        // Width is 90% of XPopupUtils.getScreenWidth(context), e.g. 1080 gives 972.
        return (XPopupUtils.getScreenWidth(context) * 0.9f).toInt()
    }


    override fun onShow() {
        val tempTaskInfoList = response.taskInfo
        // A null or empty list returns at once, which also skips the gold summary below.
        if (tempTaskInfoList == null || tempTaskInfoList.isEmpty()) {
            return
        }
        srv_task_list?.models = tempTaskInfoList

        // 滚动到第一个状态为 "3" 的任务信息行
        var scrollIndex = -1
        // The linear search stops at the first match. -1 means no task is in state "3", and then
        // the list does not scroll.
        for (index in tempTaskInfoList.indices) {
            if ("3" == tempTaskInfoList[index].taskState) {
                scrollIndex = index
                break
            }
        }
        if (scrollIndex >= 0) {
            srv_task_list?.let {
                val lastIndex = tempTaskInfoList.size - 1

                val  temLayoutManager = it.layoutManager
                // The cast relies on linear() having installed a LinearLayoutManager, and it
                // throws otherwise.
                val layoutManager = temLayoutManager as LinearLayoutManager
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                // The list scrolls only when the target lies below the last visible row. For
                // example, with 10 rows, rows 0 to 4 visible and a target of 7: 9 is not below 8,
                // so it scrolls to 7. With rows 0 to 5 visible, 9 is below 10, so it jumps to row
                // 9. If nothing is laid out yet, last is -1 and the list scrolls to the target.
                if (scrollIndex > last) {
                    if (lastIndex < last*2) {
                        it.scrollToPosition(lastIndex)
                    } else {
                        it.scrollToPosition(scrollIndex)
                    }
                }
            }
        }

        // The summary is written only when amountUnit and rewardTotalGold are non-empty, while
        // totalAmount is inserted unchecked.
        if (!TextUtils.isEmpty(response.amountUnit) &&
            !TextUtils.isEmpty(response.rewardTotalGold) && !TextUtils.isEmpty(response.amountUnit)) {
            val point = try {
                activity.getString(R.string.point)
            } catch (e: Exception) {
                ""
            }
            // For example, rewardTotalGold "500", point text P, totalAmount "5" and amountUnit
            // "USD" give "500P=5USD".
            val equal = "${response.rewardTotalGold}" + point + "=" +
                    "${response.totalAmount}" + response.amountUnit
            tv_task_gold?.let {
                it.text = equal
            }
        }

    }

    /**
     * Returns null without showing anything when the activity is destroyed or finishing. Otherwise
     * it shows the popup and returns this.
     */
    override fun show(): BasePopupView? {

        if (activity == null) return null

        if(activity!!.isDestroyed || activity!!.isFinishing) return null

        super.show()

        return this
    }

    companion object {
        const val defaultInt = 0
    }
}
