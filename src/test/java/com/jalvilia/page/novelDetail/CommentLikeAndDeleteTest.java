package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.google.gson.JsonElement;
import com.drake.brv.utils.RecyclerUtils;
import com.google.gson.JsonObject;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import host.Session;
import host.User;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J18: on a book's comment page Dave likes Bob's comment and deletes his own, and the server and the list follow; his next review starts anew. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommentLikeAndDeleteTest {
    /** Signs Dave in and opens the comment page of La Novia del Mar, which holds his comment and Bob's. */
    private static NovelCommentActivity openComments() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "dave@example.com", "secret4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class).putExtra("novelId", "1004");
        NovelCommentActivity comments = (NovelCommentActivity) session.run(intent, 2);
        User.waitFor("Bob's comment in the list", () -> row(comments, "sea chapters") != null);
        return comments;
    }

    /** The row whose comment text holds TEXT, scrolled into view, or null. */
    private static View row(NovelCommentActivity comments, String text) {
        RecyclerView list = comments.getBinding().baseRecyclerView;
        List<Object> models = RecyclerUtils.getModels(list);
        for (int i = 0; models != null && i < models.size(); i++) {
            String content = ((ArticleCommentResponse) models.get(i)).getCommendContent();
            if (content != null && content.contains(text)) list.scrollToPosition(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_comment_content);
            if (content != null && content.getText().toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The stored comment with id ID, or null. */
    private static JsonObject stored(ApiServer server, int id) {
        for (JsonElement e : server.data().getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("commentId").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void likeRaisesTheStoredAndShownCount() throws Exception {
        NovelCommentActivity comments = openComments();
        ApiServer server = Session.server();
        User.tap(row(comments, "sea chapters").findViewById(R.id.ll_give_a_like));
        User.waitFor("the like on the server", () -> stored(server, 3).getAsJsonArray("zan").size() == 1);
        assertEquals("100004", stored(server, 3).getAsJsonArray("zan").get(0).getAsString());
        TextView count = row(comments, "sea chapters").findViewById(R.id.tv_goodCount);
        assertEquals("1", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
    }

    @Test
    public void deletingOwnCommentOnceConfirmedRemovesIt() throws Exception {
        NovelCommentActivity comments = openComments();
        ApiServer server = Session.server();
        User.waitFor("Dave's comment in the list", () -> row(comments, "Too many storms") != null);
        User.tap(row(comments, "Too many storms").findViewById(R.id.iv_comment_report_or_delete));
        User.waitFor("the delete sheet", () -> comments.findViewById(R.id.ll_comment_delete) != null);
        User.tap(comments.findViewById(R.id.ll_comment_delete));
        User.waitFor("the comment gone from the server and the list", () -> stored(server, 4) == null && row(comments, "Too many storms") == null);
        assertTrue("Bob's comment stays", row(comments, "sea chapters") != null);

        // A new review starts empty and is sent at once, with no overwrite of the deleted one to confirm.
        NovelCommentActivityTest.tapLastStar(comments.getBinding().bigStarBar);
        User.waitFor("the review dialog", () -> comments.findViewById(R.id.edit_comment) != null);
        EditText edit = comments.findViewById(R.id.edit_comment);
        assertEquals("", edit.getText().toString());
        edit.setText("Second try: the storms grew on me.");
        User.tap(comments.findViewById(R.id.tv_publish));
        User.waitFor("the new review on the server", () -> server.data().get("comments").toString().contains("grew on me"));
    }
}
