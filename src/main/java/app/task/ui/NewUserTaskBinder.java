/*
 * Binds one row of the new-user task strip as an item delegate of a RecyclerView adapter. It fills
 * in the gold badge and title, colors the badge, its triangle, the icon and the name by taskState,
 * and picks the left and right connector backgrounds. The connector choice depends on the state
 * and on whether the row is first, last or in between. The list passed in is read only for its
 * size, which locates the last row; the binder matches every row regardless of item type.
 */
package app.task.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NewUserTaskBinder implements ItemViewDelegate {

    public Context context;
    /**
     * Read only for its size. When it is null, none of the state-based styling runs.
     */
    public List<QueryUserMyNewTaskWapResponse.NewTaskItem> items;

    public NewUserTaskBinder(Context context, List<QueryUserMyNewTaskWapResponse.NewTaskItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_new_task_item_layout;
    }

    @Override
    public boolean isForViewType(Object newTaskItem, int position) {
        // Returns true for every item and position, so this delegate takes all rows of whatever
        // adapter registers it.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // Cast without a check: an item that is not a NewTaskItem throws ClassCastException.
        QueryUserMyNewTaskWapResponse.NewTaskItem taskItem = (QueryUserMyNewTaskWapResponse.NewTaskItem) item;
        TextView tvGold = holder.getView(R.id.tv_new_task_gold);
        View vTriangle = holder.getView(R.id.v_new_task_triangle);
        View vLeft = holder.getView(R.id.v_left_new_task);
        ImageView imgState = holder.getView(R.id.iv_new_task_state);
        View vRight = holder.getView(R.id.v_right_new_task);
        TextView tvName = holder.getView(R.id.tv_new_task_name);

        // The badge and its triangle pointer are shown or removed together, depending on whether
        // gold is non-empty.
        if (!TextUtils.isEmpty(taskItem.gold)) {
            tvGold.setText(taskItem.gold);
            tvGold.setVisibility(View.VISIBLE);
            vTriangle.setVisibility(View.VISIBLE);
        } else {
            tvGold.setText("");
            tvGold.setVisibility(View.GONE);
            vTriangle.setVisibility(View.GONE);
        }
        tvName.setText(!TextUtils.isEmpty(taskItem.tasktitle) ? taskItem.tasktitle : "");
        // Styling is set only for states 1 to 5. Any other value changes nothing, so a recycled
        // row keeps the colors of its previous binding.
        if (items != null) {
            int taskState = taskItem.taskState;
            // State 1 uses gray resources, state 2 yellow with white text, and states 3, 4 and 5
            // share the same pink badge, triangle, icon and name colors.
            if (taskState == 1) {
                tvGold.setTextColor(ContextCompat.getColor(context, R.color.color9F9F9F));
                tvGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_gray));
                vTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_gray));
                imgState.setImageResource(R.drawable.icon_gold_gray);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.colorC3C3C3));
            } else if (taskState==2) {
                tvGold.setTextColor(ContextCompat.getColor(context, R.color.color_white_ffffff));
                tvGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_yellow));
                vTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_yellow));
                imgState.setImageResource(R.drawable.icon_gold);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32));
            } else if (taskState==3) {
                tvGold.setTextColor(ContextCompat.getColor(context, R.color.colorBA7452));
                tvGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink));
                vTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink));
                imgState.setImageResource(R.drawable.icon_gold_pink);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2));
            } else if (taskState==4 || taskState==5) {
                tvGold.setTextColor(ContextCompat.getColor(context, R.color.colorBA7452));
                tvGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink));
                vTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink));
                imgState.setImageResource(R.drawable.icon_gold_pink);
                tvName.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2));
            }
            // The row's role decides which connector gets the end-cap drawable: the first row on
            // the left, the last row on the right. A one-item list counts as first because
            // position 0 is tested before the last-row case.
            if (position == 0 || position == items.size() - 1) {
                if (position == 0) {
                    if (taskState==1) {
                        vLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                        vRight.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    } else if (taskState==2) {
                        vLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                        vRight.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    } else if (taskState==3) {
                        // On the first row, state 3 keeps its yellow left cap but greys the right
                        // side with color_f5f5f5. This matches the middle-row rule that state 3
                        // fills only its left connector.
                        vLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                        vRight.setBackground(ContextCompat.getDrawable(context, R.color.color_f5f5f5));
                    } else if (taskState==4  || taskState==5 ) {
                        // States 4 and 5 switch the cap to the pink drawable, and the right side
                        // is grey as well.
                        vLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                        vRight.setBackground(ContextCompat.getDrawable(context, R.color.color_f5f5f5));
                    }
                } else {
                    // The last row mirrors the first: the cap moves to vRight, states 1 to 3 fill
                    // the left with color6BC8AA, and states 4 and 5 grey it.
                    if (taskState==1) {
                        vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                        vRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    } else if (taskState==2) {
                        vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                        vRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    } else if (taskState==3) {
                        vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                        vRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                    } else if (taskState ==4 ||taskState ==5) {
                        vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color_f5f5f5));
                        vRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                    }
                }
            } else {
                // Middle rows fill both sides for states 1 and 2, only the left for state 3, and
                // neither for states 4 and 5. Five rows with states 2,2,3,4,4 render as: yellow
                // cap plus fill, fill both, fill then grey, grey both, grey plus pink cap.
                if (taskState==1) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                } else if (taskState==2) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                } else if (taskState==3) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.color.color_f5f5f5));
                } else if (taskState==4 ||taskState ==5) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color_f5f5f5));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.color.color_f5f5f5));
                }
            }
        }
    }
}
