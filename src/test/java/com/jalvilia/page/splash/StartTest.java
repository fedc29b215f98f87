/*
 * Runs the app's start under Robolectric with the looper paused. The first test starts the local
 * server through Session, runs the launcher intent and checks the chain of activities that Session
 * records. The second hands one configuration item to SplashViewModel's companion and reads the
 * timeout back from NativeBannerAdUtil's singleton.
 */
package com.jalvilia.page.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.belsavan.ad.banner.NativeBannerAdUtil;
import com.jalvilia.net.response.GetConfigurationBean;
import com.jalvilia.page.home.HomeActivity;
import host.Session;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The launcher, as the user starts the app: App, then SplashActivity with the server's config, then HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {
    @Test
    public void launcherReachesHome() throws Exception {
        Session.server();
        Session session = new Session();
        // session.reached lists the activities the run passed through, read here with the first as
        // index 0; on failure the message prints the whole list.
        Activity last = session.run(Session.launcherIntent(), 20);
        assertTrue(session.reached.get(0) instanceof SplashActivity);
        assertTrue(String.valueOf(session.reached), last instanceof HomeActivity);
    }

    /** The server's native banner ad timeout becomes the banner ads' timeout. */
    @Test
    public void nativeBannerTimeoutFromServerSetsBannerTimeout() {
        // The key names the setting and its value arrives as the string "7", which
        // applyConfiguration must turn into the int 7.
        GetConfigurationBean item = new GetConfigurationBean("app_config_native_banner_ad_timeout", "7", "", "", "", "");
        SplashViewModel.Companion.applyConfiguration(Collections.singletonList(item));
        assertEquals(7, NativeBannerAdUtil.getInstance().getTimeOut());
        // The singleton outlives this test, so its timeout is set to 20 afterwards and tests that
        // run later in the same process don't see 7.
        NativeBannerAdUtil.getInstance().setTimeOut(20);
    }
}
