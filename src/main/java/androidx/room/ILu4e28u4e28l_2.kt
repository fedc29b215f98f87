/*
 * Adapts one stateless object to several callback interfaces: apply reports whether a
 * SupportSQLiteDatabase is locked by the calling thread, parseJson hands the reader to
 * JsonParsers.readRecord, and I丨L registers a callback with FetchedAppSettingsManager. The four
 * companion instances are built identically and hold no state, so they behave the same.
 */
package androidx.room

import android.util.JsonReader
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import com.facebook.appevents.Lil_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import graph.batch.CrashShieldConfig
import app.crash.CrashShield
import java.io.IOException
import json.JsonParsers
import refresh.listener.RefreshExtra

class ILu4e28u4e28l_2 : Function<Any?, Any?>, FeatureManager.IL1Iii_2, JsonParsers.Parser<Any?>, RefreshExtra {
    companion object {
        @JvmField
        val I11li1: ILu4e28u4e28l_2 = ILu4e28u4e28l_2()

        @JvmField
        val 丨lL: ILu4e28u4e28l_2 = ILu4e28u4e28l_2()

        @JvmField
        val I11L: ILu4e28u4e28l_2 = ILu4e28u4e28l_2()

        @JvmField
        val llliI: ILu4e28u4e28l_2 = ILu4e28u4e28l_2()
    }

    override fun I丨L(enabled: Boolean) {
        val config = CrashShieldConfig
        // Nothing happens when disabled or when CrashShield already marks Lil_2 as shielded; any
        // Throwable from the registration or the following call is reported against Lil_2 instead
        // of propagating.
        if (enabled && !CrashShield.isShielded(Lil_2::class.java)) {
            try {
                val manager = FetchedAppSettingsManager
                val callback = com.facebook.appevents.ILu4e28u4e28l_2()
                FetchedAppSettingsManager.Ilil.add(callback)
                FetchedAppSettingsManager.I丨L()
            } catch (th: Throwable) {
                CrashShield.reportCrash(th, Lil_2::class.java)
            }
        }
    }

    @Throws(IOException::class)
    override fun parseJson(jsonReader: JsonReader): Any? {
        return JsonParsers.readRecord(jsonReader)
    }

    override fun apply(obj: Any?): Any? {
        return (obj as SupportSQLiteDatabase).isDbLockedByCurrentThread
    }
}
