package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.storage2.DatabaseManager;
import com.jalvilia.page.login.SignIn;
import host.Session;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import ui.lifecycle.observe.HttpLogger2;

/** J15: a signed-in reader who stays on a page until the reward circle fills, then turns the page, is paid the server's reading reward. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReadRewardTest {
    /**
     * Each test is a new start of the app: Robolectric closes the database the previous test opened, and
     * the screens earlier tests left open no longer take the app's events.
     */
    @Before
    public void newProcess() {
        DatabaseManager.instance = null;
        HttpLogger2.BannerClickListener.instance.entries.clear();
    }

    @Test
    public void fullCircleThenPageTurnPaysReward() throws Exception {
        SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        ReadActivity reader = ReadChapterTest.openReader();
        SignIn.waitFor(() -> reader.isRewardPending);
        assertTrue("the reward circle fills", reader.isRewardPending);
        int before = reader.accumulatedPoints;

        ReadActivity.goToNextPage(reader);
        SignIn.waitFor(() -> reader.accumulatedPoints > before);
        assertEquals(before + 10, reader.accumulatedPoints);
        assertEquals(String.valueOf(before + 10), reader.getBinding().totalPointText.getText().toString());
    }
}
