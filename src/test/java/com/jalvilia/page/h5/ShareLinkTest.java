package com.jalvilia.page.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.webview.WebJsBridge;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.util.PageMenuUtils;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** J33: a page shared through a channel goes out as the server's link, carrying the user's invite code; share-to-all then lists the channels. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareLinkTest {
    @Test
    public void sharedLinkCarriesInviteCode() throws Exception {
        Session session = new Session();
        Activity login = SignIn.withEmail(session, "alice@example.com", "secret1");
        Intent intent = H5Activity.createIntentWithType(login, PageMenuUtils.getMenuLinkUrl("app_h5_invitefriend"), "invite_friend_menu");
        H5Activity page = (H5Activity) session.run(intent, 1);
        WebJsBridge bridge = (WebJsBridge) shadowOf(page.getBinding().webView).getJavascriptInterface("taskCentre");

        bridge.shareChannel("System", "", "", "https://example.com/invite");
        SignIn.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("https://example.com/invite?invite_code=ALICE1", shared.getStringExtra(Intent.EXTRA_TEXT));

        bridge.shareChannel("all", "", "", "https://example.com/invite");
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rec_share_dialog);
        int served = Session.server().data().getAsJsonObject("share").getAsJsonArray("channels").size();
        assertEquals(served, channels.getAdapter().getItemCount());
    }
}
