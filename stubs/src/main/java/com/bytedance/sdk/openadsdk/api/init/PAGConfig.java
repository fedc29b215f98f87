// Stand-in for Pangle's SDK configuration (Pangle SDK not served); see PAGSdk.java.
package com.bytedance.sdk.openadsdk.api.init;

/**
 * Carries the app id, icon resource and debug-log flag that Builder collects; build copies them
 * unchanged.
 */
public class PAGConfig {
    public final String appId;
    public final int appIcon;
    public final boolean debugLog;

    PAGConfig(Builder builder) {
        this.appId = builder.appId;
        this.appIcon = builder.appIcon;
        this.debugLog = builder.debugLog;
    }

    public static class Builder {
        private String appId;
        private int appIcon;
        private boolean debugLog;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
