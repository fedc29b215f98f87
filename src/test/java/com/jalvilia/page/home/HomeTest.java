package com.jalvilia.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import apiserver.ApiServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.languageSelect.LanguageSelectActivity;
import host.Session;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** J3, J4, J39, J40: the home shell as SplashActivity hands over to it on a first run. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest {
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static <T extends Activity> T start(Class<T> type) throws Exception {
        Session.server();
        Session.installProviders();
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** What the server's replacement stored for each user or device. */
    @SuppressWarnings("unchecked")
    private static Iterable<JsonObject> owners(ApiServer server) throws Exception {
        Field field = ApiServer.class.getDeclaredField("owners");
        field.setAccessible(true);
        synchronized (server) {
            return new java.util.ArrayList<>(((Map<String, JsonObject>) field.get(server)).values());
        }
    }

    private static boolean stored(String member, String value) throws Exception {
        for (JsonObject owner : owners(Session.server())) {
            JsonElement e = owner.get(member);
            if (e != null && e.toString().contains(value)) return true;
        }
        return false;
    }

    /** J4: each of the five bottom tabs opens its own fragment. */
    @Test
    public void eachTabOpensItsFragment() throws Exception {
        Session.server();
        HomeActivity home = (HomeActivity) new Session().run(Session.launcherIntent(), 20);
        BottomNavigationView bar = home.findViewById(R.id.bottomNavigationView);
        ViewPager2 pager = home.findViewById(R.id.vp2);
        for (int i = 4; i >= 0; i--) {
            bar.setSelectedItemId(bar.getMenu().getItem(i).getItemId());
            Fragment tab = home.getFragments().get(i);
            waitFor(tab::isResumed);
            assertEquals(i, pager.getCurrentItem());
            assertTrue("tab " + i, tab.isResumed());
        }
    }

    /** J5: at a phone's size the book city's list is laid out below its tabs with the server's sections in it. */
    @Test
    public void bookCityListShowsSections() throws Exception {
        Session.server();
        HomeActivity home = (HomeActivity) new Session().run(Session.launcherIntent(), 20);
        waitFor(() -> home.findViewById(R.id.rv_book_recommend) != null
                && ((RecyclerView) home.findViewById(R.id.rv_book_recommend)).getChildCount() > 0);
        RecyclerView list = home.findViewById(R.id.rv_book_recommend);
        assertTrue("the list has height", list.getHeight() > 0);
        assertTrue("the list shows rows", list.getChildCount() > 0);
        int[] tabs = new int[2];
        int[] top = new int[2];
        home.findViewById(R.id.kd_tabLayout).getLocationInWindow(tabs);
        list.getLocationInWindow(top);
        assertTrue("the list sits below the tabs", top[1] >= tabs[1] + home.findViewById(R.id.kd_tabLayout).getHeight());
    }

    /** J3: agreeing to the privacy sheet opens the language choice, and the chosen language reaches the server. */
    @Test
    public void privacyThenLanguageChoiceReachesServer() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> home.findViewById(R.id.tv_agree) != null);
        home.findViewById(R.id.tv_agree).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LanguageSelectActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        LanguageSelectActivity select = start(LanguageSelectActivity.class);
        androidx.recyclerview.widget.RecyclerView list = select.findViewById(R.id.rv_language_set);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_language_name);
            if ("Español".contentEquals(name.getText())) name.performClick();
        }
        select.findViewById(R.id.tv_save).performClick();
        waitFor(select::isFinishing);
        assertTrue(select.isFinishing());
        assertTrue(stored("languages", "es_ES"));
    }

    /** Consent given in one run is kept by MMKV: after a restart home no longer shows the privacy sheet. */
    @Test
    public void privacyConsentSurvivesRestart() throws Exception {
        HomeActivity first = start(HomeActivity.class);
        waitFor(() -> first.findViewById(R.id.tv_agree) != null);
        first.findViewById(R.id.tv_agree).performClick();
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);

        Session.dropPreferenceCaches();
        HomeActivity second = start(HomeActivity.class);
        waitFor(() -> second.findViewById(R.id.tv_agree) != null);
        assertEquals(null, second.findViewById(R.id.tv_agree));
    }

    /** J39: a newer published version shows the update dialog with its download button. */
    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        JsonObject version = Session.server().data().getAsJsonObject("version");
        String code = version.get("code").getAsString();
        version.addProperty("code", "999.0");
        try {
            HomeActivity home = start(HomeActivity.class);
            waitFor(() -> updateDialog() != null);
            assertEquals(home.getString(R.string.download_updates), ((TextView) updateDialog().findViewById(R.id.button_meesagedialog_ok)).getText().toString());
        } finally {
            version.addProperty("code", code);
        }
    }

    /** J39: an important update can't be put off: its cancel button reads Exit and back doesn't close it. */
    @Test
    public void importantUpdateOffersOnlyExit() throws Exception {
        JsonObject version = Session.server().data().getAsJsonObject("version");
        String code = version.get("code").getAsString();
        version.addProperty("code", "999.0");
        version.addProperty("important", "1");
        try {
            HomeActivity home = start(HomeActivity.class);
            waitFor(() -> updateDialog() != null);
            Dialog update = updateDialog();
            assertEquals(home.getString(R.string.exit), ((TextView) update.findViewById(R.id.button_meesagedialog_cancel)).getText().toString());
            assertFalse(shadowOf(update).isCancelable());
        } finally {
            version.addProperty("code", code);
            version.addProperty("important", "0");
        }
    }

    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.button_meesagedialog_ok) != null) return d;
        }
        return null;
    }

    /** J40: opening home reports the run environment to the server. */
    @Test
    public void runEnvironmentReachesServer() throws Exception {
        start(HomeActivity.class);
        waitFor(() -> {
            try {
                return stored("records", "saveAndroidRunEnvironment");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(stored("records", "saveAndroidRunEnvironment"));
    }

    /** J40: the Play Integrity check runs after the start; with no Integrity service here its error reaches the server. */
    @Test
    public void integrityErrorReachesServer() throws Exception {
        start(HomeActivity.class);
        waitFor(() -> {
            try {
                return stored("records", "saveInterGrityError");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(stored("records", "saveInterGrityError"));
    }

    /** J4: home's permission chain asks for the notification permission. */
    @Test
    public void homeAsksNotificationPermission() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> shadowOf(home).getLastRequestedPermission() != null);
        assertTrue(java.util.Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.POST_NOTIFICATIONS));
    }
}
