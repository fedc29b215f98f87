/*
 * Binds one task row of the task list dialog, styling the right-hand label by the task's state
 * code and, for state "4", starting a countdown whose ticks and finish are handled by
 * TaskCountDownCallback. The running TaskTimeCount is kept in the row view's tag, so each bind
 * first cancels and clears any timer left from the row's previous model before setting the title,
 * the intro and the label.
 */
package com.jalvilia.widget.dialog

import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.TaskInfo
import com.jalvilia.util.TaskTimeCount

/**
 * Implemented as a function of the view holder so it can be handed to the adapter as a bind
 * callback; taskDialog is passed on to each countdown so its ticks can check whether the dialog is
 * still shown.
 */
class TaskInfoItemBinder(private val taskDialog: TaskInfoListDialog) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Recycled views keep their tag, so without this cancel an old timer would keep writing
        // its countdown into a row now showing another task.
        if (holder.itemView.tag != null && holder.itemView.tag is TaskTimeCount) {
            (holder.itemView.tag as TaskTimeCount).cancel()
            holder.itemView.tag = null
        }
        // Bind start time, subtracted from the remaining time below so the countdown leaves out
        // time spent in this method.
        val beginTime = System.currentTimeMillis()

        val task = holder.getModel<TaskInfo>()
        if (task.taskTitle.isNullOrEmpty()) holder.findView<TextView>(R.id.tv_task_info_title)
            .text = ""
        else holder.findView<TextView>(R.id.tv_task_info_title).text =
            task.taskTitle

        // The intro is hidden and cleared by default; only state "3" with a non-empty intro shows
        // it again.
        holder.findView<TextView>(R.id.tv_task_info_intro).setVisibility(View.GONE)
        holder.findView<TextView>(R.id.tv_task_info_intro).setText("")

        val tvTaskInfoRight = holder.findView<TextView>(R.id.tv_task_info_right)

        task?.also {
            // A null or empty state, or any code not listed, matches no branch and leaves the
            // label as the recycled view was last styled.
            when (it.taskState?.takeIf { it.isNotEmpty() }) {
                "3" -> {
                    tvTaskInfoRight.background =
                        ContextCompat.getDrawable(holder.context, R.drawable.bg_task_info_red)
                    tvTaskInfoRight.setTextColor(
                        ContextCompat.getColor(
                            holder.context,
                            R.color.color_white
                        )
                    )
                    tvTaskInfoRight.setText(R.string.start)

                    task?.taskIntro?.let {
                        holder.findView<TextView>(R.id.tv_task_info_intro).setVisibility(View.GONE)
                        holder.findView<TextView>(R.id.tv_task_info_intro).setText("")
                    }

                    // The intro is parsed as HTML and shown only when it is non-empty.
                    task?.taskIntro?.takeIf { it.isNotEmpty() }
                        ?.let {
                            holder.findView<TextView>(R.id.tv_task_info_intro)
                                .setVisibility(View.VISIBLE)
                            holder.findView<TextView>(R.id.tv_task_info_intro)
                                .setText(Html.fromHtml(it))
                        }

                }

                "4" -> {
                    tvTaskInfoRight.background =
                        ContextCompat.getDrawable(holder.context, R.drawable.bg_task_info_orange)
                    tvTaskInfoRight.setTextColor(
                        ContextCompat.getColor(
                            holder.context,
                            R.color.color_white
                        )
                    )
                    // 开启倒计时
                    val duration = it.remainSecond * 1000 - (System.currentTimeMillis() - beginTime)
                    // Example: remainSecond 90 gives 90000 ms less the milliseconds since
                    // beginTime. The label text is left to the first tick, and the timer stored in
                    // the tag is cancelled by the next bind of this view.
                    if (holder.itemView.tag == null) {
                        val timerHelper =
                            TaskTimeCount(
                                duration,
                                1000L,
                                TaskCountDownCallback(taskDialog, tvTaskInfoRight, holder, task)
                            )
                        timerHelper.start()
                        holder.itemView.tag = timerHelper
                    }
                }

                "2" -> {
                    tvTaskInfoRight.background =
                        ContextCompat.getDrawable(holder.context, R.drawable.bg_task_info_green)
                    tvTaskInfoRight.setTextColor(
                        ContextCompat.getColor(
                            holder.context,
                            R.color.color_white
                        )
                    )
                    tvTaskInfoRight.setText(R.string.done)
                }

                "1" -> {
                    tvTaskInfoRight.background =
                        ContextCompat.getDrawable(holder.context, R.drawable.bg_task_info_gray)
                    tvTaskInfoRight.setTextColor(
                        ContextCompat.getColor(
                            holder.context,
                            R.color.color_white
                        )
                    )
                    tvTaskInfoRight.setText(R.string.expired)
                }

                "5" -> {
                    tvTaskInfoRight.background = ContextCompat.getDrawable(
                        holder.context,
                        R.drawable.bg_task_info_gold_with_line
                    )
                    tvTaskInfoRight.setTextColor(
                        ContextCompat.getColor(
                            holder.context,
                            R.color.color_task_info_red
                        )
                    )
                    // State "5" shows the reward amount with a plus sign, so rewardGold 20 gives
                    // +20.
                    tvTaskInfoRight.setText("+${task.rewardGold}")
                }
            }
        }
    }
}
