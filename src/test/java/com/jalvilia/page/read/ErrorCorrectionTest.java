package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.reader.ui.PageRect;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity;
import com.jalvilia.page.read.view.VerticalBookView;
import host.Session;
import host.User;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** A signed-in user long-presses a paragraph, opens its error correction from the menu, edits the copied text and submits it; the server keeps it and the screen closes. Other readers vote on it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ErrorCorrectionTest {
    /** Whether the server keeps a correction of PARAGRAPH that reads TEXT. */
    private static boolean stored(String paragraph, String text) {
        for (JsonObject owner : User.owners()) {
            if (!owner.has("corrections")) continue;
            for (JsonElement c : owner.getAsJsonArray("corrections")) {
                JsonObject kept = c.getAsJsonObject();
                if (kept.get("paragraphId").getAsString().equals(paragraph) && kept.get("changedParagraphContent").getAsString().endsWith(text)) return true;
            }
        }
        return false;
    }

    /** In READER, shown in SESSION, the user corrects paragraph PARAGRAPH of chapter CHAPTER from its long-press menu: the original copied, ADDITION added and sent. */
    static void correct(Session session, ReadActivity reader, int chapter, int paragraph, String addition) throws Exception {
        ReadChapterTest.openChapter(reader, chapter);
        View item = User.withText(ReadChapterTest.longPress(reader, chapter, paragraph), reader.getString(R.string.error_correction));
        assertNotNull("the menu offers error correction", item);
        User.tap(item);
        ErrorRewardedActivity correction = (ErrorRewardedActivity) session.run(User.nextStarted("the correction screen"), 2);
        String original = reader.chapterList.get(chapter).getParagraphList().get(paragraph).getParagraphContent().trim();
        assertEquals(original, correction.getBinding().originalContentText.getText().toString());

        User.tap(correction.getBinding().copyOriginalText);
        assertEquals(original, correction.getBinding().contentEditText.getText().toString());
        correction.getBinding().contentEditText.append(addition);
        User.tap(correction.getBinding().submitContentText);
        User.waitFor("the correction screen to close", correction::isFinishing);
    }

    @Test(timeout = 300_000)
    public void submittedCorrectionIsTaken() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        ReadActivity reader = ReadChapterTest.openReader("1001", session);
        ReadChapterTest.show(reader, true);
        try {
            correct(session, reader, 1, 1, " (fixed)");
            String paragraph = String.valueOf(reader.chapterList.get(1).getParagraphList().get(1).getParagraphId());
            assertTrue("the server keeps the correction", stored(paragraph, " (fixed)"));
        } finally {
            ReadChapterTest.show(reader, false);
        }
    }

    private final List<ReadActivity> shown = new ArrayList<>();

    @After
    public void hideReaders() throws Exception {
        for (ReadActivity reader : shown) ReadChapterTest.show(reader, false);
    }

    /** Book 1005's first chapter, which no other test comments on or corrects, in the reader of SESSION, signed in as EMAIL. */
    private ReadActivity reader(Session session, String email, String password) throws Exception {
        SignIn.withEmail(session, email, password);
        ReadActivity reader = ReadChapterTest.openReader("1005", session);
        ReadChapterTest.show(reader, true);
        shown.add(reader);
        ReadChapterTest.openChapter(reader, 0);
        return reader;
    }

    /** The row of TAB's list whose view TEXT_ID shows TEXT, or null. */
    private static View row(ErrorRewardedVoteFragment tab, String text, int textId) {
        RecyclerView list = tab.getBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shows = list.getChildAt(i).findViewById(textId);
            if (shows != null && shows.getText().toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** What Bob's correction of the first chapter's second paragraph adds. */
    private static final String BOBS = " (as Bob reads it)";

    /** A finger's tap on the mark at the end of the first chapter's second paragraph, where drawn; returns the vote tab it opens, once that lists Bob's correction. */
    private static ErrorRewardedVoteFragment openVotes(ReadActivity reader) throws Exception {
        RecyclerView pages = reader.getBinding().bookViewPager;
        VerticalBookView[] page = new VerticalBookView[1];
        Rect[] mark = new Rect[1];
        User.waitFor("the mark at the paragraph's end", () -> {
            try {
                ReadChapterTest.frames(reader, 100);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            for (int i = 0; i < pages.getChildCount(); i++) {
                View view = pages.getChildAt(i).findViewById(R.id.bookView);
                if (!(view instanceof VerticalBookView) || ((VerticalBookView) view).textPage == null || ((VerticalBookView) view).textPage.sortKey != 0) continue;
                for (PageRect region : ((VerticalBookView) view).highlightRegions) {
                    if (region.index != 1) continue;
                    page[0] = (VerticalBookView) view;
                    mark[0] = region.rect;
                }
            }
            return mark[0] != null;
        });
        ReadChapterTest.tap(reader, page[0], mark[0].exactCenterX(), mark[0].exactCenterY());
        ErrorRewardedVoteFragment[] tab = new ErrorRewardedVoteFragment[1];
        User.waitFor("the vote tab listing the correction", () -> (tab[0] = ParagraphCommentTest.tab(reader, ErrorRewardedVoteFragment.class)) != null
                && tab[0].requireView().isShown() && row(tab[0], BOBS, R.id.tv_paragraph_content) != null);
        return tab[0];
    }

    /** Once a vote's reward dialog has gone, the back key, which the dialog takes, closes it (it fills the screen); the mark, tapped again, opens its vote tab anew. */
    private static ErrorRewardedVoteFragment reopen(ReadActivity reader) throws Exception {
        User.waitFor("the reward dialog to close itself", () -> reader.getWindow().getDecorView().findViewById(R.id.tv_reward_point) == null);
        reader.getOnBackPressedDispatcher().onBackPressed();
        User.waitFor("the dialog closed", () -> ParagraphCommentTest.tab(reader, ErrorRewardedVoteFragment.class) == null);
        return openVotes(reader);
    }

    /** Two taps of a finger on the middle of VIEW, the second before the app has handled the first. */
    private static void doubleTap(View view) {
        Rect at = new Rect();
        assertTrue("the button is drawn", view.isShown() && view.getGlobalVisibleRect(at));
        for (int i = 0; i < 2; i++) {
            long down = SystemClock.uptimeMillis();
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        }
    }

    /** The coins of the user OPENID, less what reading paid today: what a vote pays shows in them alone. */
    private static double coinsBesideReading(String openid) {
        JsonObject owner = User.owner(openid);
        return owner.get("gold").getAsDouble() - (owner.has("readRewardGold") ? owner.get("readRewardGold").getAsDouble() : 0);
    }

    @Test(timeout = 600_000)
    public void readersVoteOnceOnAParagraphsCorrection() throws Exception {
        Session bobs = new Session();
        ReadActivity bob = reader(bobs, "bob@example.com", "secret2");
        correct(bobs, bob, 0, 1, BOBS);
        String paragraph = String.valueOf(bob.chapterList.get(0).getParagraphList().get(1).getParagraphId());

        // Alice's reader counts Bob's correction at the paragraph's end; a tap on the mark opens the vote tab, which lists it.
        ReadActivity alice = reader(new Session(), "alice@example.com", "secret1");
        ErrorRewardedVoteFragment tab = openVotes(alice);
        assertEquals("the mark counts the correction", 1, alice.chapterList.get(0).getParagraphList().get(1).getCorrectionNum());

        // She picks it and taps the bar's button twice: the thanks and the reward dialog's 2 points show; the server keeps one vote,
        // counts it, pays her 2 points once and refuses the second.
        double coins = coinsBesideReading("100001");
        User.tap(row(tab, BOBS, R.id.tv_paragraph_content).findViewById(R.id.rl_vote_bg));
        doubleTap(tab.getBinding().tvConfirm);
        View screen = alice.getWindow().getDecorView();
        User.waitFor("the thanks and the reward dialog's 2 points", () -> ShadowToast.showedToast(alice.getString(R.string.thank_your_support))
                && screen.findViewById(R.id.tv_reward_point) != null && "+ 2".contentEquals(((TextView) screen.findViewById(R.id.tv_reward_point)).getText()));
        User.waitFor("the second vote refused", () -> ShadowToast.showedToast("You have already voted on this paragraph"));
        String bobsCorrection = User.owner("100002").getAsJsonArray("corrections").get(0).getAsJsonObject().get("correctionId").getAsString();
        assertEquals(bobsCorrection, User.owner("100001").getAsJsonObject("votes").get(paragraph).getAsString());
        assertEquals(coins + 2, coinsBesideReading("100001"), 0);

        // Reopened, the tab shows her vote first, chosen, with its count, and no bar.
        tab = reopen(alice);
        View hers = row(tab, BOBS, R.id.tv_paragraph_content);
        assertEquals(1, tab.getBinding().recyclerView.getChildAdapterPosition(hers));
        assertEquals(View.VISIBLE, hers.findViewById(R.id.iv_vote_select).getVisibility());
        assertEquals(1, tab.getViewModel().getCorrectionListLiveData().getValue().getCorrectionList().get(0).getVoteNum());
        assertEquals(View.GONE, tab.getBinding().rlBottom.getVisibility());

        // Carol picks the original and votes: reopened, the original's row is hers.
        ReadActivity carol = reader(new Session(), "carol@example.com", "secret3");
        ErrorRewardedVoteFragment carols = openVotes(carol);
        String original = carol.chapterList.get(0).getParagraphList().get(1).getParagraphContent().trim();
        User.tap(row(carols, original, R.id.tv_original_content_head).findViewById(R.id.rl_root));
        User.tap(carols.getBinding().tvConfirm);
        User.waitFor("her tab loaded anew, without the bar", () -> carols.getBinding().rlBottom.getVisibility() == View.GONE);
        assertEquals("-1", User.owner("100003").getAsJsonObject("votes").get(paragraph).getAsString());
        ErrorRewardedVoteFragment again = reopen(carol);
        assertEquals(View.VISIBLE, row(again, original, R.id.tv_original_content_head).findViewById(R.id.iv_vote_select_head).getVisibility());
        assertEquals(View.GONE, again.getBinding().rlBottom.getVisibility());
    }
}
