package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J19: a signed-in user long-presses a paragraph, opens its error correction from the menu, edits the copied text and submits it; the server keeps it and the screen closes. */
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

    @Test(timeout = 300_000)
    public void submittedCorrectionIsTaken() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        ReadActivity reader = ReadChapterTest.openReader("1001", session);
        ReadChapterTest.show(reader, true);
        try {
            ReadChapterTest.openChapter(reader, 1);
            View item = User.withText(ReadChapterTest.longPress(reader, 1, 1), reader.getString(R.string.error_correction));
            assertNotNull("the menu offers error correction", item);
            User.tap(item);
            ErrorRewardedActivity correction = (ErrorRewardedActivity) session.run(User.nextStarted("the correction screen"), 2);
            String original = reader.chapterList.get(1).getParagraphList().get(1).getParagraphContent().trim();
            assertEquals(original, correction.getBinding().originalContentText.getText().toString());

            User.tap(correction.getBinding().copyOriginalText);
            assertEquals(original, correction.getBinding().contentEditText.getText().toString());
            correction.getBinding().contentEditText.append(" (fixed)");
            User.tap(correction.getBinding().submitContentText);
            User.waitFor("the correction screen to close", correction::isFinishing);
            String paragraph = String.valueOf(reader.chapterList.get(1).getParagraphList().get(1).getParagraphId());
            assertTrue("the server keeps the correction", stored(paragraph, " (fixed)"));
        } finally {
            ReadChapterTest.show(reader, false);
        }
    }
}
