/*
 * Carries no state and serves three unrelated callbacks. extract returns the app's installer
 * package name, passed through FirebaseCommonRegistrar.IL1Iii, or an empty string when none is
 * recorded. I丨L, when the SDK is initialized, loads fetched app settings into HttpLogger.settings
 * and marks HttpLogger ready. apply asks a SupportSQLiteDatabase to yield if another thread is
 * waiting for it.
 */
package androidx.room;

import app.crash.CrashShield;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.llu4e28L1ii_2;
import com.google.firebase.FirebaseCommonRegistrar;

import components.VersionComponent;

import logging.HttpLogger;

import graph.batch.CrashShieldConfig;

public final class ILL implements Function, FeatureManager.IL1Iii_2, VersionComponent.Extractor {
    /**
     * All three instances are built the same way and have no fields, so they behave identically.
     */
    public static final ILL instance = new ILL();

    public static final ILL instanceB = new ILL();

    public static final ILL instanceC = new ILL();

    /**
     * @param context Android Context
     * @return the processed installer package name, or "" if there is none
     */
    @Override
    public String extract(Object context) {
        Context ctx = (Context) context;
        // PackageManager returns null here when no installer is recorded for the package.
        String installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
        // The null check keeps a null installer out of FirebaseCommonRegistrar.IL1Iii and yields
        // an empty string instead.
        return installer != null ? FirebaseCommonRegistrar.IL1Iii(installer) : "";
    }

    /**
     * When enabled, caches a value from the fetched app settings and marks it ready.
     */
    @Override
    public void I丨L(boolean sdkInitialized) {
        if (sdkInitialized) {
            HttpLogger appEvents = HttpLogger.INSTANCE;
            // The whole block is skipped while CrashShield reports the HttpLogger class as
            // shielded, and the inner fetch is also skipped for a shielded instance.
            if (!CrashShield.isShielded(HttpLogger.class)) {
                try {
                    if (!CrashShield.isShielded(appEvents)) {
                        try {
                            FetchedAppSettingsManager fam = FetchedAppSettingsManager.IL1Iii;
                            CrashShieldConfig sdkConfig = CrashShieldConfig.INSTANCE;
                            llu4e28L1ii_2 result = FetchedAppSettingsManager.L丨1丨1丨I(
                                    CrashShieldConfig.getContext(), false);
                            // A null result leaves any settings already cached in place.
                            if (result != null) {
                                HttpLogger.settings = result.Lil;
                            }
                        } catch (Throwable t) {
                            // A failure in the fetch is reported against the instance and does not
                            // stop the ready check below.
                            CrashShield.reportCrash(t, appEvents);
                        }
                    }
                    // Once a value is cached, flip the "ready" flag.
                    if (HttpLogger.settings != null) {
                        HttpLogger.ready = true;
                    }
                } catch (Throwable t) {
                    // Failures outside the inner fetch are reported against the class instead.
                    CrashShield.reportCrash(t, HttpLogger.class);
                }
            }
        }
    }

    /**
     * Yields the database if another thread is waiting for it.
     */
    @Override
    public Object apply(Object supportSqliteDatabase) {
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) supportSqliteDatabase;
        // The boxed boolean is true when the transaction was actually yielded.
        return db.yieldIfContendedSafely();
    }

}
