/*
 * Routes several callback interfaces through one class whose integer I11li1 selects behaviour in
 * two methods. apply returns a SupportSQLiteDatabase path for 0 and advances a Cursor otherwise,
 * while I丨L turns on FeatureSwitch for 3 and otherwise gathers, sorts and sends stored error
 * reports. The remaining overrides ignore the selector and delegate to JsonParsers, a5, xc and
 * IlILu4e28il_2.
 */
package androidx.room

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.JsonReader
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import com.applovin.impl.IlILu4e28il_2
import com.applovin.impl.a5
import com.applovin.impl.j8
import com.applovin.impl.n8
import com.applovin.impl.o2
import com.applovin.impl.xc
import com.facebook.internal.FeatureManager
import com.facebook.internal.u4e28u4e28_2
import graph.batch.CrashShieldConfig
import app.crash.CrashShield
import feature.FeatureSwitch
import hooks.HookRegistry
import instrument.ReportStorage
import java.io.File
import json.JsonParsers
import org.json.JSONArray
import reports.BannerClickListener
import reports.HttpLogger
import reports.NovelApiService
import reports.ReportComparator
import app.support.TypedHolder
import versions.VersionComponent

class u4e28il_2(@JvmField val I11li1: Int) : Function<Any?, Any?>, o2.a<o2>, n8, FeatureManager.IL1Iii_2, VersionComponent.Extractor<Any?>, TypedHolder, HookRegistry.Hook, JsonParsers.Parser<Any?> {

    /**
     * The argument is cast to Context, so any other type throws ClassCastException; a null
     * applicationInfo also yields the empty string.
     */
    override fun getMinSdkVersion(obj: Any?): String {
        val applicationInfo = (obj as Context).applicationInfo

        // ApplicationInfo.minSdkVersion is only available from API level 24
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) applicationInfo.minSdkVersion.toString(10) else ""

    }

    override fun I丨L(enabled: Boolean) {
        when (I11li1) {
            3 -> {
                if (enabled) {
                    val feature = FeatureSwitch
                    // The flag is set before initialize is called; a Throwable from either step is
                    // reported to CrashShield against FeatureSwitch instead of propagating, and
                    // the step is skipped once that class is shielded.
                    if (!CrashShield.isShielded(FeatureSwitch::class.java)) {
                        try {
                            FeatureSwitch.enabled.set(true)
                            FeatureSwitch.initialize()
                        } catch (th: Throwable) {
                            CrashShield.reportCrash(th, FeatureSwitch::class.java)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    val config = CrashShieldConfig
                    // Collection only runs when CrashShieldConfig is enabled and
                    // u4e28u4e28_2.L11丨丨丨1() returns false.
                    if (CrashShieldConfig.isEnabled() && !u4e28u4e28_2.L11丨丨丨1()) {
                        val reportDir = ReportStorage.getReportDir()
                        val listFiles: Array<File> = if (reportDir == null) {
                            arrayOf()
                        } else {
                            reportDir.listFiles(NovelApiService.INSTANCE)
                        }
                        val reports = ArrayList<HttpLogger>()
                        for (reportFile in listFiles) {
                            val report = HttpLogger(reportFile)
                            // Files whose parsed header or data is null are dropped before
                            // sorting, so they never reach the array or the callback.
                            if (report.header != null && report.data != null) {
                                reports.add(report)
                            }
                        }
                        // Sorting happens before the cap, so ReportComparator decides which
                        // reports survive; with 1500 valid reports, indices 0 to 999 go into the
                        // array and the other 500 are left out.
                        reports.sortWith(ReportComparator.INSTANCE)
                        val jsonArray = JSONArray()
                        // At most the first 1000 reports are sent
                        for (i in reports.indices) {
                            if (i >= 1000) break
                            jsonArray.put(reports[i])
                        }
                        // The callback receives the full sorted list, including any reports beyond
                        // the first 1000 that were not put in the array.
                        ReportStorage.sendReports("error_reports", jsonArray, BannerClickListener(reports))
                    }
                }
            }
        }
    }

    override fun parseJson(jsonReader: JsonReader): Any? {
        return JsonParsers.readValue(jsonReader)
    }

    override fun a(bundle: Bundle): o2 {
        return a5.IL1Iii(bundle)
    }

    override fun a(): Array<j8> {
        return xc.IL1Iii()
    }

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<j8> {
        return IlILu4e28il_2.IL1Iii(this, uri, map)
    }

    /**
     * Every selector other than 0 treats the argument as a Cursor and returns moveToNext's
     * Boolean, which also moves the cursor forward one row.
     */
    override fun apply(obj: Any?): Any? {
        return when (I11li1) {
            0 -> (obj as SupportSQLiteDatabase).path
            else -> (obj as Cursor).moveToNext()
        }
    }

    /**
     * One shared instance per selector 0 to 8; only 0 and 3 take their own branches, so the other
     * values behave identically.
     */
    companion object {
        @JvmField
        val 丨lL = u4e28il_2(0)
        @JvmField
        val I11L = u4e28il_2(1)
        @JvmField
        val llliI = u4e28il_2(2)
        @JvmField
        val 丨l丨 = u4e28il_2(3)
        @JvmField
        val 丨丨丨1丨 = u4e28il_2(4)
        @JvmField
        val L丨lLLL = u4e28il_2(5)
        @JvmField
        val lI丨II = u4e28il_2(6)
        @JvmField
        val LL1IL = u4e28il_2(7)
        @JvmField
        val L11丨丨丨1 = u4e28il_2(8)
    }
}
