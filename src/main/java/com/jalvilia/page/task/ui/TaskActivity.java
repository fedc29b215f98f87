/*
 * Hosts the task center screen: it places a TaskCenterFragment, fetches the task state on every
 * resume, and turns that state into a countdown in the title bar. The state arrives through the
 * TaskCenterGETAPPSTATE registry channel, which restarts a CallbackCountDownTimer whose
 * TaskCountdownCallback writes countdownText and countdownFinished back into this activity. Reward
 * ads share state with RewardADConstant's static show count and gold: initViewPager reads
 * rewardIds by that count to offer the next ad. resetRewardState, run on the TaskCenterNoAd
 * channel or when ads are off, clears that state and draws a new randomGold.
 */
package com.jalvilia.page.task.ui;

import app.registry.NamedRegistry;

import randomutil.RandomUtil;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.StringBuilderFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.recommend.callbacks.ClickHandlers.SwitchClickListener;
import app.page.callback.ResponseHandler;
import app.netcall.TaskStateCoroutine;
import app.common.NetworkUtils;
import app.reward.RewardDialogCallback;
import app.reward.TaskRewardListener;

import com.example.mvvm.base.BaseActivity;
import com.google.android.play.integrity.internal.ToastHelper;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.GetAppTaskStateRequest;
import com.jalvilia.storyon.databinding.ActivityTaskBinding;
import com.jalvilia.util.CallbackCountDownTimer;
import com.jalvilia.util.TitleBar;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.reward.RewardADConstant;
import com.belsavan.ad.reward.RewardAdUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public class TaskActivity extends BaseActivity<ActivityTaskBinding> {

    /**
     * 倒计时
     */
    public TextView countdownText;
    public RelativeLayout countdownLayout;
    public TitleBar titleBar;
    public CallbackCountDownTimer countdownTimer;
    /**
     * Written by TaskCountdownCallback: false while a countdown ticks and true once it finishes.
     */
    public boolean countdownFinished = false;
    /**
     * Last task state from the registry; null until the first response arrives, and read by the
     * countdown's finish call and by initViewPager.
     */
    public GetAppTaskStateResponse taskStateResponse;
    public Handler handler = new Handler();
    public RewardAdUtil.RewardInterface rewardCallback;
    public int randomGold;
    public long lastTimestamp;
    /**
     * Reward amounts of the ad sequence, indexed by RewardADConstant.rewardADShowCount.
     */
    public ArrayList<String> rewardIds = new ArrayList<>();
    /**
     * Coins gathered in the current run, reported in a toast and zeroed by resetRewardState.
     */
    public int claimedCoins;

    public static final int initialIndex = 0;


    @Override
    public int getLayoutRes2() {
        return R.layout.activity_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countdownLayout = findViewById(R.id.title_ll_right_countdown);
        countdownText = findViewById(R.id.title_tv_right_text_count_down);
        titleBar = new TitleBar(this);
        titleBar.leftImage.setOnClickListener(v -> finish());
        // 为布局添加点击事件
        countdownLayout.setOnClickListener(new SwitchClickListener(this, 4));
        countdownLayout.setVisibility(View.GONE);
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        titleBar.title.setText(R.string.you_have_not_enough_points2);

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // The requested tab index goes to the fragment as its position argument and defaults to 0.
        int position = getIntent().getIntExtra("position", initialIndex);
        TaskCenterFragment mContentFragment = new TaskCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        mContentFragment.setArguments(bundle);

        beginTransaction.add(R.id.frameLayout, mContentFragment, "TaskCenterFragment").commit();

        // Any post on this channel resets the reward run, whatever data it carries.
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterNoAd.name()).observe(this, data -> resetRewardState());

        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterGETAPPSTATE.name()).observe(this, response -> {
            taskStateResponse = (GetAppTaskStateResponse) response;
            // The old timer is cancelled first so that a new response never leaves two timers
            // writing countdownText.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            if (taskStateResponse != null) {
                // 根据现在的时间戳，以及开始和持续的时间戳，判断读广告什么时候是倒计时，什么时候是状态
                long startTime = taskStateResponse.getInterval_start();
                long endTime = taskStateResponse.getTaskEndTime();
                long present = System.currentTimeMillis();
                // Before the start time the countdown runs to the start, between start and end it
                // runs to the end, and at or after the end the text is cleared; with the start 30
                // s ahead, the timer gets 30,000 ms in 1,000 ms ticks.
                if (present < endTime) {
                    if (present < startTime) {
                        if (startTime - present > 0) {
                            countdownFinished = false;
                            countdownTimer = new CallbackCountDownTimer(startTime - present, 1000, new TaskCountdownCallback(this));
                            countdownTimer.start();
                            return;
                        }
                    } else {
                        if (endTime - present > 0) {
                            countdownFinished = false;
                            countdownTimer = new CallbackCountDownTimer(endTime - present, 1000, new TaskCountdownCallback(this));
                            countdownTimer.start();
                            return;
                        }
                        countdownFinished = true;
                    }
                } else {
                    countdownText.setText("");
                }
            } else {
                countdownText.setText("");
            }
        });

        // 判断是否有奖励广告
        if (ADUtil.isShowAdViewByCode("active_top_reward")) {
            rewardCallback = new TaskRewardListener(this);
            RewardAdUtil.getInstance().loadRewardAd();
        }

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation, so the task state is fetched again each
        // time the screen returns.
        requestTaskState();
    }

    public final void requestTaskState() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResponseHandler handler = new ResponseHandler(this, 1);
            GetAppTaskStateRequest taskStateRequest = new GetAppTaskStateRequest();
            Dispatchers launchDefaults = Dispatchers.INSTANCE;
            // The request is launched on a main-dispatcher scope, where a TaskStateCoroutine built
            // from the handler and the request executes with the coroutine's continuation.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new TaskStateCoroutine(handler, taskStateRequest).execute(continuation));
        } else {
            ToastHelper.showShort(this, R.string.net_no_networks_found);
        }
    }

    public final void resetRewardState() {
        // The total is shown before the counters are zeroed, so a run that earned no coins ends
        // without a toast.
        if (claimedCoins > 0) {
            ToastHelper.showLong(this,
                    getString(R.string.claimed_coins, StringBuilderFactory.startingWith("").append(claimedCoins).toString()));
        }
        rewardIds.clear();
        // These counters are static, so this reset also affects any other code that reads
        // RewardADConstant.
        RewardADConstant.rewardADShowCount = 0;
        RewardADConstant.rewardADShowGold = 0;
        claimedCoins = 0;
        AdListPositionResponse reward = ADUtil.getAdListPositionResponse("active_top_reward");
        if (reward != null) {
            try {
                String min = reward.getNummin();
                String max = reward.getNummax();
                // randomGold changes only when both bounds are non-empty and parse as integers;
                // otherwise, including a parse error swallowed below, it keeps its previous value.
                if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                    randomGold = RandomUtil.between(Integer.valueOf(min), Integer.valueOf(max));
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Offers the next reward ad: the dialog shows the gold just earned (adcolonyGold for the first
     * ad) and the gold of the next ad, both read from rewardIds by the show count.
     */
    public final void initViewPager() {
        // Preconditions: rewardIds must hold an entry at the current show count, and for the first
        // ad taskStateResponse must be non-null. With a count of 2 the dialog shows rewardIds[1]
        // as earned and rewardIds[2] as next.
        if (ADUtil.isShowAdViewByCode("active_top_reward")) {
            int count = RewardADConstant.rewardADShowCount;
            String previousReward = count > 0 ? rewardIds.get(count - 1) : taskStateResponse.getAdcolonyGold();
            String nextReward = rewardIds.get(count);
            BaseRewardDialog.Companion.show(this, true, false, false, null, "taskReward",
                    previousReward, nextReward, new RewardDialogCallback(this, nextReward));
        } else {
            resetRewardState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardCallback != null) {
            rewardCallback = null;
        }
        // The timer's onFinish is called directly before the reference is dropped, and pending
        // handler messages are removed so nothing posted runs after destruction.
        if (countdownTimer != null) {
            countdownTimer.onFinish();
            countdownTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
