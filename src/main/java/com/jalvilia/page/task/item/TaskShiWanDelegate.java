/*
 * Binds ShiWan task rows by showing the tag and title text, loading the photo with Glide and
 * attaching a click listener to the row. Three keyframe PropertyValuesHolders are built once in
 * the constructor and shared by every row's animator. Each animator wobbles and enlarges the tag
 * view in an endless two-second loop. Each row view starts at most one animator, kept in its tag.
 * The delegate observes the given lifecycle, sets destroyed when it reaches DESTROYED, and passes
 * itself to each animator's update listener.
 */
package com.jalvilia.page.task.item;

import app.task.ui.CancelOnDestroyListener;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.widget.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class TaskShiWanDelegate implements ItemViewDelegate, LifecycleEventObserver {
    public List<QueryShiWanListResponse.ShiWanTaskItem> items;
    public Context context;
    /**
     * Set only in onStateChanged and never reset, so it stays true once the owner is destroyed.
     */
    public boolean destroyed;
    public PropertyValuesHolder rotationHolder;
    public PropertyValuesHolder scaleXHolder;
    public PropertyValuesHolder scaleYHolder;

    public TaskShiWanDelegate(Context context, LifecycleOwner lifecycleOwner, List<QueryShiWanListResponse.ShiWanTaskItem> items) {
        this.context = context;
        this.items = items;
        lifecycleOwner.getLifecycle().addObserver(this);

        // Rotation alternates between -5 and +5 degrees at every tenth of the cycle, starting and
        // ending at 0 so each repeat joins up with no jump.
        rotationHolder =
                PropertyValuesHolder.ofKeyframe("rotation", Keyframe.ofFloat(0f, 0), Keyframe.ofFloat(.1f, -5f), Keyframe.ofFloat(0.2f, 5f), Keyframe.ofFloat(.3f, -5f), Keyframe.ofFloat(0.4f, 5f), Keyframe.ofFloat(.5f, -5f), Keyframe.ofFloat(0.6f, 5f), Keyframe.ofFloat(.7f, -5f), Keyframe.ofFloat(0.8f, 5f), Keyframe.ofFloat(.9f, -5f), Keyframe.ofFloat(1f, 0)); //旋转参数
        // Scale rises from 1 to 1.1 by the first tenth, holds there, and returns to 1 at the end;
        // scaleYHolder repeats this for the vertical axis.
        scaleXHolder =
                PropertyValuesHolder.ofKeyframe("ScaleX", Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, 1.1f), Keyframe.ofFloat(0.2f, 1.1f), Keyframe.ofFloat(.3f, 1.1f), Keyframe.ofFloat(0.4f, 1.1f), Keyframe.ofFloat(.5f, 1.1f), Keyframe.ofFloat(0.6f, 1.1f), Keyframe.ofFloat(.7f, 1.1f), Keyframe.ofFloat(0.8f, 1.1f), Keyframe.ofFloat(.9f, 1.1f), Keyframe.ofFloat(1f, 1f));    //横向缩放变量
        scaleYHolder =
                PropertyValuesHolder.ofKeyframe("ScaleY", Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, 1.1f), Keyframe.ofFloat(0.2f, 1.1f), Keyframe.ofFloat(.3f, 1.1f), Keyframe.ofFloat(0.4f, 1.1f), Keyframe.ofFloat(.5f, 1.1f), Keyframe.ofFloat(0.6f, 1.1f), Keyframe.ofFloat(.7f, 1.1f), Keyframe.ofFloat(0.8f, 1.1f), Keyframe.ofFloat(.9f, 1.1f), Keyframe.ofFloat(1f, 1f));    //纵向缩放变量
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_item_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        QueryShiWanListResponse.ShiWanTaskItem shiWanTaskItem = (QueryShiWanListResponse.ShiWanTaskItem) item;
        // Accepts every item, so each row in an adapter holding this delegate must be a
        // ShiWanTaskItem.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        QueryShiWanListResponse.ShiWanTaskItem shiWanTaskItem = (QueryShiWanListResponse.ShiWanTaskItem) item;

        RelativeLayout rlShiWan = holder.getView(R.id.rl_shiwan);
        TextView tvTaskTag = holder.getView(R.id.tv_task_item_tag);
        RoundImageView riv = holder.getView(R.id.riv_task_photo);
        TextView tvTaskTitle = holder.getView(R.id.tv_task_name);

        if (!TextUtils.isEmpty(shiWanTaskItem.taskTag)){
            tvTaskTag.setVisibility(View.VISIBLE);
            tvTaskTag.setText(shiWanTaskItem.taskTag);
        }else {
            // INVISIBLE keeps the tag's layout space, so rows line up whether or not they have a
            // tag; the old text stays but is not drawn.
            tvTaskTag.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(shiWanTaskItem.taskTitle)){
            tvTaskTitle.setVisibility(View.VISIBLE);
            tvTaskTitle.setText(shiWanTaskItem.taskTitle);
        }else {
            tvTaskTitle.setVisibility(View.INVISIBLE);
        }

        // The same default drawable is shown while loading and when the load fails.
        Glide.with(context)
                .load(shiWanTaskItem.photo)
                .dontAnimate()
                .error(com.belsavan.easyad.R.drawable.default_photo)
                .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                .into(riv);


        // A new listener is attached on each bind, so it always carries the item currently bound
        // to this row.
        rlShiWan.setOnClickListener(new com.google.android.material.snackbar.ShiWanTaskClickListener(this,shiWanTaskItem,1));

        // The tag holds the running animator, so each view gets only one
        if (holder.getConvertView().getTag() == null){
            // All three holders are assigned in the constructor, so this check passes for each new
            // row view.
            if (rotationHolder != null && scaleXHolder != null && scaleYHolder != null) {////创建一个ObjectAnimator的动画
                ObjectAnimator tAnimator = ObjectAnimator.ofPropertyValuesHolder(tvTaskTag, rotationHolder, scaleXHolder, scaleYHolder);
                // Over 2000 ms the eleven keyframes fall 200 ms apart, so the tag tips to the
                // other side five times per second.
                tAnimator.setDuration(2000);
                tAnimator.setRepeatCount(ValueAnimator.INFINITE);////无限循环播放
                // The listener receives this delegate, whose destroyed flag is set in
                // onStateChanged, together with the animator it is attached to.
                tAnimator.addUpdateListener(new CancelOnDestroyListener(this,tAnimator));
                tAnimator.start();
                // A recycled view keeps its running animator; because it is bound to that view's
                // own tag TextView, it goes on animating whichever item is bound next.
                holder.getConvertView().setTag(tAnimator);
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            // Only records the state; any animators already running are not stopped here.
            destroyed = true;
        }
    }
}
