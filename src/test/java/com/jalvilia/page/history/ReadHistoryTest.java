/*
 * Signs in by email, reaches the reader the way a user does, from book 1002's detail screen
 * through its read button, and then pauses the reader. It then opens Reading history from the Me
 * menu and polls until a ViewBookHistoryFragment lists novel id 1002. Finally it checks that the
 * history list has a height and child rows.
 */
package com.jalvilia.page.history;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.jalvilia.lite.R;
import com.jalvilia.page.history.read.ViewBookHistoryFragment;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.me.MeMenu;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** A book the signed-in user read is listed in the reading history that the Me menu opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReadHistoryTest {
    /**
     * A five-minute limit covers the whole chain of screens and server answers.
     */
    @Test(timeout = 300_000)
    public void readBookIsInHistory() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "bob@example.com", "secret2");
        // The reader as the user reaches it: book 1002's detail screen, then its read button.
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1002");
        NovelDetailActivity detail = (NovelDetailActivity) session.run(detailIntent, 4);
        User.tap(detail.getBinding().tvNext);
        ReadActivity reader = (ReadActivity) session.run(User.nextStarted("the reader"), 6);
        // onPause is driven directly, as leaving the reader would do; the reader is not finished.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(reader);

        FragmentActivity history = (FragmentActivity) MeMenu.open(session, "Reading history");
        // One-element array so the polling lambda can store the fragment it finds; captured locals
        // must be effectively final.
        ViewBookHistoryFragment[] books = new ViewBookHistoryFragment[1];
        User.waitFor("book 1002 in the reading history", () -> {
            // The fragments are searched again on every poll because the history fragment may not
            // be attached on early polls; the last match wins.
            for (Fragment f : history.getSupportFragmentManager().getFragments()) {
                if (f instanceof ViewBookHistoryFragment) books[0] = (ViewBookHistoryFragment) f;
            }
            // Compared with 1002L, the id the detail intent passed as the string "1002".
            return books[0] != null && books[0].getHistories().stream().anyMatch(h -> h.getNovelId() == 1002L);
        });
        assertTrue(books[0].getHistories().stream().anyMatch(h -> h.getNovelId() == 1002L));
        RecyclerView rows = books[0].requireView().findViewById(R.id.rv_common);
        // Height and child count show the rows were laid out, not only held in the list.
        assertTrue("the books read are laid out", rows.getHeight() > 0 && rows.getChildCount() > 0);
    }
}
