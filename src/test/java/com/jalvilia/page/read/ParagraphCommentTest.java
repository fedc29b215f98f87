package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.novelDetail.Comments;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragment;
import host.Session;
import host.User;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** In the reader a signed-in user long-presses a paragraph, opens its comments from the menu and sends one; the server keeps it under that paragraph, the dialog lists it, and the user likes and deletes it there. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ParagraphCommentTest {
    /** The paragraph dialog's tab of TYPE that READER shows, or null. */
    static <T extends Fragment> T tab(ReadActivity reader, Class<T> type) {
        for (Fragment fragment : reader.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }


    /** Whether a view under ROOT shows TEXT. */
    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test(timeout = 300_000)
    public void sentCommentIsListedLikedAndDeleted() throws Exception {
        SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        ReadActivity reader = ReadChapterTest.openReader();
        ReadChapterTest.show(reader, true);
        try {
            // A long press on the third paragraph of chapter 2, opened from the contents, shows the menu; its Comment opens the comment tab.
            ReadChapterTest.openChapter(reader, 1);
            View menu = ReadChapterTest.longPress(reader, 1, 2);
            View commentItem = User.withText(menu, reader.getString(R.string.comment));
            assertNotNull("the menu offers Comment", commentItem);
            User.tap(commentItem);
            User.waitFor("the comment tab", () -> tab(reader, ParagraphCommentFragment.class) != null);
            ParagraphCommentFragment tab = tab(reader, ParagraphCommentFragment.class);
            User.tap(tab.getBinding().commentContentText);
            View root = reader.getWindow().getDecorView();
            User.waitFor("the comment field", () -> root.findViewById(R.id.et_comment_content) != null);
            EditText input = root.findViewById(R.id.et_comment_content);
            View dialog = input; // the comment dialog's own send button, not the tab's
            while (dialog.findViewById(R.id.tv_send) == null) dialog = (View) dialog.getParent();
            View send = dialog.findViewById(R.id.tv_send);
            User.waitFor("the send button's listener", send::hasOnClickListeners);
            input.setText("Such a quiet opening.");
            int behind = ((BitmapDrawable) send.getBackground()).getBitmap().getPixel(0, 0);
            assertTrue("Send's word stands out from its background",
                    ColorUtils.calculateContrast(((TextView) send).getCurrentTextColor(), behind) >= 3);
            User.tap(send);
            User.waitFor("the comment on the server", () -> Comments.stored("paragraphComments", "content", "Such a quiet opening.") != null);
            JsonObject comment = Comments.stored("paragraphComments", "content", "Such a quiet opening.");
            ChapterBean chapter = reader.chapterList.get(1);
            assertEquals(String.valueOf(chapter.getNovelChapterId()), comment.get("chapterId").getAsString());
            assertEquals(String.valueOf(chapter.getParagraphList().get(2).getParagraphId()), comment.get("paragraphId").getAsString());

            // The dialog's list shows it, and the user likes it there: the server keeps the like and the row counts it.
            RecyclerView list = tab.getBinding().recyclerView;
            User.waitFor("the sent comment listed", () -> Comments.row(list, "Such a quiet opening.") != null);
            assertTrue("the tab counts it", shows(root, reader.getString(R.string.comment) + "(1)"));
            assertEquals("the reader's badge counts it", 1, reader.chapterList.get(1).getParagraphList().get(2).getCorrectionNum());
            User.tap(Comments.row(list, "Such a quiet opening.").findViewById(R.id.ll_give_a_like));
            User.waitFor("the like on the server", () -> Comments.stored("paragraphComments", "content", "Such a quiet opening.").getAsJsonArray("zan").size() == 1);
            assertEquals("1", ((TextView) Comments.row(list, "Such a quiet opening.").findViewById(R.id.tv_goodCount)).getText().toString());

            // Its own comment's menu offers delete: the comment leaves the server and the list.
            User.tap(Comments.row(list, "Such a quiet opening.").findViewById(R.id.iv_comment_report_or_delete));
            User.waitFor("the comment's menu", () -> root.findViewById(R.id.ll_comment_report) != null);
            assertEquals(reader.getString(R.string.delete), ((TextView) root.findViewById(R.id.tv_report)).getText().toString());
            User.tap(root.findViewById(R.id.ll_comment_report));
            User.waitFor("the comment gone from the server and the list",
                    () -> Comments.stored("paragraphComments", "content", "Such a quiet opening.") == null && Comments.row(list, "Such a quiet opening.") == null);
            assertTrue("the tab counts it off", shows(root, reader.getString(R.string.comment) + "(0)"));
            assertEquals("the reader's badge counts it off", 0, reader.chapterList.get(1).getParagraphList().get(2).getCorrectionNum());
        } finally {
            ReadChapterTest.show(reader, false);
        }
    }
}
