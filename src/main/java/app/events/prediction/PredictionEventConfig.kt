/*
 * Holds event-prediction rules fetched from app settings and decides how the current activity is
 * tracked. loadModel fetches the settings and fills the two event sets through parseEventConfig.
 * Only when either set is non-empty does it load the model file and pass the current activity to
 * processActivity. processActivity picks prediction handling only when loaded is set, the model
 * reports enabled, and some rule exists. Each method returns early while CrashShield shields it,
 * swallows Exceptions silently and reports other Throwables to CrashShield.
 */
package app.events.prediction

import android.app.Activity
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.crash.CrashShield
import app.lifecycle.ActivityTracker
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettingsManager
import graph.batch.CrashShieldConfig
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Prediction event configuration and model management.
 *
 * Coordinates remote event rules, local model loading, and prediction triggers.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PredictionEventConfig {

    /**
     * Must be true for processActivity to consult HttpLogger2.enabled at all.
     */
    @JvmField
    val loaded = AtomicBoolean(false)

    /**
     * Nothing here clears either set, so repeated parses accumulate entries, and duplicates
     * collapse.
     */
    @JvmField
    val productionEvents: MutableSet<String> = mutableSetOf()
    @JvmField
    val eligibleEvents: MutableSet<String> = mutableSetOf()

    /**
     * Tracks the activity with prediction events when the model is enabled and
     * event rules are present, otherwise with the default handling.
     */
    @JvmStatic
    fun processActivity(activity: Activity) {
        if (CrashShield.isShielded(PredictionEventConfig::class.java)) return
        try {
            var modelEnabled = false
            if (loaded.get()) {
                // A failure reading the flag is reported and leaves modelEnabled false.
                if (!CrashShield.isShielded(HttpLogger2::class.java)) {
                    try {
                        modelEnabled = HttpLogger2.enabled
                    } catch (t: Throwable) {
                        CrashShield.reportCrash(t, HttpLogger2::class.java)
                    }
                }
            }
            if (modelEnabled &&
                (productionEvents.isNotEmpty() || eligibleEvents.isNotEmpty())
            ) {
                ConfigHolder.processPredictionEvents(activity)
            } else {
                ConfigHolder.processDefault(activity)
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, PredictionEventConfig::class.java)
        }
    }

    /**
     * Loads event rules from the app settings and the local rule file, then
     * tracks the current activity.
     */
    fun loadModel() {
        if (CrashShield.isShielded(this)) return
        try {
            // Stops quietly when no settings or no event info are available.
            val settings = FetchedAppSettingsManager.L丨1丨1丨I(CrashShieldConfig.appId(), false) ?: return
            val eventInfo = settings.Ll丨1 ?: return
            parseEventConfig(eventInfo)
            if (productionEvents.isNotEmpty() || eligibleEvents.isNotEmpty()) {
                // Without a model directory, no model file is loaded and no activity is processed.
                val dir = ModelManager.I丨L(ModelManager.Task.MTML_APP_EVENT_PREDICTION) ?: return
                HttpLogger2.loadModelFile(dir)
                // The activity reference may be cleared, so a null result skips processing.
                val current = ActivityTracker.currentActivityReference?.get()
                if (current != null) {
                    processActivity(current)
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, this)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun parseEventConfig(eventInfo: String?) {
        if (CrashShield.isShielded(this)) return
        try {
            // For example, {"production_events":["a","b"]} adds a and b to productionEvents and
            // leaves eligibleEvents unchanged; a missing key skips its array.
            val events = JSONObject(eventInfo)
            if (events.has("production_events")) {
                val eventList = events.getJSONArray("production_events")
                var i = 0
                val count = eventList.length()
                while (i < count) {
                    productionEvents.add(eventList.getString(i))
                    i++
                }
            }
            if (events.has("eligible_for_prediction_events")) {
                val eventArray = events.getJSONArray("eligible_for_prediction_events")
                var i = 0
                val count = eventArray.length()
                while (i < count) {
                    eligibleEvents.add(eventArray.getString(i))
                    i++
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, this)
        }
    }
}
