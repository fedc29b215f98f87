/*
 * Ends a sign-in request. It always dismisses the fragment's loading dialog, and posts a non-null
 * response under the TaskCenterClickSignInSuccess key for its observers.
 */
package app.task.ui;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.task.item.TaskCenterSignDelagate;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;

public final class SignInSuccessCallback implements ResultCallback {
    public final TaskCenterSignDelagate delegate;

    @Override
    public final void onResult(Object obj) {
        TaskCenterSignDelagate delegate = this.delegate;
        // The result is cast without a type check, so it must be a SignInSuccessfullyResponse or
        // null.
        SignInSuccessfullyResponse data = (SignInSuccessfullyResponse) obj;
        delegate.fragment.dismissLoadingDialog();
        if (data != null) {
            NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterClickSignInSuccess.name()).post(data);
        }
    }

    public SignInSuccessCallback(TaskCenterSignDelagate delegate) {
        this.delegate = delegate;
    }
}
