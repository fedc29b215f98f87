package com.jalvilia.page.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.common.UserSession;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.FirstRun;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.task.ui.TaskActivityTest;
import com.jalvilia.util.LoginUtils;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab shows the signed-in user's wallet as the server has it (the daily check-in credited), the ad-free card's words, and the new-version dot when the server's version is above the installed 0.9.5; the profile shows the server's GetMyInfo; the birthday row's picker saves the day, the gender sheet the gender; its log-out ends the session and resets the wallet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserInfoLogoutTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the badge's dot is drawn in pixels
    public void profileShowsUserAndLogoutClearsSession() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).versionName = "0.9.5";
        HomeActivity home = FirstRun.home(new Session());
        Activity task = TaskActivityTest.centre(new Session(), "bob@example.com", "secret2");
        double before = User.owner("100002").has("earnedTotal") ? User.owner("100002").get("earnedTotal").getAsDouble() : 0; // a correction earlier may have paid
        TaskActivityTest.tap(task, R.id.rl_btn, null);
        TaskActivityTest.waitIn(task, "the check-in's coins", () -> User.owner("100002").has("earnedTotal") && User.owner("100002").get("earnedTotal").getAsDouble() > before);
        JsonObject bob = User.owner("100002");
        String earned = bob.get("gold").getAsLong() + " " + bob.get("earnedToday").getAsLong() + " " + bob.get("earnedTotal").getAsLong();
        MeMenu.tab(home);
        User.waitFor("Bob's balance, today's and all coins earned, as the server has them", () -> earned.equals(wallet(home)));
        View card = home.findViewById(R.id.rl_read);
        assertNotNull("the card's title", User.withText(card, home.getString(R.string.vip_card_free)));
        assertNotNull("the card's tip", User.withText(card, home.getString(R.string.go_get_now)));
        User.waitFor("the new-version dot on the settings icon", () -> newVersionDot(home));

        User.tap(home.findViewById(R.id.ll_to_userinfo));
        UserInfoActivity info = (UserInfoActivity) new Session().run(User.nextStarted("the profile"), 2);
        TextView nickname = info.findViewById(R.id.tv_nickname);
        User.waitFor("Bob's nickname", () -> "Bob".contentEquals(nickname.getText()));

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
        User.waitFor("the Me tab's wallet reset", () -> "0 0 0".equals(wallet(home)));
    }

    /** Whether the Me tab's settings icon wears the badge's red dot. */
    private static boolean newVersionDot(HomeActivity home) {
        MeFragment me = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MeFragment) me = (MeFragment) f;
        View icon = me.getBinding().titleBar.titleIvLeftImage;
        Bitmap shot = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(shot));
        for (int x = 0; x < shot.getWidth(); x++) for (int y = 0; y < shot.getHeight(); y++) if (shot.getPixel(x, y) == 0xFFE53935) return true;
        return false;
    }

    /** The Me tab's balance (as its ticker reads it out), today's and all coins earned. */
    private static String wallet(Activity home) {
        return home.findViewById(R.id.tiv_my_balance).getContentDescription() + " " + ((TextView) home.findViewById(R.id.tv_income_today)).getText()
                + " " + ((TextView) home.findViewById(R.id.tv_cumulative_income)).getText();
    }
}
