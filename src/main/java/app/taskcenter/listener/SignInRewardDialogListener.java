/*
 * Reward dialog callback for sign-in. Starting an ad does nothing, and closing an ad posts null to
 * the TaskCenterSignInEnd channel as a bare signal. The fragment passed in is not kept.
 */
package app.taskcenter.listener;

import androidx.annotation.NonNull;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.widget.dialog.BaseRewardDialog;

import app.registry.NamedRegistry;

public class SignInRewardDialogListener implements BaseRewardDialog.RewardCallback {
    public SignInRewardDialogListener(TaskCenterFragment fragment) {
    }

    @Override
    public void onAdStart(@NonNull String key) {

    }

    @Override
    public void onAdClose(@NonNull String key) {
        // The key is ignored, so every ad close sends the same signal.
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterSignInEnd.name()).post(null);
    }
}
