/*
 * Signs Alice in, opens book 1001's detail page, goes on to the reader, taps share in the reader's
 * menu and picks the first channel of the share dialog. It then checks that the started
 * ACTION_SEND intent carries a share link built from the API URL, the novel id and the invite code
 * ALICE1.
 */
package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The reader's share button fetches the book's link from the server; a channel gets it with the user's invite code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareBookTest {
    @Test
    public void sharedBookCarriesInviteCode() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        NovelDetailActivity detail = (NovelDetailActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001"), 4);
        User.tap(detail.getBinding().tvNext);
        ReadActivity reader = (ReadActivity) session.run(User.nextStarted("the reader"), 6);
        ReadChapterTest.openMenu(reader);
        User.tap(reader.getBinding().topBarBinding.ivshare);
        ViewGroup decor = (ViewGroup) reader.getWindow().getDecorView();
        // The dialog's channel list is looked up from the reader's decor view and polled until its
        // first view holder is bound, since the list fills only after the link arrives.
        User.waitFor("the share dialog's channels", () -> {
            RecyclerView channels = decor.findViewById(R.id.recycler_view);
            return channels != null && channels.findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView channels = decor.findViewById(R.id.recycler_view);
        User.tap(channels.findViewHolderForAdapterPosition(0).itemView);

        Intent shared = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The expected link drops a trailing "api" from the API URL property, so a base ending in
        // ".../api" gives ".../share?novelId=1001&invite_code=ALICE1".
        assertEquals(System.getProperty(Session.API_URL).replaceAll("api$", "") + "share?novelId=1001&invite_code=ALICE1", shared.getStringExtra(Intent.EXTRA_TEXT));
        User.tap(decor.findViewById(R.id.iv_close_dialog)); // closes the share dialog, as the user does
    }
}
