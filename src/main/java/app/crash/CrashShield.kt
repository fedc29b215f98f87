package app.crash

import com.facebook.internal.instrument.InstrumentData
import graph.batch.CrashShieldConfig
import java.util.Collections
import java.util.WeakHashMap
import logging.CrashLogger

object CrashShield {

    private val shieldedObjects = Collections.newSetFromMap<Any>(WeakHashMap())

    var enabled = false

    @JvmStatic
    fun isShielded(obj: Any): Boolean {
        return shieldedObjects.contains(obj)
    }

    @JvmStatic
    fun reportCrash(
        throwable: Throwable?,
        sourceObject: Any
    ) {
        if (!enabled) return
        shieldedObjects.add(sourceObject)
        if (CrashShieldConfig.isEnabled) {
            CrashLogger.report(throwable)
            InstrumentData(throwable, InstrumentData.Type.CrashShield).I1I()
        }
    }
}
