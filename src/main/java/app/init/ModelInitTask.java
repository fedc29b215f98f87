/*
 * Schedules ModelLoader.instance on the CrashShieldConfig executor unless CrashShield has shielded
 * ModelManager or PredictionEventConfig. A failure is reported against the class whose guarded
 * block threw it.
 */
package app.init;

import app.crash.CrashShield;
import prediction.ModelLoader;
import app.events.prediction.PredictionEventConfig;

import com.facebook.appevents.ml.ModelManager;

import graph.batch.CrashShieldConfig;

public final class ModelInitTask implements Runnable {
    public static final ModelInitTask instance = new ModelInitTask();

    @Override
    public final void run() {
        ModelManager modelManager = ModelManager.INSTANCE;
        if (!CrashShield.isShielded((Class<?>) ModelManager.class)) {
            try {
                PredictionEventConfig predictionEventConfig = PredictionEventConfig.instance;
                // Only the submission happens under the PredictionEventConfig class lock; the
                // loader runs later on the executor, outside it. The lock serializes this with
                // other code synchronized on that class, including its static synchronized
                // methods.
                synchronized (PredictionEventConfig.class) {
                    if (!CrashShield.isShielded((Class<?>) PredictionEventConfig.class)) {
                        try {
                            CrashShieldConfig crashShieldConfig = CrashShieldConfig.instance;
                            CrashShieldConfig.getExecutor().execute(ModelLoader.instance);
                        } catch (Throwable th) {
                            // Catches failures from getExecutor() or from execute, such as the
                            // executor rejecting the task.
                            CrashShield.reportCrash(th, PredictionEventConfig.class);
                        }
                    }
                }
            } catch (Throwable th2) {
                CrashShield.reportCrash(th2, ModelManager.class);
            }
        }
    }
}
