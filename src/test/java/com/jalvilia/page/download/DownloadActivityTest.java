package com.jalvilia.page.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.storage2.ChapterCache;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.login.SignIn;
import host.Session;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J24: a signed-in user selects all of a book's chapters and downloads them; they are stored for offline reading. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DownloadActivityTest {
    @Test
    public void selectedChaptersAreStoredOffline() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        DownloadActivity download = (DownloadActivity) session.run(
                new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class).putExtra("novelId", 1001L), 2);
        SignIn.waitFor(() -> download.getViewModel().getChapterListLiveData().getValue() != null);
        download.getBinding().selectAllText.performClick();
        download.getBinding().downloadText.performClick();
        SignIn.waitFor(() -> download.getViewModel().getDownloadState().getValue() == DownloadState.Success);

        int listed = download.getViewModel().getChapterListLiveData().getValue().chapterMsg.size();
        List<ChapterBean> stored = ChapterCache.getInstance().getChapters(1001L);
        assertEquals(listed, stored.size());
        ChapterBean first = ChapterCache.getInstance().getReadableChapter(stored.get(0).getNovelChapterId());
        assertNotNull(first);
        assertTrue(first.getContent(), first.getContent().contains("The lamp had burned every night"));
    }
}
