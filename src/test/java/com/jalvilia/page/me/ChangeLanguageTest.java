package com.jalvilia.page.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.belsavan.ad.utils.SPUtils;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.splash.SplashActivity;
import host.Session;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J27: the user picks Español and confirms; the choice is saved and the app restarts at the splash screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangeLanguageTest {
    /** The host keeps its process when the app ends its own, as Android would start a new one. */
    @SuppressWarnings("removal")
    private static final class KeepProcess extends SecurityManager {
        @Override public void checkPermission(Permission perm) {}
        @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
    }

    @Test
    @SuppressWarnings("removal")
    public void confirmedLanguageIsSavedAndAppRestarts() throws Exception {
        ChangeLanguageActivity activity = (ChangeLanguageActivity) new Session().run(
                new Intent(RuntimeEnvironment.getApplication(), ChangeLanguageActivity.class), 1);
        activity.languageRecycler.findViewHolderForAdapterPosition(5).itemView.performClick();
        System.setSecurityManager(new KeepProcess());
        try {
            activity.findViewById(R.id.title_tv_right_text).performClick();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals("es_ES", SPUtils.getString("language", ""));
        assertEquals(SplashActivity.class.getName(), SignIn.nextStarted().getComponent().getClassName());
    }
}
