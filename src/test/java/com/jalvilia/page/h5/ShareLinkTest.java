/*
 * Signs in by email, opens the invite H5 page over the log-in screen and calls the JS bridge's
 * shareChannel twice with the same URL. The "System" call must start an ACTION_SEND whose text is
 * the URL with an invite_code parameter added, and must add exactly one SaveShareInfo record on
 * the server. The "all" call must list as many channels as the server's share data holds, and
 * "Copy link" must put that same link on the clipboard. shares() sums records over every owner, so
 * only the before/after difference counts.
 */
package com.jalvilia.page.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.webview.WebJsBridge;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.util.PageMenuUtils;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A page shared through a channel goes out as the server's link, carrying the user's invite code, and the
 * server records the share; share-to-all lists the channels, and "Copy link" copies that link.
 */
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
        // Baseline taken before sharing, so records already on the server do not affect the later
        // check.
        int shares = shares();

        // The URL passed has no query, so the expected text shows invite_code added as its first
        // parameter.
        bridge.shareChannel("System", "", "", "https://example.com/invite");
        // The share intent may start only after asynchronous work, so peek, which leaves it
        // queued, is polled before getNextStartedActivity takes it.
        User.waitFor("the system share sheet", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("https://example.com/invite?invite_code=ALICE1", shared.getStringExtra(Intent.EXTRA_TEXT));
        // Equality rather than greater-than: the count must reach exactly one more record.
        User.waitFor("the share recorded by the server", () -> shares() == shares + 1);

        bridge.shareChannel("all", "", "", "https://example.com/invite");
        // The dialog is read straight after the call, without waiting, so it must already be shown
        // when shareChannel returns.
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rec_share_dialog);
        // One row per served channel: five channels in the server data means an item count of
        // five.
        int served = Session.server().data().getAsJsonObject("share").getAsJsonArray("channels").size();
        assertEquals(served, channels.getAdapter().getItemCount());
        // The item count is known at once, but rows and their text exist only after the list is
        // laid out, hence the wait.
        User.waitFor("the channels laid out", () -> User.withText(channels, "Copy link") != null);
        User.tap(User.withText(channels, "Copy link"));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // getText returns a CharSequence, so contentEquals compares it with the expected link.
        User.waitFor("the link copied", () -> clipboard.hasPrimaryClip()
                && "https://example.com/invite?invite_code=ALICE1".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    /** The shares the server recorded, of all users. */
    private static int shares() {
        int n = 0;
        for (JsonObject owner : User.owners()) {
            // Owners with no records, or no SaveShareInfo array, add nothing instead of throwing.
            if (owner.has("records") && owner.getAsJsonObject("records").has("SaveShareInfo")) n += owner.getAsJsonObject("records").getAsJsonArray("SaveShareInfo").size();
        }
        return n;
    }
}
