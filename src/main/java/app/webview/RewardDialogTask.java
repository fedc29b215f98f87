/*
 * Runnable that shows a BaseRewardDialog on the bridge's activity with the stored title, message
 * and action text. It attaches a RewardDialogListener built from the bridge, the reward id, the
 * message and the amount.
 */
package app.webview;

import app.webview.WebJsBridge.RewardDialogListener;
import com.jalvilia.widget.dialog.BaseRewardDialog;

import java.util.Objects;

public final class RewardDialogTask implements Runnable {
    public final WebJsBridge host;

    public final String title;
    public final String message;
    public final String actionText;
    public final String rewardId;
    public final int amount;

    public RewardDialogTask(WebJsBridge webJsBridge, String str, String str2, String str3, String str4, int i) {
        this.host = webJsBridge;
        this.title = str;
        this.message = str2;
        this.actionText = str3;
        this.rewardId = str4;
        this.amount = i;
    }

    @Override
    public final void run() {
        WebJsBridge webJsBridge = this.host;
        String str = this.title;
        String str2 = this.message;
        String str3 = this.actionText;
        String str4 = this.rewardId;
        int i = this.amount;
        Objects.requireNonNull(webJsBridge);
        // The message is passed both as dialog text and to the listener, which also receives the
        // reward id and amount.
        BaseRewardDialog.Companion.show(webJsBridge.activity, false, true, false, null, str, str2, str3, new RewardDialogListener(webJsBridge, str4, str2, i));
    }
}
