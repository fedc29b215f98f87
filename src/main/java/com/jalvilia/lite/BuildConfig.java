package com.jalvilia.lite;

/** The build's constants (the Android build would generate this class). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
