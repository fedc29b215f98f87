/*
 * Binds reward items of a multi-step detail list into rows of a progress track, without animation
 * or click handling. convert sets each row's state from its index compared with activePosition and
 * labels the row from plannum through a string resource. It then colours the gold bubble, icon,
 * name and the left and right connectors by that state and by whether the row is first, last or in
 * the middle. The last row is found from the size of the adapter's current data, so the end
 * styling follows the list as it stands at bind time.
 */
package com.jalvilia.page.task.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse.RewardItemsDTO

import styling.TaskLineStyler

/**
 * activePosition is read on every bind, so after it changes the affected rows must be rebound to
 * show the new states.
 */
class ShiwanMultipleDetailAdapter(list: MutableList<RewardItemsDTO>?,var activePosition: Int) :
    BaseQuickAdapter<RewardItemsDTO, BaseViewHolder>(R.layout.item_shiwan_multiple_detail, list) {

    override fun convert(holder: BaseViewHolder, item: RewardItemsDTO) {
        // Rows before activePosition become state 2 and the rest become state 4. With
        // activePosition 0 every row is state 4. Any taskState already on the item is overwritten.
        val position = holder.layoutPosition
        if (activePosition > position) {
            item.taskState = 2
        } else {
            item.taskState = 4
        }
        holder.setText(R.id.tv_new_task_gold, item.gold)
        val tvNewTaskGold = holder.getView<TextView>(R.id.tv_new_task_gold)
        val vNewTaskTriangle = holder.getView<View>(R.id.v_new_task_triangle)
        val vLeftNewTask = holder.getView<View>(R.id.v_left_new_task)
        val ivNewTaskState = holder.getView<ImageView>(R.id.iv_new_task_state)
        val vRightNewTask = holder.getView<View>(R.id.v_right_new_task)
        val tvNewTaskName = holder.getView<TextView>(R.id.tv_new_task_name)

        // The bubble and its pointer show only when gold is non-empty. Nothing later in convert
        // changes their visibility, so this check alone decides it.
        if (!TextUtils.isEmpty(item.gold)) {
            tvNewTaskGold.text = item.gold
            tvNewTaskGold.visibility = View.VISIBLE
            vNewTaskTriangle.visibility = View.VISIBLE
        } else {
            tvNewTaskGold.text = ""
            tvNewTaskGold.visibility = View.GONE
            vNewTaskTriangle.visibility = View.GONE
        }
        // The title comes from plannum through the reach_point format string and replaces any
        // title already on the item.
        item.tasktitle = context.getString(R.string.reach_point, item.plannum.toString())

        tvNewTaskName.text = if (!TextUtils.isEmpty(item.tasktitle)) item.tasktitle else ""
        // The whole styling block is skipped when data is null; otherwise its size marks the last
        // row.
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

                // State 2, given to rows before activePosition, shows white text on a red bubble,
                // the gold icon and a red name.
                2 -> {
                    tvNewTaskGold.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white_ffffff
                        )
                    )

                    tvNewTaskGold.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_red)
                    vNewTaskTriangle.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_red)
                    ivNewTaskState.setImageResource(R.drawable.icon_gold)
                    tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.colorFB554B))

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

                // States 4 and 5 cover the active row and every row after it, and use the second
                // pink bubble and pointer.
                4,5 -> {
                    tvNewTaskGold.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBA7452
                        )
                    )
                    tvNewTaskGold.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink2)
                    vNewTaskTriangle.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink2)
                    ivNewTaskState.setImageResource(R.drawable.icon_gold_pink)
                    tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2))

                }
            }
            // At the first row the left connector gets a drawable, at the last row the right one
            // does, and middle rows get plain colours on both sides. Because 0 is matched first, a
            // single-item list is styled as first. Each call passes this adapter, then the left
            // resource and view, then the right resource and view.
            when (position) {
                0 -> {
                    when (item.taskState) {
                        1 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_yellow,vLeftNewTask,R.color.color6BC8AA,  vRightNewTask)
                        2 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_red,vLeftNewTask,R.color.colorFB554B,vRightNewTask)
                        3 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_yellow,vLeftNewTask,R.color.color_f5f5f5,vRightNewTask)
                        4, 5 -> TaskLineStyler.applyLineBackgrounds(this,R.drawable.bg_new_task_pink2,vLeftNewTask,R.color.colorEEE9E3, vRightNewTask)
                    }
                }
                it.size -1 -> {
                    when (item.taskState) {
                        1 -> TaskLineStyler.applyLineBackgrounds(this,R.color.color6BC8AA,vLeftNewTask,R.drawable.bg_new_task_yellow,vRightNewTask)
                        2 -> TaskLineStyler.applyLineBackgrounds(this,R.color.colorFB554B,vLeftNewTask,R.drawable.bg_new_task_red,vRightNewTask)
                        3 -> TaskLineStyler.applyLineBackgrounds(this,R.color.color6BC8AA,vLeftNewTask,R.drawable.bg_new_task_pink,vRightNewTask)
                        4, 5 -> TaskLineStyler.applyLineBackgrounds(this,R.color.colorEEE9E3,vLeftNewTask,R.drawable.bg_new_task_pink2,vRightNewTask)
                    }
                }
                else -> {
                    when (item.taskState) {
                        1 -> TaskLineStyler.applyLineBackgrounds(this,R.color.color6BC8AA,vLeftNewTask,R.color.color6BC8AA,vRightNewTask)
                        2 -> TaskLineStyler.applyLineBackgrounds(this,R.color.colorFB554B,vLeftNewTask,R.color.colorFB554B,vRightNewTask)
                        3 -> TaskLineStyler.applyLineBackgrounds(this,R.color.color6BC8AA,vLeftNewTask,R.color.color_f5f5f5,vRightNewTask)
                        // Middle rows in states 4 and 5 use the same muted colour on both sides,
                        // so both connectors match.
                        4, 5 -> TaskLineStyler.applyLineBackgrounds(this,R.color.colorEEE9E3,vLeftNewTask,R.color.colorEEE9E3,vRightNewTask)
                    }
                }
            }
        }

    }

}
