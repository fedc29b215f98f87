package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A chapter's question shows after its text; the user's answer reaches the server, and the reward it gives shows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChapterQuizTest {
    /** The answer that reads TEXT, where it is drawn on READER's screen, or null. */
    private static View answer(ReadActivity reader, String text) {
        View answer = User.withText(reader.getWindow().getDecorView(), text);
        return answer != null && answer.getGlobalVisibleRect(new Rect()) ? answer : null;
    }

    @Test(timeout = 300_000)
    public void rightAnswerEarnsQuestionReward() throws Exception {
        SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        // Book 1002's first chapter has a question worth 5 coins; it follows the chapter's text.
        ReadActivity reader = ReadChapterTest.openReader("1002", new Session());
        if (reader.getBinding().guideFrame.getVisibility() == View.VISIBLE) User.tap(reader.getBinding().guideFrame);
        RecyclerView list = reader.getBinding().bookViewPager;
        for (int i = 0; i < 8 && answer(reader, "The lantern") == null; i++) {
            ReadChapterTest.swipe(reader, list, list.getWidth() / 2f, list.getHeight() * 0.8f, list.getWidth() / 2f, list.getHeight() * 0.2f);
        }
        // A tap on the answer, a moment after the page came (taps 1.5 s apart count once).
        User.pass(1600);
        assertNotNull("the answer on screen", answer(reader, "The lantern"));
        User.tap(answer(reader, "The lantern"));
        View root = reader.getWindow().getDecorView();
        User.waitFor("the answer's reward dialog", () -> root.findViewById(R.id.tv_point) != null && root.findViewById(R.id.tv_point).isShown());
        // The server's reward for the right answer shows in the reward dialog.
        assertEquals("5", ((TextView) root.findViewById(R.id.tv_point)).getText().toString());
        // Below it, the user's balance, its words spaced.
        TextView balance = root.findViewById(R.id.tv_my_balance);
        User.waitFor("the balance", balance::isShown);
        assertTrue(balance.getText().toString(), balance.getText().toString().matches("My balance: \\d+ Points"));
    }
}
