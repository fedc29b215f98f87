/*
 * Runs the download screen under Robolectric for three cases: storing every listed chapter,
 * storing one picked chapter that stays unreadable offline, and showing each batch's progress on
 * the button. Each test opens the screen for a book id through openSignedIn. It then waits on the
 * view model's LiveData before it taps or asserts. Stored chapters are checked through the
 * ChapterCache singleton.
 */
package com.jalvilia.page.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.storage2.ChapterCache;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.ChapterListResp;
import com.jalvilia.page.login.SignIn;
import host.Session;
import host.User;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** A signed-in user selects chapters of a book and downloads them; they are stored for offline reading. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DownloadActivityTest {
    @Test
    public void selectedChaptersAreStoredOffline() throws Exception {
        // Book 1001 is also used by the batch test below.
        DownloadActivity download = openSignedIn(1001L);
        // Select-all is tapped only once the list has loaded, so there are chapters for it to
        // select.
        User.waitFor("the chapter list", () -> download.getViewModel().getChapterListLiveData().getValue() != null);
        User.tap(download.getBinding().selectAllText);
        User.tap(download.getBinding().downloadText);
        // A Success download state is the signal that storing has ended, so the cache can now be
        // read.
        User.waitFor("the download to finish", () -> download.getViewModel().getDownloadState().getValue() == DownloadState.Success);

        // The expected count comes from the list the screen itself showed, so every listed chapter
        // must be stored and no count is hard-coded.
        int listed = download.getViewModel().getChapterListLiveData().getValue().chapterMsg.size();
        List<ChapterBean> stored = ChapterCache.getInstance().getChapters(1001L);
        assertEquals(listed, stored.size());
        // The readable lookup goes by the stored chapter's id. The content check then proves the
        // body text was stored, not just the chapter's entry, and the failure message prints that
        // content.
        ChapterBean first = ChapterCache.getInstance().getReadableChapter(stored.get(0).getNovelChapterId());
        assertNotNull(first);
        assertTrue(first.getContent(), first.getContent().contains("The lamp had burned every night"));
    }

    /** A single chapter is picked from the list; one that needs VIP time is stored but not opened offline without it. */
    @Test
    public void pickedVipChapterIsRefusedOfflineWithoutVipTime() throws Exception {
        DownloadActivity download = openSignedIn(1006L);
        // The row-1 tap below needs its view holder to exist, so this waits for the rows to be
        // bound.
        User.waitFor("the chapter rows", () -> download.getBinding().recyclerView.findViewHolderForAdapterPosition(1) != null);
        // Before anything is picked, the button shows only the plain download label.
        assertEquals(download.getString(R.string.download), download.getBinding().downloadText.getText().toString());
        ChapterListResp.ChapterChild picked = download.getViewModel().getChapterListLiveData().getValue().chapterMsg.get(1);
        // This guards the test's premise that row 1 carries downloadType 2. If the data changes,
        // the test fails here rather than at the offline check.
        assertEquals(2, picked.downloadType);
        // Tapping the row's ll_root picks just that chapter, and the title then counts one
        // selected.
        User.tap(download.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_root));
        assertEquals(download.getString(R.string.chapter_selected, "1"), download.getBinding().titleText.getText().toString());
        User.tap(download.getBinding().downloadText);
        User.waitFor("the download to finish", () -> download.getViewModel().getDownloadState().getValue() == DownloadState.Success);

        List<ChapterBean> stored = ChapterCache.getInstance().getChapters(1006L);
        // Exactly one chapter is stored, and the next line checks that it is the picked one.
        assertEquals(1, stored.size());
        assertEquals(picked.chapterId, stored.get(0).getNovelChapterId());
        // The chapter is in the cache, yet the readable lookup gives null for it.
        assertNull(ChapterCache.getInstance().getReadableChapter(picked.chapterId));
    }

    /** Two batches on one screen, one chapter each: the button counts each batch's progress from zero. */
    @Test
    public void secondBatchCountsItsProgressFromZero() throws Exception {
        DownloadActivity download = openSignedIn(1001L);
        User.waitFor("the chapter rows", () -> download.getBinding().recyclerView.findViewHolderForAdapterPosition(1) != null);
        List<String> shown = new ArrayList<>();
        // With the activity as owner, this records the button text each time the chapter LiveData
        // emits. Each batch of one chapter should add one entry.
        download.getViewModel().getChapterLiveData().observe(download, chapter -> shown.add(download.getBinding().downloadText.getText().toString()));
        // Rows 0 and 1 are picked and downloaded as two separate batches.
        for (int row = 0; row < 2; row++) {
            User.tap(download.getBinding().recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_root));
            User.tap(download.getBinding().downloadText);
            // Java lambdas take only effectively final locals, so the changing loop index is
            // copied here.
            int arrived = row + 1;
            // The next batch starts only after this batch has added its entry and reached Success.
            User.waitFor("batch " + arrived + " to finish", () -> shown.size() == arrived
                    && download.getViewModel().getDownloadState().getValue() == DownloadState.Success);
        }
        // Because each batch counts from zero, both entries read the label followed by (1/1).
        String progress = download.getString(R.string.download) + "(1/1)";
        assertEquals(List.of(progress, progress), shown);
    }

    /** Alice, signed in, on the download screen of book NOVEL_ID. */
    private static DownloadActivity openSignedIn(long novelId) throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        return (DownloadActivity) session.run(
                new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class).putExtra("novelId", novelId), 2);
    }
}
