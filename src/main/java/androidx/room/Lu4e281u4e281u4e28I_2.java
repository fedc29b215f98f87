/*
 * Seven shared instances for kinds 0 to 6 implement several callbacks, and only a() checks kind.
 * parse reads a JSON object with a filename and Base64 contents into a crash-report file model and
 * fails if either field is absent. I丨L turns on restrictive event handling and loads its rules
 * when the SDK state is true. then ignores its task and always returns 403. apply asks a
 * SupportSQLiteDatabase to yield if another thread is waiting for it.
 */
package androidx.room;

import app.crash.CrashShield;
import encoder.Encoder;
import app.event.restrict.RestrictiveEventConfig;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.impl.IlILu4e28il_2;
import com.applovin.impl.cp;
import com.applovin.impl.fh;
import com.applovin.impl.j8;
import com.applovin.impl.n8;
import com.applovin.impl.o2;
import com.applovin.impl.u8;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import tasks.TaskHolder;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import crashreport.ReportJson;

public final class Lu4e281u4e281u4e28I_2 implements Function, n8, o2.a, FeatureManager.IL1Iii_2,
        ReportJson.ObjectParser, Continuation {
    public static final Lu4e281u4e281u4e28I_2 kindZero = new Lu4e281u4e281u4e28I_2(0);
    public static final Lu4e281u4e281u4e28I_2 kindOne = new Lu4e281u4e281u4e28I_2(1);
    public static final Lu4e281u4e281u4e28I_2 kindTwo = new Lu4e281u4e281u4e28I_2(2);
    public static final Lu4e281u4e281u4e28I_2 kindThree = new Lu4e281u4e281u4e28I_2(3);
    public static final Lu4e281u4e281u4e28I_2 kindFour = new Lu4e281u4e281u4e28I_2(4);
    public static final Lu4e281u4e281u4e28I_2 kindFive = new Lu4e281u4e281u4e28I_2(5);
    public static final Lu4e281u4e281u4e28I_2 kindSix = new Lu4e281u4e281u4e28I_2(6);

    /**
     * Only the choice in a() depends on this value.
     */
    public final int kind;

    public Lu4e281u4e281u4e28I_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        Encoder jsonEncoder = ReportJson.ENCODER;
        String filename = null;
        byte[] bytes = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "contents": {
                    String encoded = jsonReader.nextString();
                    // The contents are decoded without line wrapping, and Base64.decode throws
                    // IllegalArgumentException on text that is not valid Base64.
                    bytes = Base64.decode(encoded, Base64.NO_WRAP);
                    Objects.requireNonNull(bytes, "Null contents");
                    break;
                }
                case "filename": {
                    filename = jsonReader.nextString();
                    Objects.requireNonNull(filename, "Null filename");
                    break;
                }
                default:
                    // Other keys are skipped, so extra fields are allowed.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Both fields are required; with only filename present, the message is "Missing required
        // properties: contents".
        StringBuilder missing = new StringBuilder();
        if (filename == null) {
            missing.append(" filename");
        }
        if (bytes == null) {
            missing.append(" contents");
        }
        if (missing.length() == 0) {
            // Written with its full name because a simple Iu4e28iL_2 would resolve to the class of
            // that name in this package.
            return new com.google.firebase.crashlytics.internal.model.Iu4e28iL_2(filename, bytes, null);
        }
        throw new IllegalStateException(MiscUtils.concat("Missing required properties:", missing));
    }

    @Override
    public void I丨L(boolean sdkState) {
        if (!sdkState) {
            return;
        }
        RestrictiveEventConfig config = RestrictiveEventConfig.instance;
        // While the class is shielded, nothing is changed and no rules are loaded.
        if (CrashShield.isShielded(RestrictiveEventConfig.class)) {
            return;
        }
        try {
            // The flag is set before loadRules runs, so it stays true even if loading the rules
            // throws.
            RestrictiveEventConfig.restrictEnabled = true;
            config.loadRules();
        } catch (Throwable throwable) {
            CrashShield.reportCrash(throwable, RestrictiveEventConfig.class);
        }
    }

    @Override
    public Object then(Task task) {
        Object holder = TaskHolder.INSTANCE;
        // The task is not inspected; the result is always 403.
        return 403;
    }

    @Override
    public o2 a(Bundle bundle) {
        return fh.ILil(bundle);
    }

    @Override
    public j8[] a() {
        // Kind 1 returns cp's array; every other kind returns u8's.
        switch (kind) {
            case 1:
                return cp.IL1Iii();
            default:
                return u8.IL1Iii();
        }
    }

    @Override
    public j8[] a(Uri uri, Map map) {
        return IlILu4e28il_2.IL1Iii(this, uri, map);
    }

    @Override
    public Object apply(Object database) {
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) database;
        // The boxed boolean is true when the transaction was actually yielded.
        return db.yieldIfContendedSafely();
    }
}
