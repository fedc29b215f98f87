/*
 * Walks one signed-in user through the read challenge. The user joins from the task centre's card
 * and confirms the dialog, opens the reader from a book's detail screen, lets a minute of real
 * time pass, then turns a page to report it. Reopening the centre then shows the points earned.
 * TaskActivityTest's helpers wait past the centre's popup, scroll its list and tap uncovered
 * controls.
 */
package com.jalvilia.page.task.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.task.widget.ReadEarnPointView;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The user joins the read challenge in the task centre, reads a minute in the reader, and the centre shows the stage reached. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReadChallengeTest {

    @Test
    public void joinThenReadAMinuteReachesFirstStage() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "carol@example.com", "secret3");
        // The same intent is kept and run again at the end, so the second visit opens the centre
        // the same way.
        Intent centre = new Intent(session.reached.get(0), TaskActivity.class).putExtra("position", 5);
        Activity task = session.run(centre, 1);
        String join = task.getString(R.string.join_the_challenge);
        // Each poll, swipedTo scrolls the list a third of its height until the card is visible.
        // The action label must also read the join text, which shows the card's state has loaded.
        TaskActivityTest.waitIn(task, "the challenge's card", () -> TaskActivityTest.swipedTo(task, () -> card(task)) != null && join.contentEquals(card(task).getBinding().tvAction.getText()));
        TaskActivityTest.tap(task, R.id.tv_action, card(task));
        View decor = task.getWindow().getDecorView();
        // Waiting for the server as well as the dialog means that, before ok is tapped, some
        // account the server holds has a "challenge" entry.
        User.waitFor("the join to reach the server, with its dialog", () -> decor.findViewById(R.id.tv_ok) != null
                && decor.findViewById(R.id.tv_ok).isShown() && User.owners().stream().anyMatch(owner -> owner.has("challenge")));
        View tips = ((View) decor.findViewById(R.id.tv_ok).getParent()).findViewById(R.id.tips);
        assertTrue("the dialog says what its numbers are", tips.isShown() && ((android.widget.TextView) tips).length() > 0);
        assertEquals("the dialog names its hours once", "Valid for 24 hours", ((android.widget.TextView) decor.findViewById(R.id.tv_hours)).getText().toString());
        User.tap(decor.findViewById(R.id.tv_ok));
        // After ok, the label switching to go_get_now marks the card as a joined challenge.
        TaskActivityTest.waitIn(task, "the card of a joined challenge", () -> task.getString(R.string.go_get_now).contentEquals(card(task).getBinding().tvAction.getText()));

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001");
        // The detail screen runs in a new Session; tapping tvNext starts the reader, whose intent
        // nextStarted hands over.
        NovelDetailActivity book = (NovelDetailActivity) new Session().run(detail, 4);
        User.tap(book.getBinding().tvNext);
        ReadActivity reader = (ReadActivity) new Session().run(User.nextStarted("the reader"), 6);
        User.waitFor("the reader's challenge state", () -> reader.getChallengeJoinResp() != null);
        assertTrue("the reader knows the user joined", reader.getChallengeJoinResp().isJoin);

        // A minute on the page (the server times the reports by its clock), then a page turn reports the reading time.
        long opened = System.currentTimeMillis();
        while (System.currentTimeMillis() - opened < 61000) User.pass(1000);
        ReadActivity.goToNextPage(reader);
        // curTotalReadTime is a string, so "1" means one minute counted; the tip text is then
        // built from the same "1".
        User.waitFor("a minute's report", () -> reader.getChallengeTimeResp() != null && "1".equals(reader.getChallengeTimeResp().curTotalReadTime));
        assertEquals(reader.getString(R.string.Completed_reading_minutes_challenge, "1"),
                reader.getBinding().readMinuteTipsText.getText().toString());

        // The sign-in session reopens the centre with the kept intent; "20" is the points text the
        // first stage should show.
        Activity again = session.run(centre, 1);
        String earned = again.getString(R.string.read_earn_tootal_point, "20");
        TaskActivityTest.waitIn(again, "the first stage's points", () -> TaskActivityTest.swipedTo(again, () -> card(again)) != null && earned.contentEquals(card(again).getBinding().tvTotalPoint.getText()));
    }

    /**
     * Returns null unless the card is shown, so swipedTo keeps scrolling; callers fetch it again
     * on each poll instead of holding a stale view.
     */
    private static ReadEarnPointView card(Activity task) {
        ReadEarnPointView card = task.findViewById(R.id.readEarnPointView);
        return card != null && card.isShown() ? card : null;
    }
}
