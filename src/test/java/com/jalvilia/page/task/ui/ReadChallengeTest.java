package com.jalvilia.page.task.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.task.widget.ReadEarnPointView;
import host.Session;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * J15 / J30: the user joins the read challenge in the task centre, reads a minute in the reader, and the centre shows the stage reached.
 * The screen is tall enough to hold the task centre's challenge row as the replies come: the row misses a reply
 * posted before it is bound.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2400dp")
public class ReadChallengeTest {

    @Test
    public void joinThenReadAMinuteReachesFirstStage() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "carol@example.com", "secret3");
        Intent centre = new Intent(session.reached.get(0), TaskActivity.class).putExtra("position", 5);
        Activity task = session.run(centre, 1);
        String join = task.getString(R.string.join_the_challenge);
        SignIn.waitFor(() -> card(task) != null && join.contentEquals(card(task).getBinding().tvAction.getText()));
        card(task).getBinding().tvAction.performClick();
        ViewGroup decor = (ViewGroup) task.getWindow().getDecorView();
        SignIn.waitFor(() -> decor.findViewById(R.id.tv_ok) != null);
        for (int tick = 0; tick < 20; tick++) { // the user reads the dialog while the join reaches the server
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        decor.findViewById(R.id.tv_ok).performClick();
        SignIn.waitFor(() -> task.getString(R.string.go_get_now).contentEquals(card(task).getBinding().tvAction.getText()));
        assertEquals("joined", task.getString(R.string.go_get_now), card(task).getBinding().tvAction.getText().toString());

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001");
        NovelDetailActivity book = (NovelDetailActivity) new Session().run(detail, 4);
        book.getBinding().tvNext.performClick();
        SignIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ReadActivity reader = (ReadActivity) new Session().run(SignIn.nextStarted(), 6);
        SignIn.waitFor(() -> reader.getChallengeJoinResp() != null);
        assertTrue("the reader knows the user joined", reader.getChallengeJoinResp().isJoin);

        // A minute on the page (the server times the reports by its clock), then a page turn reports the reading time.
        long opened = System.currentTimeMillis();
        for (int tick = 0; tick < 700 && System.currentTimeMillis() - opened < 61000; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        ReadActivity.goToNextPage(reader);
        SignIn.waitFor(() -> reader.getChallengeTimeResp() != null && "1".equals(reader.getChallengeTimeResp().curTotalReadTime));
        assertEquals("1", reader.getChallengeTimeResp().curTotalReadTime);
        assertEquals(reader.getString(R.string.Completed_reading_minutes_challenge, "1"),
                reader.getBinding().readMinuteTipsText.getText().toString());

        Activity again = session.run(centre, 1);
        String earned = again.getString(R.string.read_earn_tootal_point, "20");
        SignIn.waitFor(() -> card(again) != null && earned.contentEquals(card(again).getBinding().tvTotalPoint.getText()));
        assertEquals(earned, card(again).getBinding().tvTotalPoint.getText().toString());
    }

    private static ReadEarnPointView card(Activity task) {
        ReadEarnPointView card = task.findViewById(R.id.readEarnPointView);
        return card != null && card.getVisibility() == View.VISIBLE ? card : null;
    }
}
