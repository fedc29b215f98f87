package com.jalvilia.page.draraTor.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.registry.NamedRegistry;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import host.Session;
import host.User;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The "my columns" screen lists the server's catalogs and content languages; a tapped column closes the screen and switches the book city to it, and Save sends the languages picked. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuavaRiaActivityTest {
    private static QuavaRiaActivity open() throws Exception {
        Session.server();
        return (QuavaRiaActivity) new Session().run(new Intent(RuntimeEnvironment.getApplication(), QuavaRiaActivity.class), 2);
    }

    @Test
    public void pickingColumnSwitchesBookCity() throws Exception {
        QuavaRiaActivity columns = open();
        List<Integer> switched = new ArrayList<>();
        AppCompatActivity bookCity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NamedRegistry.getOrCreate("Switch_Novel_Column", Integer.class).observe(bookCity, switched::add);
        RecyclerView list = columns.getBinding().homeMyColumnRecycler;
        User.waitFor("the columns", () -> list.findViewHolderForAdapterPosition(2) != null);
        User.tap(list.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(columns.isFinishing());
        assertEquals(Integer.valueOf(2), switched.get(switched.size() - 1));
    }

    /** On a phone of its own, a tap on a language adds it to the one shown checked, and Save sends both and closes the screen. */
    @Test
    public void tappedLanguageReachesServer() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "columns-phone");
        QuavaRiaActivity columns = open();
        View screen = columns.getWindow().getDecorView();
        User.waitFor("the languages", () -> User.withText(screen, "Bahasa Indonesia") != null);
        User.tap(User.withText(screen, "Bahasa Indonesia"));
        User.tap(columns.getBinding().tvSave);
        User.waitFor("the screen to close", columns::isFinishing);
        int saved = 0;
        synchronized (Session.server()) {
            for (JsonObject owner : User.owners()) if (owner.get("languages").toString().equals("[\"en_US\",\"id_ID\"]")) saved++;
        }
        assertEquals(1, saved);
    }
}
