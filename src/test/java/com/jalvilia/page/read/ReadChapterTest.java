package com.jalvilia.page.read;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.reader.ui.PageLine;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.google.gson.JsonElement;
import com.jalvilia.page.login.SignIn;
import host.Session;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J12: the book's detail screen's read button opens the reader, which shows the chapter's text from the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReadChapterTest {
    /** The reader as the user reaches it: book 1001's detail screen, then its read button. */
    static ReadActivity openReader() throws Exception {
        Session.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001");
        NovelDetailActivity detail = (NovelDetailActivity) new Session().run(intent, 4);
        detail.getBinding().tvNext.performClick();
        return (ReadActivity) new Session().run(next(), 6);
    }

    /** The next activity the app starts, once the background work behind a tap has finished. */
    static Intent next() throws Exception {
        for (int tick = 0; tick < 100; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        throw new AssertionError("no activity started");
    }

    /** The index of the chapter the reader has loaded: the first in its list that holds its text. */
    static int shownChapter(ReadActivity reader) {
        for (int i = 0; i < reader.chapterList.size(); i++) {
            if (reader.chapterList.get(i).getParagraphList() != null && !reader.chapterList.get(i).getParagraphList().isEmpty()) return i;
        }
        throw new AssertionError("no chapter loaded");
    }

    static String text(ReadActivity reader) {
        StringBuilder all = new StringBuilder();
        for (PageLine page : reader.pageList) {
            all.append(page.getPageText()).append('\n');
        }
        return all.toString();
    }

    @Test
    public void readerShowsChapterText() throws Exception {
        ReadActivity reader = openReader();
        String shown = text(reader);
        // The button opens the chapter last read (the first at a first reading); its text is the server's.
        boolean chapterText = false;
        for (JsonElement chapter : Session.server().data().getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonArray("chapters")) {
            chapterText |= shown.contains(chapter.getAsJsonObject().getAsJsonArray("text").get(0).getAsString().substring(0, 20));
        }
        assertTrue(shown, chapterText);

        // Turning past the chapter's last page brings the next chapter's text from the server.
        int chapter = shownChapter(reader);
        String next = Session.server().data().getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonArray("chapters")
                .get(chapter + 1).getAsJsonObject().getAsJsonArray("text").get(0).getAsString().substring(0, 20);
        ReadActivity.goToNextPage(reader);
        SignIn.waitFor(() -> text(reader).contains(next));
        assertTrue(text(reader), text(reader).contains(next));
    }
}
