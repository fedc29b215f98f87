/*
 * Runs an action that may need a reCAPTCHA token, chaining the token fetch, the action and a retry
 * as Tasks continuations; subclasses supply fetchToken.
 */
package app.auth.support;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import app.splitinstall.RecaptchaFallbackContinuation;

public abstract class RecaptchaProtectedAction<T> {
    public abstract Task<T> fetchToken(@Nullable String str);

    public final Task<T> executeWithRecaptcha(FirebaseAuth firebaseAuth, @Nullable String str, RecaptchaAction recaptchaAction, String str2) {
        tasks.ActionContinuation actionContinuation = new tasks.ActionContinuation(this);
        RecaptchaConfigManager manager = firebaseAuth.L丨1丨1丨I();
        // Without a manager, or when str2 is not enforced, fetchToken gets a null token and the
        // fallback continuation takes the result.
        if (manager == null || !manager.isEnforcedFor(str2)) {
            return fetchToken(null).continueWithTask(new RecaptchaFallbackContinuation(recaptchaAction, firebaseAuth, str, actionContinuation));
        }
        // Enforced path: fetch a token with FALSE, run the action, then let
        // RecaptchaRetryContinuation refetch with TRUE on a matching failure.
        return manager.fetchRecaptchaToken(str, Boolean.FALSE, recaptchaAction).continueWithTask(actionContinuation).continueWithTask(new RecaptchaRetryContinuation(str, manager, recaptchaAction, actionContinuation));
    }
}
