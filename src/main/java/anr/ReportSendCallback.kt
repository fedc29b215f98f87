/*
 * Handles the server reply to a report upload. Only a reply with no error and a true success flag
 * passes each report's IL1Iii to CommonInterceptor.sendReport. A missing or non-boolean success
 * key throws a JSONException, which is dropped silently, while other failures go to CrashShield.
 */
package anr

import app.crash.CrashShield
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import interceptor.CommonInterceptor
import org.json.JSONException

class ReportSendCallback(
    private val validReports: List<InstrumentData>
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        if (CrashShield.isShielded(AnrReportSender::class.java)) {
            return
        }
        try {
            try {
                // An error reply leaves every report unsent.
                if (response.error != null) {
                    return
                }
                val jsonObject = response.jsonObject
                // act on the reports only when the server answers with success
                if (jsonObject != null && jsonObject.getBoolean("success")) {
                    for (report in validReports) {
                        CommonInterceptor.sendReport(report.IL1Iii)
                    }
                }
            } catch (e: JSONException) { }
        } catch (th: Throwable) {
            CrashShield.reportCrash(th, AnrReportSender::class.java)
        }
    }
}
