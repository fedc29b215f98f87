// Stand-in for the Fyber offer-wall SDK's entry point (com.fyber:fyber-sdk, not served by any registry),
// kept with the app's sources because it hands out types of the SDK's request code in the tree.
package com.fyber;

import android.app.Activity;
import android.util.Log;

import app.request2.AppCredentials;

import java.util.EnumMap;
import java.util.Map;

/**
 * The offer-wall service is not rebuilt: starting never completes, so every offer-wall request ends in
 * RequestError.SDK_NOT_STARTED.
 */
public final class Fyber {
    private static final FyberConfigs CONFIGS = new FyberConfigs();
    private final String appId;
    private String userId;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void start() {
        CONFIGS.credentials = new AppCredentials(appId, userId);
        Log.w("Fyber", "The Fyber offer wall is not available in this build; the SDK stays unstarted");
    }

    public static FyberConfigs getConfigs() {
        return CONFIGS;
    }

    public static class Settings {
        public final Map<UIStringIdentifier, String> uiStrings = new EnumMap<>(UIStringIdentifier.class);

        public enum UIStringIdentifier {
        }
    }
}
