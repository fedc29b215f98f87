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
public final class FyberConfigs {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final Fyber.Settings settings = new Fyber.Settings();
    public AppCredentials credentials = AppCredentials.EMPTY;
    public final ModifierRegistry modifierRegistry = new ModifierRegistry();
    public final Executor executor = new BackgroundExecutor();

    /** Whether the SDK has started; it never does here (see Fyber.java). */
    public boolean isStarted() {
        return false;
    }
}
