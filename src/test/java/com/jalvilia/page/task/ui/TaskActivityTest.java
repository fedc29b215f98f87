package com.jalvilia.page.task.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import host.Session;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J30: the signed-in user's task centre shows the check-in card from the server; check-in goes through after its rewarded video (J35). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TaskActivityTest {
    @Test
    public void checkInCardShowsBalanceAndChecksInAfterVideo() throws Exception {
        Session session = new Session();
        Session.server();
        session.run(Session.launcherIntent(), 20);
        SignIn.withEmail(session, "alice@example.com", "secret1");
        Activity task = session.run(new Intent(session.reached.get(0), TaskActivity.class), 1);
        SignIn.waitFor(() -> task.findViewById(R.id.tv_my_gold) != null
                && "500".contentEquals(((TextView) task.findViewById(R.id.tv_my_gold)).getText()));
        TextView gold = task.findViewById(R.id.tv_my_gold);
        assertEquals("500", gold.getText().toString());

        task.findViewById(R.id.rl_btn).performClick();
        SignIn.waitFor(() -> "510".contentEquals(gold.getText()));
        assertEquals("the first day's 10 coins, paid after the video", "510", gold.getText().toString());
    }

    /**
     * "Read 3 chapters today" counts the chapters this user opened in the reader: the task centre has no
     * box for it before, shows its box after three chapters, and the box pays its coins once.
     */
    @Test
    public void threeChaptersReadOpenTheTaskBoxOnce() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "dave@example.com", "secret4");
        Activity before = session.run(new Intent(session.reached.get(0), TaskActivity.class), 3);
        assertNull(box(before, "Read 3 chapters today"));
        before.finish();

        read("1002", 2);
        read("1003", 1);
        Activity task = new Session().run(new Intent(session.reached.get(0), TaskActivity.class), 1);
        SignIn.waitFor(() -> box(task, "Read 3 chapters today") != null);
        TextView gold = task.findViewById(R.id.tv_my_gold);
        SignIn.waitFor(() -> gold.getText().length() > 0);
        int coins = Integer.parseInt(gold.getText().toString());
        box(task, "Read 3 chapters today").findViewById(R.id.rl_gift_box).performClick();
        SignIn.waitFor(() -> String.valueOf(coins + 20).contentEquals(gold.getText()));
        assertEquals(String.valueOf(coins + 20), gold.getText().toString());

        box(task, "Read 3 chapters today").findViewById(R.id.rl_gift_box).performClick();
        pause(3000);
        assertEquals("taken once", String.valueOf(coins + 20), gold.getText().toString());
    }

    /** Opens the book's reader from its detail screen and reads CHAPTERS chapters, turning pages to each next one. */
    private static void read(String novelId, int chapters) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", novelId);
        NovelDetailActivity detail = (NovelDetailActivity) new Session().run(intent, 3);
        detail.getBinding().tvNext.performClick();
        SignIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ReadActivity reader = (ReadActivity) new Session().run(SignIn.nextStarted(), 4);
        for (int turn = 0; turn < 20 && lastLoaded(reader) < chapters - 1; turn++) {
            ReadActivity.goToNextPage(reader);
            pause(1000);
        }
        reader.finish();
    }

    /** The index of the last chapter whose text the reader holds. */
    private static int lastLoaded(ReadActivity reader) {
        int last = -1;
        for (int i = 0; i < reader.chapterList.size(); i++) {
            if (reader.chapterList.get(i).getParagraphList() != null && !reader.chapterList.get(i).getParagraphList().isEmpty()) last = i;
        }
        return last;
    }

    private static void pause(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The task centre's reward box titled TITLE, or null. */
    public static View box(Activity task, String title) {
        RecyclerView boxes = task.findViewById(R.id.rv_gift_task);
        for (int i = 0; boxes != null && i < boxes.getChildCount(); i++) {
            TextView name = boxes.getChildAt(i).findViewById(R.id.tv_gift_title);
            if (name != null && title.contentEquals(name.getText())) return boxes.getChildAt(i);
        }
        return null;
    }
}
