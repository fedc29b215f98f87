package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.page.login.SignIn;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A signed-in reader who stays on a page until the reward circle fills, then turns the page, is paid the server's reading reward. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReadRewardTest {
    @Test(timeout = 300_000)
    public void fullCircleThenPageTurnPaysReward() throws Exception {
        SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        ReadActivity reader = ReadChapterTest.openReader();
        User.waitFor("the reward circle to fill", () -> reader.isRewardPending);
        int before = reader.accumulatedPoints;

        // The guide, where it covers the page, takes the first tap; a swipe up then scrolls the text on.
        if (reader.getBinding().guideFrame.getVisibility() == View.VISIBLE) User.tap(reader.getBinding().guideFrame);
        ReadChapterTest.fromFirstChapter(reader);
        RecyclerView list = reader.getBinding().bookViewPager;
        ReadChapterTest.swipe(reader, list, list.getWidth() / 2f, list.getHeight() * 0.8f, list.getWidth() / 2f, list.getHeight() * 0.2f);
        User.waitFor("the reading reward", () -> reader.accumulatedPoints > before);
        assertEquals(before + 10, reader.accumulatedPoints);
        assertEquals(String.valueOf(before + 10), reader.getBinding().totalPointText.getText().toString());
    }
}
