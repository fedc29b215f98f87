package com.jalvilia.page.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;
import com.drake.statelayout.Status;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.task.ui.TaskActivityTest;
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBinding;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** An offer wall that can't be had (the SDK's stand-in) leaves the signed-in user on the error state, not a blank page, and its back arrow leaves it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OfferActivityTest {
    @Test
    public void unavailableWallShowsError() throws Exception {
        Session session = new Session();
        Activity login = SignIn.withEmail(session, "alice@example.com", "secret1");
        OfferActivity.start(login, 4);
        OfferActivity offer = (OfferActivity) session.run(User.nextStarted("the offer wall"), 1);
        User.waitFor("the error state", () -> ((ActivityOfferLayoutBinding) offer.getBinding()).slRoot.getStatus() == Status.ERROR
                && offer.findViewById(R.id.tv_null) != null && offer.findViewById(R.id.tv_null).isShown());
        assertEquals(offer.getString(R.string.net_request_failure), ((TextView) offer.findViewById(R.id.tv_null)).getText().toString());
        ImageView back = offer.findViewById(R.id.title_iv_left_image);
        assertNotNull("the back arrow shows a picture", back.getDrawable());
        User.tap(back);
        assertTrue("the back arrow leaves the wall", offer.isFinishing());
    }

    /** Play-to-earn stages come from the coins each user earned in partner apps: Alice, past the first stage, finds its box in the task centre and takes its coins. */
    @Test
    public void playToEarnStageBoxPaysItsCoins() throws Exception {
        Activity alice = TaskActivityTest.centre(new Session(), "alice@example.com", "secret1");
        String stage = "Play-to-earn: 500 coins earned";
        TaskActivityTest.waitIn(alice, "the stage's box", () -> TaskActivityTest.box(alice, stage) != null);
        TextView gold = alice.findViewById(R.id.tv_my_gold);
        int coins = Integer.parseInt(gold.getText().toString());
        TaskActivityTest.tap(alice, R.id.rl_gift_box, TaskActivityTest.box(alice, stage));
        TaskActivityTest.waitIn(alice, "the stage's 50 coins", () -> String.valueOf(coins + 50).contentEquals(gold.getText()));
    }
}
