package com.jalvilia.page.task.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import host.Session;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** J30: the signed-in user's task centre shows the check-in card from the server; check-in goes through a rewarded video. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TaskActivityTest {
    @Test
    public void checkInCardShowsBalanceAndAsksForVideo() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        Activity task = session.run(new Intent(session.reached.get(0), TaskActivity.class), 1);
        SignIn.waitFor(() -> task.findViewById(R.id.tv_my_gold) != null
                && "500".contentEquals(((TextView) task.findViewById(R.id.tv_my_gold)).getText()));
        TextView gold = task.findViewById(R.id.tv_my_gold);
        assertEquals("500", gold.getText().toString());

        task.findViewById(R.id.rl_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(task.getString(R.string.insufficient_video_resources), ShadowToast.getTextOfLatestToast());
        assertEquals("500", gold.getText().toString());
    }
}
