package com.jalvilia.page.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.common.UserSession;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.FirstRun;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.util.LoginUtils;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** J26: the signed-in user's profile shows the server's GetMyInfo; the birthday row's picker saves the day, the gender sheet the gender; its log-out ends the session. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserInfoLogoutTest {
    @Test
    public void profileShowsUserAndLogoutClearsSession() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        UserInfoActivity info = (UserInfoActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class), 2);
        TextView nickname = info.findViewById(R.id.tv_nickname);
        User.waitFor("Alice's nickname", () -> "Alice".contentEquals(nickname.getText()));

        User.tap(info.findViewById(R.id.ll_birthday));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 17);
        User.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        TextView birthday = info.findViewById(R.id.tv_birthday);
        User.waitFor("the birthday picked", () -> "1990-05-17".contentEquals(birthday.getText()));

        // The gender row's sheet: Female, then kept private; the row shows it once the server has it.
        View decor = info.getWindow().getDecorView();
        User.tap(info.findViewById(R.id.ll_gender));
        User.waitFor("the gender sheet", () -> decor.findViewById(R.id.tv_woman) != null);
        User.tap(User.withText(FirstRun.popupOf(decor.findViewById(R.id.tv_woman)), "Female"));
        User.waitFor("the choice to show it", () -> decor.findViewById(R.id.tv_private) != null);
        User.tap(User.withText(FirstRun.popupOf(decor.findViewById(R.id.tv_private)), "Keep it private"));
        TextView gender = info.findViewById(R.id.tv_gender);
        User.waitFor("Female on the profile", () -> "Female".contentEquals(gender.getText()));

        User.tap(info.findViewById(R.id.tv_logout));
        assertTrue("the profile closes", info.isFinishing());
        assertEquals("", UserSession.getOpenId());
        assertFalse(LoginUtils.isLoggedIn(info));
    }
}
