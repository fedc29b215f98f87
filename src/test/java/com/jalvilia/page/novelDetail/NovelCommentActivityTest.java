/*
 * Tests the comment page's review flow by touching it as a user would. rateFiveStars signs the
 * reader in, opens a given book's comment page and taps the last star with synthetic touch events,
 * which opens the review dialog. Each test then types into that dialog, taps publish, and polls
 * both ApiServer.data() and the list on screen. carolsComment finds the stored review by owner id
 * and book id. The three tests each rate a different book id.
 */
package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** A signed-in reader rates a book on its comment page, writes a review, publishes it to the server and sees it listed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NovelCommentActivityTest {
    /** Signs Carol in, opens the comment page of NOVEL and taps its last star, which opens the review dialog. */
    private static NovelCommentActivity rateFiveStars(String novel) throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "carol@example.com", "secret3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class).putExtra("novelId", novel);
        // The returned activity is the one every later lookup and tap goes through.
        NovelCommentActivity comments = (NovelCommentActivity) session.run(intent, 2);
        tapLastStar(comments.getBinding().bigStarBar);
        // The star tap only posts work, so the dialog is awaited rather than assumed.
        User.waitFor("the review dialog", () -> comments.findViewById(R.id.edit_comment) != null);
        return comments;
    }

    /** A finger's tap on the fifth star, where BAR draws it. */
    static void tapLastStar(View bar) {
        // Takes window coordinates because the events are dispatched to the root view, whose own
        // coordinates are window coordinates.
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // A hidden or unlaid bar would give meaningless coordinates, so the test fails here
        // instead.
        assertTrue("the stars are shown", bar.isShown() && bar.getWidth() > 0);
        // With five equal stars the fifth spans 80–100% of the width, so 90% lands inside it. For
        // example, a bar 500 wide at x 20 gives x 470, with y at half the height.
        float x = at[0] + bar.getWidth() * 0.9f, y = at[1] + bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events share one point 60 ms apart, so the bar sees a tap. Dispatching
        // from the root lets normal hit-testing route them to the bar.
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        // Under PAUSED looper mode, anything the tap posted runs only when the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Carol's stored comment on NOVEL, or null. */
    private static JsonObject carolsComment(ApiServer server, String novel) {
        // Entries with no "owner" member are skipped, and the first entry matching both the owner
        // and the book is returned.
        for (JsonElement e : server.data().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("owner") && c.get("owner").getAsString().equals("100003") && c.get("novelId").getAsString().equals(novel)) return c;
        }
        return null;
    }

    /**
     * Checks only the rows currently attached to the list, without scrolling. A review laid out
     * off screen reads as absent.
     */
    private static boolean listShows(NovelCommentActivity comments, String text) {
        RecyclerView list = comments.getBinding().baseRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_comment_content);
            if (content != null && content.getText().toString().contains(text)) return true;
        }
        return false;
    }

    @Test
    public void ratingOpensReviewThatReachesServer() throws Exception {
        NovelCommentActivity comments = rateFiveStars("1002");
        ((EditText) comments.findViewById(R.id.edit_comment)).setText("Dragons, storms and a crown worth the wait.");
        User.tap(comments.findViewById(R.id.tv_publish));
        String review = "worth the wait";
        ApiServer server = Session.server();
        // Matches the substring against the whole serialized comments array, so any stored comment
        // holding it counts.
        User.waitFor("the review on the server", () -> server.data().get("comments").toString().contains(review));
        User.waitFor("the review in the list", () -> listShows(comments, review));
    }

    /** A second review replaces the first only after the overwrite is confirmed; the dialog opens holding the first. */
    @Test
    public void secondReviewOverwritesTheFirstOnceConfirmed() throws Exception {
        NovelCommentActivity comments = rateFiveStars("1005");
        String first = "A blade story that keeps its promises.";
        ((EditText) comments.findViewById(R.id.edit_comment)).setText(first);
        User.tap(comments.findViewById(R.id.tv_publish));
        // getCommentContent returning the first text shows the page now treats it as this reader's
        // own review.
        User.waitFor("the first review to be listed as Carol's", () -> first.equals(comments.getCommentContent()));
        tapLastStar(comments.getBinding().bigStarBar);
        User.waitFor("the review dialog", () -> comments.findViewById(R.id.edit_comment) != null);
        EditText edit = comments.findViewById(R.id.edit_comment);
        // Rating again reopens the dialog filled with the stored review, not empty.
        assertEquals(first, edit.getText().toString());
        edit.setText("On a second read the duel chapters shine.");
        User.tap(comments.findViewById(R.id.tv_publish));
        ApiServer server = Session.server();
        // Checked right after publish: the server still holds the first review, because the
        // overwrite waits for the confirmation.
        assertEquals(first, carolsComment(server, "1005").get("content").getAsString());
        // ok_tv confirms the overwrite, and only then does the second text reach the server.
        User.tap(comments.findViewById(R.id.ok_tv));
        User.waitFor("the second review on the server", () -> carolsComment(server, "1005").get("content").getAsString().startsWith("On a second read"));
    }

    /** The word minimum: a review of 1 to 5 characters is refused on the spot; stars without words are sent alone. */
    @Test
    public void shortReviewIsRefusedWhileStarsAloneAreSent() throws Exception {
        NovelCommentActivity comments = rateFiveStars("1003");
        EditText edit = comments.findViewById(R.id.edit_comment);
        // "Great" is five characters, inside the refused range of 1 to 5.
        edit.setText("Great");
        User.tap(comments.findViewById(R.id.tv_publish));
        assertEquals("Please write at least 5 words", ShadowToast.getTextOfLatestToast());
        // An empty text bypasses the minimum, so the rating is sent without words.
        edit.setText("");
        User.tap(comments.findViewById(R.id.tv_publish));
        ApiServer server = Session.server();
        User.waitFor("Carol's rating on the server", () -> carolsComment(server, "1003") != null);
        JsonObject stored = carolsComment(server, "1003");
        // The fifth star is stored as a score of 5, and the content is stored as the empty string.
        assertEquals(5, stored.get("score").getAsInt());
        assertEquals("", stored.get("content").getAsString());
    }
}
