package com.jalvilia.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.common.UserSession;
import com.facebook.FacebookActivity;
import com.jalvilia.lite.R;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.util.LoginUtils;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J25: log-in from the log-in screen, by email through the server's EmailLogin, by Google or by Facebook. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {
    @Test
    public void emailLoginSignsIn() throws Exception {
        Activity login = SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        assertTrue("the log-in screen closes", login.isFinishing());
        assertEquals("100001", UserSession.getOpenId());
        assertTrue(LoginUtils.isLoggedIn(login));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        Activity login = SignIn.withEmail(new Session(), "alice@example.com", "not-her-password");
        assertNotNull("the server's message is shown", ShadowToast.getLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", UserSession.getOpenId());
    }

    @Test
    public void facebookAnswerClosesLoginStep() throws Exception {
        Session.server();
        Session session = new Session();
        Activity entry = session.run(HomeMoreActivity.createIntent(RuntimeEnvironment.getApplication(), GoogleFacebook.class.getName()), 1);
        entry.findViewById(R.id.ll_login_facebook).performClick();
        Activity sdk = session.run(SignIn.nextStarted(), 2);
        assertTrue("Facebook's own screen answers at once", sdk instanceof FacebookActivity && sdk.isFinishing());
        Activity facebook = session.reached.get(1);
        ShadowActivity.IntentForResult request = shadowOf(facebook).getNextStartedActivityForResult();
        shadowOf(facebook).receiveResult(request.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        SignIn.waitFor(facebook::isFinishing);
        assertTrue("the Facebook step closes", facebook.isFinishing());
        assertEquals("", UserSession.getOpenId());
    }

    @Test
    public void cancelledGoogleSignInReportsFailure() throws Exception {
        Session.server();
        Activity entry = new Session().run(HomeMoreActivity.createIntent(RuntimeEnvironment.getApplication(), GoogleFacebook.class.getName()), 1);
        entry.findViewById(R.id.ll_login_google).performClick();
        SignIn.waitFor(() -> shadowOf(entry).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(entry).getNextStartedActivityForResult();
        shadowOf(entry).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        SignIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(entry.getString(R.string.failed_login_information), ShadowToast.getTextOfLatestToast());
        assertEquals("", UserSession.getOpenId());
        assertFalse(entry.isFinishing());
    }
}
