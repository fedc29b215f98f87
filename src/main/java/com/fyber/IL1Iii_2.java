package com.fyber;

import android.os.Handler;
import android.os.Looper;

import app.request2.AppCredentials;
import app.request2.BackgroundExecutor;

import java.util.concurrent.Executor;

import registry.ModifierRegistry;

/**
 * The Fyber SDK's shared configuration as the tree's request code reads it (see Fyber.java): its
 * settings, credentials, request modifiers, worker pool and main-thread handler.
 */
public final class IL1Iii_2 {
    public static final Handler I丨iL = new Handler(Looper.getMainLooper());
    public final Fyber.Settings IL1Iii = new Fyber.Settings();
    public AppCredentials I丨L = AppCredentials.EMPTY;
    public final ModifierRegistry l丨Li1LL = new ModifierRegistry();
    public final Executor I1I = new BackgroundExecutor();

    /** Whether the SDK has started; it never does here (see Fyber.java). */
    public boolean IL1Iii() {
        return false;
    }
}
