package app.bridge

import androidx.annotation.RestrictTo
import app.crash.CrashShield
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class Rule private constructor(
    @JvmField val key: String, @JvmField val keywords: List<String>, @JvmField val value: String
) {

    companion object {
        /**
         * Copy-on-write, so readers can iterate while a fetch clears and refills it. Rule has no
         * equals, so identical entries are kept separately.
         */
        @JvmField
        val rules: MutableSet<Rule> = CopyOnWriteArraySet<Rule>()
        @JvmField
        val INSTANCE: Rule? = null

        @JvmStatic
        fun getRules(): MutableSet<Rule>? {
            if (CrashShield.isShielded(Rule::class.java)) {
                return null
            }
            try {
                return rules
            } catch (t: Throwable) {
                CrashShield.reportCrash(t, Rule::class.java)
                return null
            }
        }

        @JvmStatic
        fun parseRules(json: JSONObject) {
            val keyItr: Iterator<String> = json.keys()
            while (keyItr.hasNext()) {
                val key = keyItr.next()
                // Non-object values and entries with an empty "k" are skipped. A missing "v"
                // becomes "".
                val obj = json.optJSONObject(key) ?: continue
                val featureKey = obj.optString("k")
                val featureValue = obj.optString("v")

                if (featureKey.isEmpty()) {
                    continue
                }
                getRules()!!.add(
                    Rule(
                        key, featureKey.split(","),
                        featureValue
                    )
                )
            }
        }
    }

    fun getKey(): String? {
        if (CrashShield.isShielded(this)) {
            return null
        }
        try {
            return key
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, this)
            return null
        }
    }

    fun getKeywords(): List<String>? {
        if (CrashShield.isShielded(this)) {
            return null
        }
        try {
            // Returns a copy, so callers cannot change the rule's keywords.
            return ArrayList(keywords)
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, this)
            return null
        }
    }
}
