/*
 * One object type that serves as a callback for many unrelated single-method interfaces, so a
 * preset instance can be handed to any of them. The int selector fixed at construction picks the
 * branch wherever two interfaces share a method shape: the one-argument apply and onCompleted.
 * Selector 5 makes onCompleted start the banner click listener, and every other selector makes it
 * start ANR report sending and detection. For apply, selector 0 checks database integrity,
 * selector 4 delegates to another mapper, and any other selector lists transport contexts that
 * have stored events. All remaining methods ignore the selector and forward their arguments
 * unchanged.
 */
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import anr.AnrDetector;
import anr.AnrReportSender;

import banner.BannerClickListener;

import com.applovin.impl.I1I_2;
import com.applovin.impl.IlILu4e28il_2;
import com.applovin.impl.a7;
import com.applovin.impl.j8;
import com.applovin.impl.n8;
import com.applovin.impl.o2;
import com.applovin.impl.of;
import com.applovin.impl.q6;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;
import com.facebook.internal.FeatureManager;
import com.jalvilia.page.read.TxtChapter;

import app.crash.CrashShield;

import graph.FieldWriter;

import info.DeviceInfo;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import json.HttpLogger2;

import store.EventStore;

import transport.event.Encoding;

public final class iIu4e28LLL1_2 implements Function, a7.b, n8, o2.a, FeatureManager.Callback, EventStore.Operation,
        DeviceInfo.Extractor, HttpLogger2.JsonParser, Function3 {
    /**
     * Shared preset instances, each bound to one selector value; callers pick the behaviour by
     * choosing the constant.
     */
    public static final iIu4e28LLL1_2 丨lL = new iIu4e28LLL1_2(0);
    public static final iIu4e28LLL1_2 I11L = new iIu4e28LLL1_2(1);
    public static final iIu4e28LLL1_2 llliI = new iIu4e28LLL1_2(2);
    public static final iIu4e28LLL1_2 丨l丨 = new iIu4e28LLL1_2(3);
    public static final iIu4e28LLL1_2 丨丨丨1丨 = new iIu4e28LLL1_2(4);
    public static final iIu4e28LLL1_2 L丨lLLL = new iIu4e28LLL1_2(5);
    public static final iIu4e28LLL1_2 lI丨II = new iIu4e28LLL1_2(6);
    public static final iIu4e28LLL1_2 LL1IL = new iIu4e28LLL1_2(8);
    public static final iIu4e28LLL1_2 L11丨丨丨1 = new iIu4e28LLL1_2(9);
    public static final iIu4e28LLL1_2 丨丨LLlI1 = new iIu4e28LLL1_2(10);

    /** Selects which of the merged callbacks this instance performs. */
    public final int I11li1;

    /**
     * The selector is not range-checked, so any value other than the handled cases falls through
     * to the default branches.
     */
    public iIu4e28LLL1_2(int i) {
        I11li1 = i;
    }

    @Override
    public String detectDeviceType(Object o) {
        Context context = (Context) o;
        int sdkInt = Build.VERSION.SDK_INT;
        // Features are tested in a fixed order and the first match wins, so a device reporting
        // both television and watch yields "tv". Automotive is only queried from API 23 and
        // embedded from API 26; a device matching none, such as an ordinary phone, gets an empty
        // string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (I11li1) {
            case 5:
                // A false result does nothing, so disabling never stops a listener or detector
                // that is already running.
                if (enabled) {
                    BannerClickListener listener = BannerClickListener.INSTANCE;
                    // A shielded class is skipped entirely, and any failure while starting is
                    // reported to CrashShield instead of propagating to the caller.
                    if (!CrashShield.isShielded(BannerClickListener.class)) {
                        try {
                            BannerClickListener.enabled = true;
                            listener.start();
                        } catch (Throwable e) {
                            CrashShield.reportCrash(e, BannerClickListener.class);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    AnrReportSender sender = AnrReportSender.INSTANCE;
                    Class<AnrReportSender> senderClass = AnrReportSender.class;
                    // Locking on the sender class serialises concurrent enable callbacks, so the
                    // shield check and the first-enable test run as one step.
                    synchronized (senderClass) {
                        if (!CrashShield.isShielded(senderClass)) {
                            try {
                                // Only the first enable sends pending reports and starts the detector
                                if (!AnrReportSender.enabled.getAndSet(true)) {
                                    FieldWriter writer = FieldWriter.INSTANCE;
                                    // Pending reports are sent only while FieldWriter is enabled,
                                    // but the detector below is scheduled either way.
                                    if (FieldWriter.isEnabled()) {
                                        AnrReportSender.sendReports();
                                    }
                                    AnrDetector detector = AnrDetector.INSTANCE;
                                    if (!CrashShield.isShielded(AnrDetector.class)) {
                                        try {
                                            // The detection task runs at once and then again 500
                                            // ms after each run finishes, not every 500 ms
                                            // regardless of run time. Its own try block charges a
                                            // scheduling failure to AnrDetector rather than the
                                            // sender.
                                            AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.detectionTask, 0L, 500,
                                                    TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            CrashShield.reportCrash(e, AnrDetector.class);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashShield.reportCrash(e, senderClass);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void a_5() {
        I1I_2.IL1Iii();
    }

    @Override
    public Object apply(Object o) {
        switch (I11li1) {
            case 0:
                // The boolean result is boxed, because this Function interface returns an Object.
                return ((SupportSQLiteDatabase) o).isDatabaseIntegrityOk();
            case 4:
                return b.llliI((tl) o);
            default:
                {
                    // The default branch expects a raw SQLiteDatabase, so an argument of any other
                    // type throws ClassCastException here.
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    Encoding encoding = EventStore.DEFAULT_ENCODING;
                    // The join keeps only contexts referenced by at least one event, and DISTINCT
                    // makes a context with many events appear once. The query has no placeholders,
                    // so the argument array is empty, and each row is mapped by the cursor
                    // function passed in.
                    return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), androidx.constraintlayout.core.state.lu4e28Li1LL.丨丨丨1丨);
                }
        }
    }

    @Override
    public Object apply(Object o, Object o1, Object o3) {
        // The result concatenates the page lists in argument order; chapters with 2, 3 and 1 pages
        // give a six-item list whose first two items come from the first argument.
        TxtChapter chapter = (TxtChapter) o;
        TxtChapter chapter1 = (TxtChapter) o1;
        TxtChapter chapter2 = (TxtChapter) o3;
        ArrayList list = new ArrayList<>();
        list.addAll(chapter.pages);
        list.addAll(chapter1.pages);
        list.addAll(chapter2.pages);
        return list;
    }

    @Override
    public Object parseJson(JsonReader reader) {
        return HttpLogger2.parseEntry(reader);
    }

    @Override
    public o2 a(Bundle bundle) {
        return q6.IL1Iii(bundle);
    }

    @Override
    public j8[] a() {
        return of.ILil();
    }

    @Override
    public j8[] a(Uri uri, Map map) {
        // The instance passes itself along with the URI and map, so the helper can call back into
        // its other methods.
        return IlILu4e28il_2.IL1Iii(this, uri, map);
    }
}
