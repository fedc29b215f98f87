package com.jalvilia.page.login;

import android.app.Activity;
import android.widget.EditText;
import com.jalvilia.lite.R;
import com.jalvilia.page.common.HomeMoreActivity;
import host.Session;
import host.User;
import org.robolectric.RuntimeEnvironment;

/** The user's way in, for the jobs that need a signed-in user: the log-in screen, then email log-in. */
public final class SignIn {
    private SignIn() {}

    /** Signs in through the app's screens and returns the email log-in screen, once it has closed. */
    public static Activity withEmail(Session session, String email, String password) throws Exception {
        Activity login = typeIn(session, email, password);
        User.waitFor("the log-in screen to close", login::isFinishing);
        return login;
    }

    /** Opens the email log-in from the log-in screen, types EMAIL and PASSWORD, taps Log in and returns that screen. */
    public static Activity typeIn(Session session, String email, String password) throws Exception {
        Session.server();
        Activity entry = session.run(HomeMoreActivity.createIntent(RuntimeEnvironment.getApplication(), GoogleFacebook.class.getName()), 1);
        User.tap(entry.findViewById(R.id.tv_go_to_email_login));
        Activity login = session.run(User.nextStarted("the email log-in"), 1);
        ((EditText) login.findViewById(R.id.et_phone_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        User.tap(login.findViewById(R.id.ll_code_login));
        return login;
    }
}
