/*
 * Binds reward items into rows of a progress track, one row per item. convert first derives each
 * row's state from its index compared with activePosition, then chooses the gold bubble, box icon,
 * name colour and left and right connector backgrounds from that state and from whether the row is
 * first, last or in the middle. Rows before activePosition whose rewardStatus is not 1 get a
 * looping shake-and-grow animation on the box icon. That animator is built from the three
 * PropertyValuesHolder fields and cached in the row view's tag, so a recycled holder cancels and
 * reuses it instead of stacking new ones.
 */
package com.jalvilia.page.task.adapter

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp.RewardItemsDTO

import styling.TaskLineStyler

import app.page.comment.ClickDispatcher

/**
 * activePosition is a mutable var read on every bind, so after changing it the affected rows must
 * be rebound before they show the new state.
 */
class ReadEarnPointAdapter(list: MutableList<RewardItemsDTO>?, var activePosition: Int) :
    BaseQuickAdapter<RewardItemsDTO, BaseViewHolder>(R.layout.item_read_earn_point, list) {

    override fun convert(holder: BaseViewHolder, item: RewardItemsDTO) {
        // layoutPosition is the row's index in the list. With activePosition 3, rows 0 to 2 become
        // state 2 and rows 3 onward, including the active row itself, become state 4; any
        // taskState already on the item is overwritten.
        val position = holder.layoutPosition
        if (activePosition > position) {
            item.taskState = 2
        } else {
            item.taskState = 4
        }
        // The item view's tag holds the box's shake animator
        if (holder.itemView.tag != null){
            (holder.itemView.tag as Animator).cancel()
            // The recycled holder may have been shaking a box for another row, and cancel leaves
            // the icon at whatever angle and scale it had reached, so the icon is put back to rest
            // before the new state is applied.
            holder.getView<ImageView>(R.id.iv_new_task_state).apply {
                rotation = 0f
                scaleX = 1f
                scaleY = 1f
            }
        }
        holder.setText(R.id.tv_new_task_gold, item.gold)
        val tvNewTaskGold = holder.getView<TextView>(R.id.tv_new_task_gold)
        val vNewTaskTriangle = holder.getView<View>(R.id.v_new_task_triangle)
        val vLeftNewTask = holder.getView<View>(R.id.v_left_new_task)
        val ivNewTaskState = holder.getView<ImageView>(R.id.iv_new_task_state)
        val vRightNewTask = holder.getView<View>(R.id.v_right_new_task)
        // Taps on the state icon go to ClickDispatcher with the item, this adapter, the holder and
        // the constant 3. The listener is replaced on every bind so it always carries the current
        // item.
        ivNewTaskState.setOnClickListener(
            ClickDispatcher(
                item,
                this,
                holder,
                3
            )
        )
        val tvNewTaskName = holder.getView<TextView>(R.id.tv_new_task_name)

        // An empty or null gold hides the bubble and its pointer with GONE, but the active-row
        // check below sets their visibility again on every row.
        if (!TextUtils.isEmpty(item.gold)) {
            tvNewTaskGold.text = item.gold
            tvNewTaskGold.visibility = View.VISIBLE
            vNewTaskTriangle.visibility = View.VISIBLE
        } else {
            tvNewTaskGold.text = ""
            tvNewTaskGold.visibility = View.GONE
            vNewTaskTriangle.visibility = View.GONE
        }
        // The title is rebuilt from minutes through the minutes_time format string on each bind,
        // replacing any title already on the item.
        item.tasktitle = context.getString(R.string.minutes_time, item.minutes.toString())

        // Only the active row shows its bubble, and it does so even when gold was empty, showing
        // empty text. For example, activePosition 2 shows the bubble on row 2 only, while the
        // other rows use INVISIBLE, which still reserves their space.
        if (activePosition == position) {
            tvNewTaskGold.visibility = View.VISIBLE
            vNewTaskTriangle.visibility = View.VISIBLE
        } else {
            tvNewTaskGold.visibility = View.INVISIBLE
            vNewTaskTriangle.visibility = View.INVISIBLE
        }

        tvNewTaskName.text = if (!TextUtils.isEmpty(item.tasktitle)) item.tasktitle else ""
        // data is the adapter's list. The styling block is skipped when it is null; otherwise its
        // size marks the last row below.
        data?.let {
            when (item.taskState) {
                1 -> {
                    tvNewTaskGold.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color9F9F9F
                        )
                    )
                    tvNewTaskGold.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_gray)
                    vNewTaskTriangle.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_gray)
                    ivNewTaskState.setImageResource(R.drawable.icon_gold_gray)
                    tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.colorC3C3C3))

                }

                2 -> {
                    // A rewardStatus of 1 shows a grey box with no animation; any other status
                    // shows the claimable box and runs the shake.
                    if (item.rewardStatus == 1) {
                        ivNewTaskState.setImageResource(R.drawable.ic_box_grey)
                        tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.colorB4B4B4))
                    } else {
                        ivNewTaskState.setImageResource(R.drawable.ic_box_lingqu)
                        tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.colorB05224))
                        // The animator is created once per holder and kept in the tag, so later
                        // binds of the same holder restart it instead of building another. If any
                        // of the three holder fields is null, no new animator is made.
                        if (holder.itemView.tag == null){
                            if (rotationHolder != null && scaleXHolder != null && scaleYHolder != null) {
                                // With the 2000 ms duration, each tenth-of-cycle keyframe step in
                                // the holders below lasts 200 ms.
                                val animator = ObjectAnimator.ofPropertyValuesHolder(ivNewTaskState, rotationHolder, scaleXHolder, scaleYHolder).also {
                                    it.duration = 2000 // 设置动画总时长
                                    it.repeatCount = ObjectAnimator.INFINITE // 无限循环
                                }
                                animator.start()
                                holder.itemView.tag = animator
                            }
                        } else {
                            (holder.itemView.tag as Animator).start()
                        }
                    }
                }

                3 -> {
                    tvNewTaskGold.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBA7452
                        )
                    )
                    tvNewTaskGold.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink)
                    vNewTaskTriangle.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink)
                    ivNewTaskState.setImageResource(R.drawable.icon_gold_pink)
                    tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2))
                }

                // States 4 and 5 set only the unclaimed box icon and the name colour; the bubble's
                // text colour and background are not touched here.
                4,5 -> {
                    ivNewTaskState.setImageResource(R.drawable.ic_box_weilingqu)
                    tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2))

                }
            }
            // Each row is styled as first, last or middle. Because 0 is tested first, a one-item
            // list styles its only row as first. Each call passes this adapter, then a resource
            // and the left connector view, then a resource and the right connector view.
            when (position) {
                0 -> {
                    when (item.taskState) {
                        1 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_yellow,vLeftNewTask,R.color.color6BC8AA,  vRightNewTask)
                        2 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_red,vLeftNewTask,R.color.colorFB554B,vRightNewTask)
                        3 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_yellow,vLeftNewTask,R.color.color_f5f5f5,vRightNewTask)
                        // In states 4 and 5 the connectors get the same pair of resources at every
                        // position.
                        4, 5 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_pink3,vLeftNewTask,R.color.colorF9EDE3, vRightNewTask)
                    }
                }
                it.size -1 -> {
                    when (item.taskState) {
                        1 -> TaskLineStyler.applyLineBackgrounds(this,R.color.color6BC8AA,vLeftNewTask,R.drawable.bg_new_task_yellow,vRightNewTask)
                        2 -> TaskLineStyler.applyLineBackgrounds(this,R.color.colorFB554B,vLeftNewTask,R.drawable.bg_new_task_red,vRightNewTask)
                        3 -> TaskLineStyler.applyLineBackgrounds(this,R.color.color6BC8AA,vLeftNewTask,R.drawable.bg_new_task_pink,vRightNewTask)
                        4, 5 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_pink3,vLeftNewTask,R.color.colorF9EDE3,vRightNewTask)
                    }
                }

                else -> {
                    when (item.taskState) {
                        1 -> TaskLineStyler.applyLineBackgrounds(this,R.color.color6BC8AA,vLeftNewTask,R.color.color6BC8AA,vRightNewTask)
                        2 -> TaskLineStyler.applyLineBackgrounds(this,R.color.colorFB554B,vLeftNewTask,R.color.colorFB554B,vRightNewTask)
                        3 -> TaskLineStyler.applyLineBackgrounds(this,R.color.color6BC8AA,vLeftNewTask,R.color.color_f5f5f5,vRightNewTask)
                        4, 5 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_pink3,vLeftNewTask,R.color.colorF9EDE3,vRightNewTask)
                    }
                }
            }
        }

    }

    /**
     * The rotation keyframes swing between -5 and 5 degrees every tenth of the cycle and are 0 at
     * both ends, so each 2000 ms loop starts and ends level.
     */
    var rotationHolder: PropertyValuesHolder? = PropertyValuesHolder.ofKeyframe(
        "rotation",
        Keyframe.ofFloat(0f, 0f),
        Keyframe.ofFloat(0.1f, -5f),
        Keyframe.ofFloat(0.2f, 5f),
        Keyframe.ofFloat(0.3f, -5f),
        Keyframe.ofFloat(0.4f, 5f),
        Keyframe.ofFloat(0.5f, -5f),
        Keyframe.ofFloat(0.6f, 5f),
        Keyframe.ofFloat(0.7f, -5f),
        Keyframe.ofFloat(0.8f, 5f),
        Keyframe.ofFloat(0.9f, -5f),
        Keyframe.ofFloat(1f, 0f)
    )

    /**
     * The scale reaches 1.3 by the first tenth (200 ms), holds until nine tenths (1800 ms) and
     * returns to 1 at the end, matching the reset to 1 done when a holder is rebound.
     */
    var scaleXHolder: PropertyValuesHolder? = PropertyValuesHolder.ofKeyframe(
        "ScaleX",
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(0.1f, 1.3f),
        Keyframe.ofFloat(0.2f, 1.3f),
        Keyframe.ofFloat(0.3f, 1.3f),
        Keyframe.ofFloat(0.4f, 1.3f),
        Keyframe.ofFloat(0.5f, 1.3f),
        Keyframe.ofFloat(0.6f, 1.3f),
        Keyframe.ofFloat(0.7f, 1.3f),
        Keyframe.ofFloat(0.8f, 1.3f),
        Keyframe.ofFloat(0.9f, 1.3f),
        Keyframe.ofFloat(1f, 1f)
    )

    /**
     * It uses the same keyframes as scaleXHolder, so the box grows evenly in both directions.
     */
    var scaleYHolder: PropertyValuesHolder? = PropertyValuesHolder.ofKeyframe(
        "ScaleY",
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(0.1f, 1.3f),
        Keyframe.ofFloat(0.2f, 1.3f),
        Keyframe.ofFloat(0.3f, 1.3f),
        Keyframe.ofFloat(0.4f, 1.3f),
        Keyframe.ofFloat(0.5f, 1.3f),
        Keyframe.ofFloat(0.6f, 1.3f),
        Keyframe.ofFloat(0.7f, 1.3f),
        Keyframe.ofFloat(0.8f, 1.3f),
        Keyframe.ofFloat(0.9f, 1.3f),
        Keyframe.ofFloat(1f, 1f)
    )
}
