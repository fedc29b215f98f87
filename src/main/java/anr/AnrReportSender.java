/*
 * Collects report files from the directory given by CommonInterceptor.getReportDir, parses each
 * into InstrumentData, keeps those passing ILil(), sorts them with InstrumentDataComparator and
 * sends at most five under "anr_reports". A ReportSendCallback holding the full sorted list is
 * passed along with the send. The whole body runs under CrashShield: a shielded class returns at
 * once, and any throwable goes to CrashShield.reportCrash instead of propagating to the caller.
 */
package anr;

import app.crash.CrashShield;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.u4e28u4e28_2;

import instrument.CommonInterceptor;
import instrument.ReportFileFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.JvmStatic;
import kotlin.ranges.RangesKt;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AnrReportSender {
    @NotNull
    public static final AnrReportSender INSTANCE = new AnrReportSender();
    @NotNull
    public static final AtomicBoolean sending = new AtomicBoolean(false);

    @JvmStatic
    @VisibleForTesting
    public static final void sendReports() {
        if (CrashShield.isShielded(AnrReportSender.class)) {
            return;
        }
        try {
            // Nothing is read or sent when this check returns true.
            if (u4e28u4e28_2.L11丨丨丨1()) {
                return;
            }
            File reportDir = CommonInterceptor.getReportDir();
            // A missing report directory is treated as an empty set of files, so the code still
            // sends an empty batch.
            File[] files = reportDir == null ? new File[0] : reportDir.listFiles(ReportFileFilter.INSTANCE);
            // File.listFiles returns null when the path is not a readable directory or an I/O
            // error occurs, so null is normalized to an empty array.
            if (files == null) {
                files = new File[0];
            }
            // Presized to the file count because exactly one parsed entry is added per file.
            ArrayList reports = new ArrayList(files.length);
            int length = files.length;
            int i = 0;
            while (i < length) {
                File file = files[i];
                i++;
                reports.add(InstrumentData.IL1Iii_2.IL1Iii(file));
            }
            Collection validReports = new ArrayList();
            Iterator iterator = reports.iterator();
            while (iterator.hasNext()) {
                Object report = iterator.next();
                if (((InstrumentData) report).ILil()) {
                    validReports.add(report);
                }
            }
            // sortedWith builds a new list and leaves validReports as it was; only this sorted
            // order decides which reports fall within the first five.
            List sortedReports = CollectionsKt.sortedWith(validReports, InstrumentDataComparator.INSTANCE);
            JSONArray params = new JSONArray();
            // At most the first five reports in sorted order are sent.
            Iterator<Integer> indices = RangesKt.until(0, Math.min(sortedReports.size(), 5)).iterator();
            while (indices.hasNext()) {
                params.put(sortedReports.get(((IntIterator) indices).nextInt()));
            }
            // The callback gets every sorted report, not only those sent: with 8 valid reports,
            // params holds 5 while the callback's list still holds 8.
            CommonInterceptor.sendReports("anr_reports", params, new ReportSendCallback(sortedReports));
        } catch (Throwable e) {
            CrashShield.reportCrash(e, AnrReportSender.class);
        }
    }
}
