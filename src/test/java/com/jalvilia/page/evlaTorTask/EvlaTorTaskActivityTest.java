package com.jalvilia.page.evlaTorTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.FirstRun;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.storyon.databinding.ActivityEvlaTorTaskLayoutBinding;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The card-collection screen shows the server's running event and the user's unturned cards, ready to open. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EvlaTorTaskActivityTest {
    @Test
    public void eventScreenShowsRunningEvent() throws Exception {
        Session session = new Session();
        FirstRun.home(session); // the launcher, which loads the menus' pages
        Activity login = SignIn.withEmail(session, "alice@example.com", "secret1");
        EvlaTorTaskActivity.start(login);
        EvlaTorTaskActivity event = (EvlaTorTaskActivity) session.run(User.nextStarted("the card event"), 1);
        ActivityEvlaTorTaskLayoutBinding binding = (ActivityEvlaTorTaskLayoutBinding) event.getBinding();
        User.waitFor("the event and its unturned cards", () -> "Collect the lighthouse set".contentEquals(binding.tvTaskName.getText())
                && !event.getCardList().isEmpty() && event.getCardPackages().size() == 5);
        assertTrue(binding.tvTaskTimeShow.getText().toString().endsWith("2026-01-01 - 2027-12-31"));
        assertEquals("one card shown for each unturned one", event.getCardPackages().get(0).count, event.getCardList().size());
        assertEquals(event.getString(R.string.open_all_cards), binding.tvOpenAllCard.getText().toString());
        // While the event runs, its leaderboard mark shows, and a tap on it opens the leaderboard page for this event.
        User.tap(binding.ivMore);
        String board = User.nextStarted("the leaderboard").getStringExtra("originalUrl");
        assertTrue(board, board.endsWith("h5/leaderboard_page?taskid=ct1&"));
    }
}
