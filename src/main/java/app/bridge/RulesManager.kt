package app.bridge

import androidx.annotation.RestrictTo
import com.facebook.internal.FetchedAppSettingsManager
import app.crash.CrashShield
import graph.batch.CrashShieldConfig
import org.json.JSONException
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RulesManager {

    @JvmField
    var rulesLoaded = false

    fun fetchRules() {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
            // 从云配置获取规则
            val settings = FetchedAppSettingsManager.L丨1丨1丨I(CrashShieldConfig.getAppId(), false)
            // Missing settings or a missing rules string keep the current rule set.
            if (settings == null) {
                return
            }
            val bridgeRulesJson = settings.ILL
            if (bridgeRulesJson == null){
                return
            }
            val bridgeRules = bridgeRulesJson
            try {
                // Cleared before parsing, so malformed JSON leaves the set empty instead of
                // holding old rules.
                Rule.getRules()!!.clear()
                val rules = JSONObject(bridgeRules)
                Rule.parseRules(rules)
            } catch (e: JSONException) {
                // 忽略解析错误
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, this)
        }
    }
}
