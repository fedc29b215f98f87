/*
 * Each case starts a new Session and checks UserSession.getOpenId afterwards: "100001" after a
 * good email log-in, and the empty string after a wrong password, a Facebook answer without a
 * log-in, or a cancelled Google sign-in. The email cases use SignIn's helpers. The other cases
 * open HomeMoreActivity with GoogleFacebook's class name and drive taps, started intents and
 * activity results by hand. Sign-up takes its verification code from the server's emailCodes data,
 * keyed by the email address.
 */
package com.jalvilia.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import app.common.UserSession;
import com.facebook.FacebookActivity;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.util.LoginUtils;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Log-in from the log-in screen, by email through the server's EmailLogin, by Google or by Facebook; sign-up by email. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {
    @Test
    public void emailLoginSignsIn() throws Exception {
        // The open id must read 100001, and LoginUtils must agree that the user is logged in.
        Activity login = SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        assertEquals("100001", UserSession.getOpenId());
        assertTrue(LoginUtils.isLoggedIn(login));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        Activity login = SignIn.typeIn(new Session(), "alice@example.com", "not-her-password");
        // The toast must carry the server's text word for word, the screen must stay open, and no
        // open id is stored.
        User.waitFor("the server's message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", UserSession.getOpenId());
    }

    /** A new email gets the code the server mails, signs up with it, and the success screen's Log in leads back to the email log-in. */
    @Test
    public void signUpWithMailedCode() throws Exception {
        Session.server();
        Session session = new Session();
        // The entry screen is HomeMoreActivity hosting GoogleFacebook, named by class name.
        Activity entry = session.run(HomeMoreActivity.createIntent(RuntimeEnvironment.getApplication(), GoogleFacebook.class.getName()), 1);
        User.tap(entry.findViewById(R.id.tv_go_to_email_login));
        Activity login = session.run(User.nextStarted("the email log-in"), 1);
        User.tap(login.findViewById(R.id.ll_regist));
        Activity signUp = session.run(User.nextStarted("the sign-up"), 1);
        String email = "grace@example.com";
        ((EditText) signUp.findViewById(R.id.et_email)).setText(email);
        User.tap(signUp.findViewById(R.id.tv_send_vcode));
        JsonObject mail = Session.server().data();
        // Sending is asynchronous, so the code is polled from the server data under the typed
        // email before it is typed in.
        User.waitFor("the mailed code", () -> mail.has("emailCodes") && mail.getAsJsonObject("emailCodes").has(email));
        ((EditText) signUp.findViewById(R.id.et_email_vcode)).setText(mail.getAsJsonObject("emailCodes").get(email).getAsString());
        ((EditText) signUp.findViewById(R.id.et_password_regist)).setText("abc123");
        ((EditText) signUp.findViewById(R.id.et_password_again)).setText("abc123");
        // Both password fields hold the same "abc123".
        User.tap(signUp.findViewById(R.id.ll_next));
        Activity done = session.run(User.nextStarted("the success screen"), 1);
        assertEquals(done.getString(R.string.regist_success), ((TextView) done.findViewById(R.id.tv_email_success)).getText().toString());
        User.tap(done.findViewById(R.id.ll_go_login));
        // Log in must finish the success screen and leave the earlier email log-in screen open
        // beneath it, rather than start a new one.
        assertTrue("back to the email log-in", done.isFinishing() && !login.isFinishing());
    }

    @Test
    public void facebookAnswerClosesLoginStep() throws Exception {
        Session.server();
        Session session = new Session();
        Activity entry = session.run(HomeMoreActivity.createIntent(RuntimeEnvironment.getApplication(), GoogleFacebook.class.getName()), 1);
        User.tap(entry.findViewById(R.id.ll_login_facebook));
        session.run(User.nextStarted("Facebook's screen"), 2);
        // Index 2 is Facebook's own activity and index 1 the app's Facebook step that started it
        // for a result.
        Activity sdk = session.reached.get(2);
        assertTrue("Facebook's own screen answers at once", sdk instanceof FacebookActivity && sdk.isFinishing());
        Activity facebook = session.reached.get(1);
        ShadowActivity.IntentForResult request = shadowOf(facebook).getNextStartedActivityForResult();
        // Robolectric does not pass results between activities on its own, so the SDK screen's
        // result code and intent are handed back to the step by hand.
        shadowOf(facebook).receiveResult(request.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        User.waitFor("the Facebook step to close", facebook::isFinishing);
        // The step closes with that answer, yet no open id is stored.
        assertEquals("", UserSession.getOpenId());
    }

    @Test
    public void cancelledGoogleSignInReportsFailure() throws Exception {
        Session.server();
        Activity entry = new Session().run(HomeMoreActivity.createIntent(RuntimeEnvironment.getApplication(), GoogleFacebook.class.getName()), 1);
        User.tap(entry.findViewById(R.id.ll_login_google));
        User.waitFor("Google's sign-in screen", () -> shadowOf(entry).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(entry).getNextStartedActivityForResult();
        // RESULT_CANCELED with no data stands for the user backing out of Google's screen.
        shadowOf(entry).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        User.waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        assertEquals(entry.getString(R.string.failed_login_information), ShadowToast.getTextOfLatestToast());
        assertEquals("", UserSession.getOpenId());
        // The failure shows as a toast, while the entry screen stays open and no open id is
        // stored.
        assertFalse(entry.isFinishing());
    }
}
