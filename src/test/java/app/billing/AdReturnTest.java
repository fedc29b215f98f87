/*
 * A Robolectric test that starts the app at home and takes it through a full background-and-return
 * lifecycle with the open-screen ad switched on. Through stored preferences it then checks that
 * the splash ran and closed, that no ad came, and that home is still open.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import androidx.test.platform.app.InstrumentationRegistry;
import com.belsavan.ad.utils.SPUtils;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.util.splashAD.SplashAdDialog;
import host.Session;
import host.User;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Back in the foreground, the open-screen ad is asked for; with no fill the user stays on home. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdReturnTest {
    @Test
    public void returnWithNoFillStaysOnHome() throws Exception {
        // The test server must run before the app launches and makes its first requests.
        Session.server();
        Activity home = new Session().run(Session.launcherIntent(), 20);
        assertTrue(home instanceof HomeActivity);
        // Switches the open-screen ad on, so the return path has an ad to ask for.
        SPUtils.putInt("show_open_screen", 1);
        // a picture kept from an earlier ad, which the splash drops once it has closed
        SPUtils.putString("Splash_AD_Cache_Img_Path", File.createTempFile("splash", ".png").getPath());
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // This is the order of callbacks an activity gets when it leaves for the background and
        // comes back; it ends on resume.
        host.callActivityOnPause(home);
        host.callActivityOnStop(home);
        host.callActivityOnRestart(home);
        host.callActivityOnStart(home);
        host.callActivityOnResume(home);
        // The splash clears the cached image path once it has closed; waiting for that keeps the
        // asserts from running while the ad request is still pending.
        User.waitFor("the splash to close", () -> SPUtils.getString("Splash_AD_Cache_Img_Path", "").isEmpty());
        // The splash records which activity it returned to; here it must be home.
        assertEquals("HomeActivity", SPUtils.getString("splash_last_activity", ""));
        assertFalse(SplashAdDialog.isShowing);
        assertFalse(home.isFinishing());
        // An empty last-ad JSON shows that the server gave no fill.
        assertTrue("no ad came", SPUtils.getString("Splash_AD_Last_Json", "").isEmpty());
    }
}
