package app.bridge

import com.facebook.internal.ILil_2
import app.crash.CrashShield
import graph.batch.CrashShieldConfig

object SdkInitTask : Runnable {
    override fun run() {
        if (!CrashShield.isShielded(RulesManager::class.java)) {
            try {
                val context = CrashShieldConfig.getApplicationContext()
                val identifiers = ILil_2.IL1Iii_2.ILil(context)
                // 仅在未受限时拉取规则
                if (!(identifiers != null && identifiers.Ilil)) {
                    RulesManager.fetchRules()
                    // Set once fetchRules returns, even when it found no settings.
                    RulesManager.rulesLoaded = true
                }
            } catch (t: Throwable) {
                CrashShield.reportCrash(t, RulesManager::class.java)
            }
        }
    }
}
