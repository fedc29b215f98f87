package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J33: the reader's share button fetches the book's link from the server; a channel gets it with the user's invite code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareBookTest {
    @Test
    public void sharedBookCarriesInviteCode() throws Exception {
        SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        ReadActivity reader = ReadChapterTest.openReader();
        reader.getBinding().topBarBinding.ivshare.performClick();
        ViewGroup decor = (ViewGroup) reader.getWindow().getDecorView();
        SignIn.waitFor(() -> {
            RecyclerView channels = decor.findViewById(R.id.recycler_view);
            return channels != null && channels.findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView channels = decor.findViewById(R.id.recycler_view);
        channels.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent shared = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(System.getProperty(Session.API_URL).replaceAll("api$", "") + "share?novelId=1001&invite_code=ALICE1", shared.getStringExtra(Intent.EXTRA_TEXT));
        decor.findViewById(R.id.iv_close_dialog).performClick(); // closes the share dialog, as the user does
    }
}
