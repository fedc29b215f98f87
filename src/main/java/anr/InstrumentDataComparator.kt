/*
 * Orders InstrumentData by its own compareTo, but returns 0 (equal) while the AnrReportSender
 * shield is active or when the comparison throws.
 */
package anr

import app.crash.CrashShield
import com.facebook.internal.instrument.InstrumentData

object InstrumentDataComparator : Comparator<InstrumentData> {
    override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
        if (CrashShield.isShielded(AnrReportSender::class.java)) {
            return 0
        }
        try {
            return o1.compareTo(o2)
        } catch (th: Throwable) {
            CrashShield.reportCrash(th, AnrReportSender::class.java)
        }
        return 0
    }
}
