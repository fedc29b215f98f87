package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragment;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J17: in the reader a signed-in user opens a paragraph's comments and sends one; the server keeps it under that paragraph. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ParagraphCommentTest {
    private static ParagraphCommentFragment commentTab(ReadActivity reader) {
        for (Object fragment : reader.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ParagraphCommentFragment && ((ParagraphCommentFragment) fragment).getView() != null) {
                return (ParagraphCommentFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void sentCommentIsKeptForTheParagraph() throws Exception {
        SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        ReadActivity reader = ReadChapterTest.openReader();
        reader.showCommentDialog(0, ReadChapterTest.shownChapter(reader)); // the paragraph's comment icon
        SignIn.waitFor(() -> commentTab(reader) != null);
        ParagraphCommentFragment tab = commentTab(reader);
        assertNotNull("the comment tab opens", tab);
        tab.getBinding().commentContentText.performClick();
        View root = reader.getWindow().getDecorView();
        SignIn.waitFor(() -> root.findViewById(R.id.et_comment_content) != null);
        EditText input = root.findViewById(R.id.et_comment_content);
        View dialog = input; // the comment dialog's own send button, not the tab's
        while (dialog.findViewById(R.id.tv_send) == null) dialog = (View) dialog.getParent();
        View send = dialog.findViewById(R.id.tv_send);
        SignIn.waitFor(send::hasOnClickListeners);
        input.setText("Such a quiet opening.");
        send.performClick();
        ApiServer server = Session.server();
        SignIn.waitFor(() -> server.data().has("paragraphComments") && server.data().getAsJsonArray("paragraphComments").size() > 0);
        JsonArray stored = server.data().getAsJsonArray("paragraphComments");
        assertNotNull("the server got the comment", stored);
        JsonObject comment = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("Such a quiet opening.", comment.get("content").getAsString());
        long chapterId = reader.chapterList.get(ReadChapterTest.shownChapter(reader)).getNovelChapterId();
        assertEquals(String.valueOf(chapterId), comment.get("chapterId").getAsString());
        assertEquals(String.valueOf(reader.chapterList.get(ReadChapterTest.shownChapter(reader)).getParagraphList().get(0).getParagraphId()),
                comment.get("paragraphId").getAsString());
    }
}
