/*
 * Subclass of FirebaseAuth that adds nothing of its own and only passes its dependencies straight
 * to the parent constructor.
 */
package app.auth.support;

import com.google.firebase.auth.FirebaseAuth;

import app.instance.AppInstance;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class InternalFirebaseAuth extends FirebaseAuth {
    public InternalFirebaseAuth(AppInstance app, provider.ValueProvider<appcheck.AppCheckTokenProvider> appCheckProvider, provider.ValueProvider<heartbeat.HeartBeatTaskSource> heartBeatProvider, @concurrent.BackgroundExecutor Executor executor, @concurrent.BlockingExecutor Executor executor2, @concurrent.LightweightExecutor Executor executor3, @concurrent.LightweightExecutor ScheduledExecutorService scheduledExecutorService, @concurrent.UiThreadExecutor Executor executor4) {
        // Arguments go through in the order received, so the qualifier annotation on each executor
        // parameter decides which pool fills each parent slot.
        super(app, appCheckProvider, heartBeatProvider, executor, executor2, executor3, scheduledExecutorService, executor4);
    }
}
