package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** On a book's comment page Dave likes Bob's comment and deletes his own, and the server and the list follow; his next review starts anew, its row showing the delete icon. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommentLikeAndDeleteTest {
    /** Signs Dave in and opens the comment page of La Novia del Mar, which holds his comment and Bob's. */
    private static NovelCommentActivity openComments() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "dave@example.com", "secret4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class).putExtra("novelId", "1004");
        NovelCommentActivity comments = (NovelCommentActivity) session.run(intent, 2);
        User.waitFor("Bob's comment in the list", () -> Comments.row(comments.getBinding().baseRecyclerView, "sea chapters") != null);
        return comments;
    }


    @Test
    public void likeRaisesTheStoredAndShownCount() throws Exception {
        NovelCommentActivity comments = openComments();
        User.tap(Comments.row(comments.getBinding().baseRecyclerView, "sea chapters").findViewById(R.id.ll_give_a_like));
        User.waitFor("the like on the server", () -> Comments.stored("comments", "commentId", "3").getAsJsonArray("zan").size() == 1);
        assertEquals("100004", Comments.stored("comments", "commentId", "3").getAsJsonArray("zan").get(0).getAsString());
        TextView count = Comments.row(comments.getBinding().baseRecyclerView, "sea chapters").findViewById(R.id.tv_goodCount);
        assertEquals("1", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
    }

    @Test
    public void deletingOwnCommentOnceConfirmedRemovesIt() throws Exception {
        NovelCommentActivity comments = openComments();
        ApiServer server = Session.server();
        User.waitFor("Dave's comment in the list", () -> Comments.row(comments.getBinding().baseRecyclerView, "Too many storms") != null);
        User.tap(Comments.row(comments.getBinding().baseRecyclerView, "Too many storms").findViewById(R.id.iv_comment_report_or_delete));
        User.waitFor("the delete sheet", () -> comments.findViewById(R.id.ll_comment_delete) != null);
        User.tap(comments.findViewById(R.id.ll_comment_delete));
        User.waitFor("the comment gone from the server and the list", () -> Comments.stored("comments", "commentId", "4") == null && Comments.row(comments.getBinding().baseRecyclerView, "Too many storms") == null);
        assertTrue("Bob's comment stays", Comments.row(comments.getBinding().baseRecyclerView, "sea chapters") != null);

        // A new review starts empty and is sent at once, with no overwrite of the deleted one to confirm.
        NovelCommentActivityTest.tapLastStar(comments.getBinding().bigStarBar);
        User.waitFor("the review dialog", () -> comments.findViewById(R.id.edit_comment) != null);
        EditText edit = comments.findViewById(R.id.edit_comment);
        assertEquals("", edit.getText().toString());
        edit.setText("Second try: the storms grew on me.");
        User.tap(comments.findViewById(R.id.tv_publish));
        User.waitFor("the new review on the server", () -> server.data().get("comments").toString().contains("grew on me"));
        // The list reloads; his new review takes the first row, which Bob's comment held with the report icon.
        User.waitFor("the new review in the list", () -> Comments.row(comments.getBinding().baseRecyclerView, "grew on me") != null);
        ImageView action = Comments.row(comments.getBinding().baseRecyclerView, "grew on me").findViewById(R.id.iv_comment_report_or_delete);
        assertEquals(R.drawable.icon_comment_p_delete, shadowOf(action.getDrawable()).getCreatedFromResId());
    }
}
