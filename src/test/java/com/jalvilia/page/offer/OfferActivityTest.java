package com.jalvilia.page.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.drake.statelayout.Status;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.task.ui.TaskActivity;
import com.jalvilia.page.task.ui.TaskActivityTest;
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBinding;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J31: an offer wall that can't be had (the SDK's stand-in) leaves the signed-in user on the error state, not a blank page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OfferActivityTest {
    @Test
    public void unavailableWallShowsError() throws Exception {
        Session session = new Session();
        Activity login = SignIn.withEmail(session, "alice@example.com", "secret1");
        OfferActivity.start(login, 4);
        Activity offer = session.run(SignIn.nextStarted(), 2);
        assertEquals(OfferActivity.class, offer.getClass());
        assertEquals(Status.ERROR, ((ActivityOfferLayoutBinding) ((OfferActivity) offer).getBinding()).slRoot.getStatus());
        TextView error = offer.findViewById(R.id.tv_null);
        assertTrue("the app's error view shows", error != null && error.isShown());
        assertEquals(offer.getString(R.string.net_request_failure), error.getText().toString());
    }

    /**
     * Play-to-earn stages come from the coins each user earned in partner apps: Alice, past the first stage,
     * finds its box in the task centre and takes its coins; Dave, who earned none, has no such box.
     */
    @Test
    public void playToEarnStageBoxIsTheUsersOwn() throws Exception {
        Activity alice = centre("alice@example.com", "secret1");
        String stage = "Play-to-earn: 500 coins earned";
        SignIn.waitFor(() -> TaskActivityTest.box(alice, stage) != null);
        TextView gold = alice.findViewById(R.id.tv_my_gold);
        SignIn.waitFor(() -> gold.getText().length() > 0);
        int coins = Integer.parseInt(gold.getText().toString());
        TaskActivityTest.box(alice, stage).findViewById(R.id.rl_gift_box).performClick();
        SignIn.waitFor(() -> String.valueOf(coins + 50).contentEquals(gold.getText()));
        assertEquals(String.valueOf(coins + 50), gold.getText().toString());

        Activity dave = centre("dave@example.com", "secret4");
        SignIn.waitFor(() -> dave.findViewById(R.id.tv_my_gold) != null && ((TextView) dave.findViewById(R.id.tv_my_gold)).getText().length() > 0);
        assertNull(TaskActivityTest.box(dave, stage));
    }

    /** The task centre as a signed-in user opens it. */
    private static Activity centre(String email, String password) throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, email, password);
        return session.run(new Intent(session.reached.get(0), TaskActivity.class), 3);
    }
}
