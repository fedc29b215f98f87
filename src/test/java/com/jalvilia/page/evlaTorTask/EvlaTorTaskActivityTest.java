package com.jalvilia.page.evlaTorTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.storyon.databinding.ActivityEvlaTorTaskLayoutBinding;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J32: the card-collection screen shows the server's running event and the user's two unturned cards, ready to open. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EvlaTorTaskActivityTest {
    @Test
    public void eventScreenShowsRunningEvent() throws Exception {
        Session session = new Session();
        Activity login = SignIn.withEmail(session, "alice@example.com", "secret1");
        EvlaTorTaskActivity.start(login);
        EvlaTorTaskActivity event = (EvlaTorTaskActivity) session.run(SignIn.nextStarted(), 2);
        ActivityEvlaTorTaskLayoutBinding binding = (ActivityEvlaTorTaskLayoutBinding) event.getBinding();
        assertFalse(event.isFinishing());
        assertEquals("Collect the lighthouse set", binding.tvTaskName.getText().toString());
        assertTrue(binding.tvTaskTimeShow.getText().toString().endsWith("2026-01-01 - 2027-12-31"));
        assertEquals(2, event.getCardList().size());
        assertEquals(event.getString(R.string.open_all_cards), binding.tvOpenAllCard.getText().toString());
    }
}
