/*
 * Draws the task-center row for items whose taskItemType is 1: a gold balance area, a sign-in
 * button with a pulsing scale animation, and a horizontal list of sign-in days. Each bind reuses
 * the animators kept in fields, sets the click listeners and rebuilds the day list adapter over
 * the shared signDays list. It then registers an observer on the sign-in registry channel, passing
 * it the views, the item delegate and this delegate. The static signIn shows the fragment's
 * loading dialog and launches the sign-in request on the IO dispatcher, with a callback that holds
 * this delegate. On lifecycle destroy, the three animators are cancelled and cleared.
 */
package com.jalvilia.page.task.item;

import app.common.UserSession;

import app.task.ui.SignInItemDelegate;
import app.task.ui.SignInListObserver;
import app.task.ui.SignInSuccessCallback;

import app.netcall.SignInCoroutineKt;

import app.hooks.ClickDispatchListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.lite.R;
import com.jalvilia.net.request.SignInSuccessfullyRequest;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.page.task.TaskCenterItem;
import com.google.android.material.search.SharedClickListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.registry.NamedRegistry;

public class TaskCenterSignDelagate implements ItemViewDelegate<TaskCenterItem>, LifecycleEventObserver {

    /**
     * One list object is shared with each bind's adapter and SignInItemDelegate, so the observer
     * and delegates see the same entries.
     */
    public List<String> signDays = new ArrayList<>();

    public BaseRecyclerAdapter adapter;

    /**
     * Its value at bind time is handed to the new SignInItemDelegate.
     */
    public SignInListResponse signInResponse;

    public Activity activity;

    /**
     * Needed by signIn to show the loading dialog.
     */
    public BaseFragment fragment;

    public LifecycleOwner owner;

    public ObjectAnimator scaleXAnimator;  // 创建X轴缩放动画
    public ObjectAnimator scaleYAnimator;  // 创建Y轴缩放动画
    public AnimatorSet animatorSet;  // 组合动画

    public CountDownTimer countDownTimer;

    /**
     * Registers itself on the owner's lifecycle so onStateChanged can cancel the animators.
     */
    public TaskCenterSignDelagate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_signin_layout2;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        return item.taskItemType == 1;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout ll_my_gold = holder.getView(R.id.ll_my_gold);
        RelativeLayout rlBtn = holder.getView(R.id.rl_btn);

        TextView tvMyGold = holder.getView(R.id.tv_my_gold);
        ImageView iv_ad = holder.getView(R.id.iv_ad);
        TextView tvCheckGold = holder.getView(R.id.tv_check_gold);
        TextView tvCheckDay = holder.getView(R.id.tv_check_day);
        RecyclerView rvCheckList = holder.getView(R.id.rv_check_list);
        AppCompatTextView tvCheck = holder.getView(R.id.tv_check);

        // The animators are created only while their fields are null, so their target stays the
        // rlBtn from the bind that created them. They are rebuilt on the next bind only after a
        // destroy event has cleared them.
        if(scaleXAnimator == null) {
            // 创建X轴缩放动画
            scaleXAnimator = ObjectAnimator.ofFloat(rlBtn, View.SCALE_X, 1f, 0.9f);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }

        if(scaleYAnimator == null) {
            // 创建Y轴缩放动画
            scaleYAnimator = ObjectAnimator.ofFloat(rlBtn, View.SCALE_Y, 1f, 0.9f);
            scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

        if(animatorSet == null) {
            // 创建组合动画，并将X和Y轴缩放动画组合在一起
            animatorSet = new AnimatorSet();
            // The set's 750 ms duration is applied to both child animators. Each half-cycle
            // therefore takes 750 ms: shrink to 0.9, then grow back to 1.
            animatorSet.setDuration(750);
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);  // 同时执行X和Y轴动画
        }

        ll_my_gold.setOnClickListener(new SharedClickListener(this, 7));

        rlBtn.setOnClickListener(new ClickDispatchListener(this, 10));

        rvCheckList.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false));
        // A new adapter and item delegate are built on every bind around the shared signDays list.
        adapter = new BaseRecyclerAdapter(activity,signDays);
        SignInItemDelegate signInDelegate =
                new SignInItemDelegate(activity, signDays, signInResponse);
        adapter.addItemViewDelegate(signInDelegate);
        rvCheckList.setAdapter(adapter);

        //签到数据
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterSignIn.name())
                .observeSticky(owner,new SignInListObserver(this,tvMyGold,tvCheckGold,tvCheckDay,iv_ad,tvCheck,rlBtn,signInDelegate));
    }

    /**
     * Static, and it reads the delegate's fragment, so the delegate must have been built with a
     * non-null fragment. The request carries the current UserSession open id. This method shows
     * the loading dialog but does not dismiss it.
     */
    public static void signIn(TaskCenterSignDelagate signDelagate){
        signDelagate.fragment.showLoadingDialog();
        SignInSuccessCallback callback = new SignInSuccessCallback(signDelagate);
        SignInSuccessfullyRequest request = new SignInSuccessfullyRequest(UserSession.getOpenId());
        Dispatchers provider = Dispatchers.INSTANCE;
        // launch the sign-in request on a scope bound to the holder's dispatcher
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                SignInCoroutineKt.SignInCoroutine(request, callback));
    }

    /**
     * Only an event whose target state is DESTROYED cancels the animators. Each field is nulled so
     * a later bind creates new animators.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if(event.getTargetState() == Lifecycle.State.DESTROYED){
            if(scaleXAnimator != null) {
                // 停止动画
                scaleXAnimator.cancel();
                scaleXAnimator = null;
            }
            if(scaleYAnimator != null) {
                scaleYAnimator.cancel();
                scaleYAnimator = null;
            }
            if(animatorSet != null) {
                animatorSet.cancel();
                animatorSet = null;
            }
        }
    }
}
