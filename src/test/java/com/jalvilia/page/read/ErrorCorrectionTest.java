package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J19: from the reader a signed-in user opens a paragraph's error correction, edits the copied text and submits it; the server takes it and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ErrorCorrectionTest {
    @Test
    public void submittedCorrectionIsTaken() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        ReadActivity reader = ReadChapterTest.openReader();
        ChapterBean chapter = reader.chapterList.get(ReadChapterTest.shownChapter(reader));
        ErrorRewardedActivity.launch(reader, 0, chapter); // as the reader's correction menu item opens it
        ErrorRewardedActivity correction = (ErrorRewardedActivity) session.run(ReadChapterTest.next(), 2);
        assertEquals(chapter.getParagraphList().get(0).getParagraphContent().trim(),
                correction.getBinding().originalContentText.getText().toString());

        correction.getBinding().copyOriginalText.performClick();
        correction.getBinding().contentEditText.append(" (fixed)");
        correction.getBinding().submitContentText.performClick();
        SignIn.waitFor(correction::isFinishing);
        assertTrue("the server took the correction", correction.isFinishing());
    }
}
