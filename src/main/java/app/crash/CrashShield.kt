/*
 * Records objects whose code has crashed so that callers can check isShielded and skip them. The
 * set holds its entries weakly, so an entry disappears once its object is otherwise unreachable.
 */
package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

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
        // While disabled, nothing is recorded, so isShielded stays false for objects not added
        // earlier.
        if (!enabled) return
        shieldedObjects.add(sourceObject)
        // The object is shielded whether or not this runs. The crash is analysed and saved as
        // instrument data only when Facebook auto-logging of app events is on.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
    }
}
