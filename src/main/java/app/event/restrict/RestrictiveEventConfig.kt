/*
 * Keeps restrictive event rules taken from the Facebook app settings and reports which rule type
 * applies to an event parameter. loadRules parses the restrictiveDataSetting JSON into rules and
 * processEventNames, and getMatchedRuleType reads rules afterwards. Before the first successful
 * load, lookups find nothing. Both calls return early when CrashShield reports this object as
 * shielded, and they pass any other throwable to CrashShield.reportCrash.
 */
package app.event.restrict

import android.util.Log
import androidx.annotation.RestrictTo
import app.crash.CrashShield
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONObject
import com.facebook.FacebookSdk
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RestrictiveEventConfig {
    @JvmField
    var restrictEnabled = false

    @JvmField
    val rules: MutableList<Rule> = ArrayList()

    @JvmField
    val processEventNames: MutableSet<String> = CopyOnWriteArraySet()

    fun getMatchedRuleType(eventName: String?, paramKey: String?): String? {
        if (CrashShield.isShielded(this)) {
            return null
        }
        try {
            try {
                // Looping over a copy lets loadRules clear and refill rules without breaking this
                // loop.
                for (rule in ArrayList(rules)) {
                    if (rule == null || eventName != rule.eventName) {
                        continue
                    }
                    // The first rule with the same event name that has the key wins. For example,
                    // a rule for "purchase" that maps "email" to "R" makes ("purchase", "email")
                    // return "R", and an unmatched pair returns null.
                    for (key in rule.restrictiveParams.keys) {
                        if (paramKey == key) {
                            return rule.restrictiveParams[key]
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w("iLiLI\u4e28.IL1Iii", "getMatchedRuleType failed", e)
            }
            return null
        } catch (th: Throwable) {
            CrashShield.reportCrash(th, this)
            return null
        }
    }

    fun loadRules() {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val restrictiveParams = settings.restrictiveDataSetting
            // A missing or empty setting keeps the rules from the previous load.
            if (restrictiveParams == null || restrictiveParams.isEmpty()) {
                return
            }
            val jSONObject = JSONObject(restrictiveParams)
            val objects = rules
            // Both collections are cleared before rebuilding, so an event dropped from the
            // settings stops matching.
            objects.clear()
            processEventNames.clear()
            val keys = jSONObject.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                val optJSONObject = jSONObject.getJSONObject(next)
                if (optJSONObject != null) {
                    val optJSONObject2 = optJSONObject.optJSONObject("restrictive_param")
                    val hashMap = HashMap<String, String>()
                    val rule = Rule(next, hashMap)
                    // A rule is stored only when it has a restrictive_param object, yet
                    // process_event_name is recorded either way.
                    if (optJSONObject2 != null) {
                        rule.restrictiveParams = Utility.convertJSONObjectToStringMap(optJSONObject2)
                        objects.add(rule)
                    }
                    if (optJSONObject.has("process_event_name")) {
                        processEventNames.add(rule.eventName)
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed JSON, such as a non-object value where getJSONObject expects one, stops
            // parsing here without logging, and entries parsed before it stay.
            return
        } catch (th: Throwable) {
            CrashShield.reportCrash(th, this)
        }
    }

    class Rule(@JvmField var eventName: String, @JvmField var restrictiveParams: Map<String, String>)
}
