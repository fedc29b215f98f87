package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** J18: a signed-in reader rates a book on its comment page, writes a review, publishes it to the server and sees it listed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NovelCommentActivityTest {
    /** Signs Carol in, opens the comment page of NOVEL and taps its last star, which opens the review dialog. */
    private static NovelCommentActivity rateFiveStars(String novel) throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "carol@example.com", "secret3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class).putExtra("novelId", novel);
        NovelCommentActivity comments = (NovelCommentActivity) session.run(intent, 2);
        long now = SystemClock.uptimeMillis();
        comments.getBinding().bigStarBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10000f, 5f, 0));
        SignIn.waitFor(() -> comments.findViewById(R.id.edit_comment) != null);
        return comments;
    }

    /** Carol's stored comment on NOVEL, or null. */
    private static JsonObject carolsComment(ApiServer server, String novel) {
        for (JsonElement e : server.data().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("owner") && c.get("owner").getAsString().equals("100003") && c.get("novelId").getAsString().equals(novel)) return c;
        }
        return null;
    }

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
        comments.findViewById(R.id.tv_publish).performClick();
        String review = "worth the wait";
        ApiServer server = Session.server();
        SignIn.waitFor(() -> server.data().get("comments").toString().contains(review));
        assertTrue(server.data().get("comments").toString().contains(review));
        SignIn.waitFor(() -> listShows(comments, review));
        assertTrue("the list shows the stored review", listShows(comments, review));
    }

    /** A second review replaces the first only after the overwrite is confirmed; the dialog opens holding the first. */
    @Test
    public void secondReviewOverwritesTheFirstOnceConfirmed() throws Exception {
        NovelCommentActivity comments = rateFiveStars("1005");
        String first = "A blade story that keeps its promises.";
        ((EditText) comments.findViewById(R.id.edit_comment)).setText(first);
        comments.findViewById(R.id.tv_publish).performClick();
        SignIn.waitFor(() -> first.equals(comments.getCommentContent()));
        long now = SystemClock.uptimeMillis();
        comments.getBinding().bigStarBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10000f, 5f, 0));
        SignIn.waitFor(() -> comments.findViewById(R.id.edit_comment) != null);
        EditText edit = comments.findViewById(R.id.edit_comment);
        assertEquals(first, edit.getText().toString());
        edit.setText("On a second read the duel chapters shine.");
        comments.findViewById(R.id.tv_publish).performClick();
        ApiServer server = Session.server();
        assertEquals(first, carolsComment(server, "1005").get("content").getAsString());
        comments.findViewById(R.id.ok_tv).performClick();
        SignIn.waitFor(() -> carolsComment(server, "1005").get("content").getAsString().startsWith("On a second read"));
        assertTrue(carolsComment(server, "1005").get("content").getAsString().startsWith("On a second read"));
    }

    /** The word minimum: a review of 1 to 5 characters is refused on the spot; stars without words are sent alone. */
    @Test
    public void shortReviewIsRefusedWhileStarsAloneAreSent() throws Exception {
        NovelCommentActivity comments = rateFiveStars("1003");
        EditText edit = comments.findViewById(R.id.edit_comment);
        edit.setText("Great");
        comments.findViewById(R.id.tv_publish).performClick();
        assertEquals("Please write at least 5 words", ShadowToast.getTextOfLatestToast());
        edit.setText("");
        comments.findViewById(R.id.tv_publish).performClick();
        ApiServer server = Session.server();
        SignIn.waitFor(() -> carolsComment(server, "1003") != null);
        JsonObject stored = carolsComment(server, "1003");
        assertEquals(5, stored.get("score").getAsInt());
        assertEquals("", stored.get("content").getAsString());
    }
}
