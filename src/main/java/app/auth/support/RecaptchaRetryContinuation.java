/*
 * Continuation that retries a reCAPTCHA-protected call once after a failure that zzadg.zzc
 * accepts, by refetching a token through the manager and rerunning the wrapped continuation.
 */
package app.auth.support;

import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzadg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

import java.util.Objects;

public final class RecaptchaRetryContinuation implements Continuation {
    public final RecaptchaAction action;
    public final Continuation continuation;
    public final RecaptchaConfigManager manager;
    public final String tenantId;

    public RecaptchaRetryContinuation(String str, RecaptchaConfigManager recaptchaConfigManager, RecaptchaAction recaptchaAction, Continuation continuation2) {
        this.tenantId = str;
        this.manager = recaptchaConfigManager;
        this.action = recaptchaAction;
        this.continuation = continuation2;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Successes, and failures that zzadg.zzc rejects, return the same task unchanged.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Objects.requireNonNull(exception, "null reference");
            if (zzadg.zzc(exception)) {
                // Level 4 is Log.INFO, so the tenant is logged only when that tag is enabled for
                // info.
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + this.tenantId);
                }
                // The refetched chain has no retry continuation of its own, so a second failure
                // passes through to the caller.
                return this.manager.fetchRecaptchaToken(this.tenantId, Boolean.TRUE, this.action).continueWithTask(this.continuation);
            }
        }
        return task;
    }
}
