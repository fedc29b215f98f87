/*
 * Four stateless, interchangeable instances that serve as callbacks for feature checks, JSON
 * parsing and database queries. When its feature check passes, onCompleted registers further
 * checks for crash, error and ANR reporting. The ANR check uses the selector-6 instance of
 * iIu4e28LLL1_2, whose default branch starts ANR report sending and detection.
 */
package androidx.room;

import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.facebook.internal.FeatureManager;

import graph.FieldWriter;

import json.HttpLogger2;

public final class lIiu4e28I_2 implements Function, FeatureManager.Callback, HttpLogger2.JsonParser {
    public static final lIiu4e28I_2 I11li1 = new lIiu4e28I_2();
    public static final lIiu4e28I_2 丨lL = new lIiu4e28I_2();
    public static final lIiu4e28I_2 I11L = new lIiu4e28I_2();
    public static final lIiu4e28I_2 llliI = new lIiu4e28I_2();

    @Override
    public void onCompleted(boolean enabled) {
        FieldWriter writer = FieldWriter.INSTANCE;
        // Follow-up checks are registered only when this feature is enabled and FieldWriter is
        // also enabled; otherwise nothing is registered.
        if (enabled && FieldWriter.isEnabled()) {
            FeatureManager manager = FeatureManager.INSTANCE;
            FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, com.facebook.appevents.lIiu4e28I_2.I11L);
            FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, u4e28il_2.丨丨丨1丨);
            FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, iIu4e28LLL1_2.lI丨II);
        }
    }

    @Override
    public Object parseJson(JsonReader jsonReader) {
        return HttpLogger2.parseRecord(jsonReader);
    }

    @Override
    public Object apply(Object obj) {
        // Returns the attached-database list of the SupportSQLiteDatabase passed in; any other
        // argument type throws ClassCastException.
        return ((SupportSQLiteDatabase) obj).getAttachedDbs();
    }
}
