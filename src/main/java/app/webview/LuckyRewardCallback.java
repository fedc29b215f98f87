/*
 * Handles the lucky-ad reward amount response. It first dismisses the loading dialog when the
 * bridge's activity is a live BaseActivity. Then, if a non-empty gold amount came back and the
 * activity is still alive, it shows a reward dialog with rewardDouble and that amount.
 */
package app.webview;

import android.app.Activity;
import android.text.TextUtils;

import app.netcall.ResultCallback;
import app.webview.WebJsBridge.RewardDialogListener;

import com.example.mvvm.base.BaseActivity;
import com.jalvilia.net.response.LuckyAdRewardAmountResp;
import com.jalvilia.widget.dialog.BaseRewardDialog;

public final class LuckyRewardCallback implements ResultCallback {
    public final RewardDialogListener host;

    public LuckyRewardCallback(RewardDialogListener rewardDialogListener) {
        this.host = rewardDialogListener;
    }

    @Override
    public final void onResult(Object obj) {
        RewardDialogListener rewardDialogListener = this.host;
        LuckyAdRewardAmountResp luckyAdRewardAmountResp = (LuckyAdRewardAmountResp) obj;
        Activity activity = rewardDialogListener.host.activity;
        if (activity != null && !activity.isDestroyed()) {
            Activity activity2 = rewardDialogListener.host.activity;
            if (activity2 instanceof BaseActivity) {
                ((BaseActivity) activity2).dismissLoadingDialog();
            }
        }
        // The loading dialog is dismissed before this check, so it closes even on an empty or
        // failed response.
        if (luckyAdRewardAmountResp == null || TextUtils.isEmpty(luckyAdRewardAmountResp.getGold())) {
            return;
        }
        Activity activity3 = rewardDialogListener.host.activity;
        if (activity3 == null || activity3.isDestroyed()) {
            return;
        }
        BaseRewardDialog.Companion.show(rewardDialogListener.host.activity, false, true, false, null, "rewardDouble", luckyAdRewardAmountResp.getGold(), "", null);
    }
}
