/*
 * Packs many callback interfaces into one class, with eleven shared instances for kinds 0 to 10.
 * Only apply(Object), I丨L and a() check kind; every other method acts the same on each instance.
 * parse turns a JSON object with arch, buildId and libraryName into a crash-report model and fails
 * if any of the three is absent. then ignores its task and returns -1.
 */
package androidx.room;

import app.bridge.RulesManager;
import app.bridge.SdkInitTask;
import app.crash.CrashShield;
import encoder.Encoder;

import graph.batch.CrashShieldConfig;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.impl.IlILu4e28il_2;
import com.applovin.impl.fe;
import com.applovin.impl.gg;
import com.applovin.impl.j0;
import com.applovin.impl.j8;
import com.applovin.impl.n8;
import com.applovin.impl.o2;
import com.applovin.impl.sd;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.crashlytics.internal.model.Iu4e28L_2;

import tasks.TaskHolder;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import crashreport.ReportJson;

public final class Iu4e28iL_2 implements Function, n8, o2.a, FeatureManager.IL1Iii_2,
        ShapeAppearanceModel.CornerSizeUnaryOperator, ReportJson.ObjectParser, Continuation {
    public static final Iu4e28iL_2 kindZero = new Iu4e28iL_2(0);
    public static final Iu4e28iL_2 kindOne = new Iu4e28iL_2(1);
    public static final Iu4e28iL_2 kindTwo = new Iu4e28iL_2(2);
    public static final Iu4e28iL_2 kindThree = new Iu4e28iL_2(3);
    public static final Iu4e28iL_2 kindFour = new Iu4e28iL_2(4);
    public static final Iu4e28iL_2 kindFive = new Iu4e28iL_2(5);
    public static final Iu4e28iL_2 kindSix = new Iu4e28iL_2(6);
    public static final Iu4e28iL_2 kindSeven = new Iu4e28iL_2(7);
    public static final Iu4e28iL_2 kindEight = new Iu4e28iL_2(8);
    public static final Iu4e28iL_2 kindNine = new Iu4e28iL_2(9);
    public static final Iu4e28iL_2 kindTen = new Iu4e28iL_2(10);

    /**
     * Chooses the branch in apply(Object), I丨L and a(), and nothing else.
     */
    public final int kind;

    public Iu4e28iL_2(int kind) { this.kind = kind; }

    @Override
    public Object apply(Object database) {
        switch (kind) {
            case 0: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) database;
                // The page size comes back boxed as an Object.
                return db.getPageSize();
            }
            case 1: {
                // Only kind 1 reaches fe.I1I.
                return fe.I1I((tl) database);
            }
            default: {
                // Every kind except 0 and 1 ends up here, including kinds 2 to 10.
                return b.LlLI1((tl) database);
            }
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        Encoder jsonEncoder = ReportJson.ENCODER;
        String arch = null;
        String buildId = null;
        String libraryName = null;
        // The JSON must start with an object, or JsonReader throws before any field is read.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "arch":
                    arch = jsonReader.nextString();
                    Objects.requireNonNull(arch, "Null arch");
                    break;
                case "buildId":
                    buildId = jsonReader.nextString();
                    Objects.requireNonNull(buildId, "Null buildId");
                    break;
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    Objects.requireNonNull(libraryName, "Null libraryName");
                    break;
                default:
                    // Unknown keys are skipped, so extra fields in the report do not cause a
                    // failure.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Collects the names of absent fields; if only arch was present, the message reads
        // "Missing required properties: libraryName buildId".
        StringBuilder missing = new StringBuilder();
        if (arch == null) {
            missing.append(" arch");
        }
        if (libraryName == null) {
            missing.append(" libraryName");
        }
        if (buildId == null) {
            missing.append(" buildId");
        }
        if (missing.length() == 0) {
            // The constructor takes arch, libraryName, buildId in that order, which is not the
            // order the JSON keys are read in; the fourth argument is always null.
            return new Iu4e28L_2(arch, libraryName, buildId, null);
        }
        throw new IllegalStateException(MiscUtils.concat("Missing required properties:", missing));
    }

    @Override
    public void I丨L(boolean sdkState) {
        switch (kind) {
            case 6: {
                CrashShieldConfig config = CrashShieldConfig.INSTANCE;
                if (sdkState) {
                    // A false state leaves the flag unchanged, so this branch only turns enabling
                    // on and never turns it off.
                    CrashShieldConfig.enabled = true;
                }
                return;
            }
            default:
                // Schedules the rules task on the SDK executor.
                if (sdkState) {
                    RulesManager manager = RulesManager.INSTANCE;
                    // While the RulesManager class is shielded, the task is not scheduled at all.
                    if (!CrashShield.isShielded(RulesManager.class)) {
                        try {
                            try {
                                CrashShieldConfig config = CrashShieldConfig.INSTANCE;
                                // Queues SdkInitTask instead of running it, so it runs on the
                                // executor's thread.
                                CrashShieldConfig.getExecutor().execute(SdkInitTask.INSTANCE);
                            } catch (Exception exception) {
                                CrashShieldConfig config = CrashShieldConfig.INSTANCE;
                            }
                        } catch (Throwable throwable) {
                            CrashShield.reportCrash(throwable, RulesManager.class);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public Object then(Task task) {
        Object holder = TaskHolder.INSTANCE;
        // The task is never read; every call returns -1.
        return -1;
    }

    @Override
    public o2 a(Bundle bundle) {
        return sd.d.IL1Iii(bundle);
    }

    @Override
    public j8[] a() {
        // Kind 2 returns gg's array and every other kind returns j0's.
        switch (kind) {
            case 2:
                return gg.IL1Iii();
            default:
                return j0.IL1Iii();
        }
    }

    @Override
    public j8[] a(Uri uri, Map map) {
        // Passes this instance as the first argument to IlILu4e28il_2.IL1Iii.
        return IlILu4e28il_2.IL1Iii(this, uri, map);
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.ILil(cornerSize);
    }
}
