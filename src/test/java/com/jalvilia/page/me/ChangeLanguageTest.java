/*
 * Checks that picking Español and confirming on the language screen saves "es_ES" and restarts the
 * app at the splash screen, after which home's tabs and strings read in Spanish. The confirm tap
 * ends the process, so a SecurityManager turns that exit into an exception for the length of that
 * tap alone. The restart intent the app queued is then run in a new Session to reach home and read
 * its texts.
 */
package com.jalvilia.page.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.Menu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belsavan.ad.utils.SPUtils;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.splash.SplashActivity;
import host.Session;
import host.User;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The user picks Español and confirms; the choice is saved, the app restarts at the splash screen and home's tabs read in Spanish. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangeLanguageTest {
    /** The host keeps its process when the app ends its own, as Android would start a new one. */
    @SuppressWarnings("removal")
    private static final class KeepProcess extends SecurityManager {
        /**
         * Allows every permission, so that only exit is blocked and the later reset of the manager
         * to null is let through.
         */
        @Override public void checkPermission(Permission perm) {}
        /**
         * Turns System.exit(status) into a SecurityException naming the status, so exit(0) arrives
         * as "exit 0" at the tap instead of ending the test run.
         */
        @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
    }

    @Test
    @SuppressWarnings("removal")
    public void confirmedLanguageIsSavedAndAppRestarts() throws Exception {
        Session.server();
        ChangeLanguageActivity activity = (ChangeLanguageActivity) new Session().run(
                new Intent(RuntimeEnvironment.getApplication(), ChangeLanguageActivity.class), 1);
        // Only selects the language; nothing is saved until the title bar's right button confirms
        // it.
        User.tap(User.withText(activity.languageRecycler, "Español"));
        // Installed just before the confirm tap, since that tap is what calls exit.
        System.setSecurityManager(new KeepProcess());
        try {
            // An exit surfaces here as the expected SecurityException; a tap that does not exit
            // passes too, and the asserts below decide.
            User.tap(activity.findViewById(R.id.title_tv_right_text));
        } catch (SecurityException expected) {
        } finally {
            // Removed in finally so the manager never outlives this tap, even if the tap throws
            // something else.
            System.setSecurityManager(null);
        }
        // The default "" makes a missing key fail the assert instead of matching.
        assertEquals("es_ES", SPUtils.getString("language", ""));
        Intent restart = User.nextStarted("the restart");
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        // The cast fails if the restarted app settles on any screen other than home.
        HomeActivity home = (HomeActivity) new Session().run(restart, 20);
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).getMenu();
        // Items 0 and 3 of the bottom bar are the home and library tabs.
        assertEquals("Inicio", tabs.getItem(0).getTitle().toString());
        assertEquals("Biblioteca", tabs.getItem(3).getTitle().toString());
        assertEquals("Aún sin puntuación", home.getString(R.string.no_score_yet));
        assertEquals("Puntos que puedes ganar leyendo: en el reto y luego en la lectura diaria", home.getString(R.string.join_read_tips));
    }
}
