/*
 * Runs one of two startup steps chosen by mode, each guarded by CrashShield so that a throwable is
 * reported against the involved class instead of escaping. Mode 0 (SETUP) marks IntegritySampler
 * as started and sets its enabled flag from the "FBSDKFeatureIntegritySample" lookup through
 * LlLI1_2.ILil. Any other mode calls IL1Iii(true) on the listeners in u4e28u4e28u4e281u4e28_2.ILil
 * and then sets the Ilil flag to false.
 */
package app.init;

import app.crash.CrashShield;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.LlLI1_2;
import com.facebook.internal.u4e28u4e28u4e281u4e28_2;

import graph.batch.CrashShieldConfig;

import integrity.IntegritySampler;

public final class InitRunnable implements Runnable {
    public static final InitRunnable SETUP = new InitRunnable(0);
    public static final InitRunnable TEARDOWN = new InitRunnable(1);
    public final int mode;

    public InitRunnable(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final ModelManager modelManager = ModelManager.INSTANCE;

                // Skipped when ModelManager is shielded. The outer catch reports anything thrown
                // outside the inner block, such as by the inner isShielded check, against
                // ModelManager.
                if (!CrashShield.isShielded(ModelManager.class)) {
                    try {
                        if (!CrashShield.isShielded(IntegritySampler.class)) {
                            try {
                                // Set before the lookup, so started stays true even if the lookup
                                // throws and enabled keeps its previous value.
                                IntegritySampler.started = true;
                                final LlLI1_2 featureFlags = LlLI1_2.INSTANCE;
                                final CrashShieldConfig crashShieldConfig = CrashShieldConfig.instance;
                                IntegritySampler.enabled = LlLI1_2.ILil(
                                        "FBSDKFeatureIntegritySample",
                                        CrashShieldConfig.getAppId(),
                                        false);
                            } catch (Throwable throwable) {
                                CrashShield.reportCrash(throwable, IntegritySampler.class);
                            }

                        }
                    } catch (Throwable throwable) {
                        CrashShield.reportCrash(throwable, ModelManager.class);
                    }
                }

                return;
            // Any mode other than 0 lands here, not only TEARDOWN's 1.
            default:
                final u4e28u4e28u4e281u4e28_2 registry = u4e28u4e28u4e281u4e28_2.INSTANCE;

                if (!CrashShield.isShielded(u4e28u4e28u4e281u4e28_2.class)) {
                    try {
                        try {
                            // A listener that throws ends the loop, so the remaining listeners are
                            // skipped and the throwable is reported below.
                            for (final u4e28u4e28u4e281u4e28_2.lu4e28Li1LL listener : u4e28u4e28u4e281u4e28_2.ILil) {
                                listener.IL1Iii(true);
                            }
                        } finally {
                            // Placed in finally so Ilil is set to false whether or not the
                            // listener calls completed.
                            u4e28u4e28u4e281u4e28_2.Ilil.set(false);
                        }
                    } catch (Throwable throwable) {
                        CrashShield.reportCrash(throwable, u4e28u4e28u4e281u4e28_2.class);
                    }
                }

        }
    }
}
