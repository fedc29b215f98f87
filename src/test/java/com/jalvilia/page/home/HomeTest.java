package com.jalvilia.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.follow.JalraFenFragment;
import com.jalvilia.page.languageSelect.LanguageSelectActivity;
import com.jalvilia.page.login.GoogleFacebook;
import com.jalvilia.page.novelDetail.AddToShelfTest;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import host.Session;
import host.User;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The home shell on a first run, and the checks it makes at the start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest {
    private static <T extends Activity> T start(Class<T> type) throws Exception {
        Session.installProviders();
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each case's screens get the server's answers within the case: one landing at the next case's start
     * lays out this case's home before Robolectric has the next app running (Glide's permission check then fails).
     */
    @After
    public void answersLand() throws InterruptedException {
        User.pass(5000);
    }

    /** How many times VALUE stands in what the server stored under MEMBER, over all users and devices. */
    private static int stored(String member, String value) {
        int count = 0;
        try {
            synchronized (Session.server()) {
                for (JsonObject owner : User.owners()) {
                    String held = String.valueOf(owner.get(member));
                    for (int i = held.indexOf(value); i >= 0; i = held.indexOf(value, i + 1)) count++;
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return count;
    }

    /** After the first start, a tap on each bottom tab opens its fragment. */
    @Test
    public void eachTabOpensItsFragment() throws Exception {
        HomeActivity home = FirstRun.home(new Session());
        BottomNavigationView bar = home.findViewById(R.id.bottomNavigationView);
        ViewPager2 pager = home.findViewById(R.id.vp2);
        for (int i = 4; i >= 0; i--) {
            User.tap(bar.findViewById(bar.getMenu().getItem(i).getItemId()));
            Fragment tab = home.getFragments().get(i);
            User.waitFor("tab " + i + " to open", tab::isResumed);
            assertEquals(i, pager.getCurrentItem());
        }
    }

    /**
     * On a new phone: agreeing to the privacy sheet opens the language choice, and the languages
     * picked reach the server; back on home, the language guide closes with its button, and the check-in
     * icon then opens the log-in screen.
     */
    @Test
    public void firstRunLanguagesReachServerAndGuideCloses() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "first-run-phone");
        Session.installProviders();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        FirstRun.agree(home.get());
        Intent next = User.nextStarted("the language choice");
        assertEquals(LanguageSelectActivity.class.getName(), next.getComponent().getClassName());
        home.pause();
        ActivityController<LanguageSelectActivity> select = Robolectric.buildActivity(LanguageSelectActivity.class, next).setup();
        home.stop();
        View languages = select.get().getWindow().getDecorView();
        User.waitFor("the languages", () -> User.withText(languages, "Español") != null);
        User.tap(User.withText(languages, "Español"));
        User.tap(select.get().findViewById(R.id.tv_save));
        User.waitFor("the language choice to close", select.get()::isFinishing);
        assertEquals(1, stored("languages", "[\"en_US\",\"es_ES\"]"));

        // As Android does when the front screen finishes, home comes back.
        select.pause();
        home.restart().start().resume();
        select.stop().destroy();
        View decor = home.get().getWindow().getDecorView();
        User.waitFor("the language guide", () -> decor.findViewById(R.id.tv_got_it) != null && decor.findViewById(R.id.tv_got_it).getWidth() > 0);
        View gotIt = decor.findViewById(R.id.tv_got_it);
        BasePopupView shown = FirstRun.popupOf(gotIt);
        // Got it is tapped again while the guide stays: a tap that came while it was still coming in, or that a popup shown over it took, leaves it.
        User.waitFor("the language guide to close", () -> {
            if (decor.findViewById(R.id.tv_got_it) == null) return true;
            if (shown.popupStatus == PopupStatus.Show) User.tap(gotIt);
            return false;
        });
        FirstRun.closePopups(decor);
        User.tap(decor.findViewById(R.id.title_iv_left_image));
        assertEquals(GoogleFacebook.class.getName(), User.nextStarted("check-in's log-in").getStringExtra("className"));
    }

    /** Consent given in one run is kept: after a restart home no longer shows the privacy sheet. */
    @Test
    public void privacyConsentSurvivesRestart() throws Exception {
        FirstRun.agree(start(HomeActivity.class));
        Session.dropPreferenceCaches();
        HomeActivity second = start(HomeActivity.class);
        User.pass(1000);
        assertNull(second.findViewById(R.id.tv_agree));
    }

    /** A privacy version published after the user's first start shows on its own sheet: title, text, Agree, Disagree. */
    @Test
    public void privacyUpdateReadsTitleTextThenAnswers() throws Exception {
        int before = stored("records", "saveAndroidRunEnvironment");
        start(HomeActivity.class);
        User.waitFor("the first start on the server", () -> stored("records", "saveAndroidRunEnvironment") > before);
        JsonObject privacy = Session.server().data().getAsJsonObject("privacy");
        privacy.addProperty("version", 2);
        try {
            View decor = start(HomeActivity.class).getWindow().getDecorView();
            User.waitFor("the privacy update", () -> User.withText(decor, "Privacy policy update") != null && User.withText(decor, "Privacy policy update").getWidth() > 0);
            ViewGroup sheet = (ViewGroup) User.withText(decor, "Privacy policy update").getParent();
            assertNotNull("the sheet's own background", sheet.getBackground());
            // The text's WebView draws nothing here, so its height is 0: the title stands right above Agree.
            int[] order = {R.id.tv_title, R.id.tv_agree, R.id.tv_reject};
            for (int i = 1; i < order.length; i++) assertTrue(sheet.findViewById(order[i - 1]).getBottom() <= sheet.findViewById(order[i]).getTop());
        } finally {
            privacy.addProperty("version", 1);
        }
    }

    /** A newer published version, 1.0.1 over the installed 1.0, shows the update dialog with its download button. */
    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        JsonObject version = Session.server().data().getAsJsonObject("version");
        String code = version.get("code").getAsString();
        version.addProperty("code", "1.0.1");
        try {
            HomeActivity home = start(HomeActivity.class);
            User.waitFor("the update dialog", () -> updateDialog() != null);
            TextView download = updateDialog().findViewById(R.id.button_meesagedialog_ok);
            assertEquals(home.getString(R.string.download_updates), download.getText().toString());
            User.tap(download);
            Intent store = User.nextStarted("the download page", next -> Intent.ACTION_VIEW.equals(next.getAction()));
            assertTrue(store.getDataString().endsWith("/download"));
        } finally {
            version.addProperty("code", code);
        }
    }

    /** An important update can't be put off: its cancel button reads Exit and back doesn't close it. */
    @Test
    public void importantUpdateOffersOnlyExit() throws Exception {
        JsonObject version = Session.server().data().getAsJsonObject("version");
        String code = version.get("code").getAsString();
        version.addProperty("code", "999.0");
        version.addProperty("important", "1");
        try {
            HomeActivity home = start(HomeActivity.class);
            User.waitFor("the update dialog", () -> updateDialog() != null);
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

    /** Opening home reports the run environment to the server. */
    @Test
    public void runEnvironmentReachesServer() throws Exception {
        int before = stored("records", "saveAndroidRunEnvironment");
        start(HomeActivity.class);
        User.waitFor("the run environment on the server", () -> stored("records", "saveAndroidRunEnvironment") > before);
    }

    /** The Play Integrity check runs after the start; with no Integrity service here its error reaches the server. */
    @Test
    public void integrityErrorReachesServer() throws Exception {
        int before = stored("records", "saveInterGrityError");
        start(HomeActivity.class);
        User.waitFor("the integrity error on the server", () -> stored("records", "saveInterGrityError") > before);
    }

    /** Home's permission chain asks for the notification permission. */
    @Test
    public void homeAsksNotificationPermission() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        User.waitFor("a permission request", () -> shadowOf(home).getLastRequestedPermission() != null);
        assertTrue(java.util.Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.POST_NOTIFICATIONS));
    }

    /** A push opened from the tray whose body has no type still opens home. */
    @Test
    public void pushWithoutTypeStillOpensHome() throws Exception {
        Session.installProviders();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("title", "New chapter").putExtra("body", "{\"content\":\"Chapter 5 is out\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        assertFalse(home.isFinishing());
    }

    /** The add-book cell after the books on the library's shelf opens home's Book City tab. */
    @Test
    public void shelfAddBookCellOpensBookCity() throws Exception {
        JalraFenFragment shelf = AddToShelfTest.library(new Session());
        int[] last = {-1};
        User.waitFor("the add-book cell", () -> (last[0] = shelf.getBookList().size() - 1) >= 0
                && shelf.getBookList().get(last[0]).novelId == -1L
                && shelf.getBinding().jalraFenList.findViewHolderForAdapterPosition(last[0]) != null);
        User.tap(shelf.getBinding().jalraFenList.findViewHolderForAdapterPosition(last[0]).itemView);
        Intent opened = User.nextStarted("Book City", next -> "Tab_Book_City".equals(next.getStringExtra("fragmentTag")));
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }
}
