/*
 * Checks both tabs of the messages-and-notices screen. The notice tab, opened with JUMPTYPE 0,
 * must list exactly as many rows as the server data's "notices" array holds, each showing a
 * date-led time. The message tab, opened with JUMPTYPE 1 through the messages helper, must list
 * Alice's two messages with the newest first, and a tapped one must come back read when the tab is
 * opened again in the same Session. Both tests find their list by walking the activity's fragments
 * and waiting until its first row is laid out.
 */
package com.jalvilia.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtils;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.MessageListResponse;
import com.jalvilia.page.login.SignIn;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Messages and notices open on the notice tab, which lists the server's notices; the message tab lists the user's own messages. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoticeListTest {
    @Test
    public void noticeTabListsServerNotices() throws Exception {
        // The expected count is read from the server's data before the screen opens.
        int notices = Session.server().data().getAsJsonArray("notices").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageAndNoticeActivity.class).putExtra("JUMPTYPE", 0);
        FragmentActivity activity = (FragmentActivity) new Session().run(intent, 2);
        // A one-element array lets the wait's lambda hand the list out, since a captured local
        // must stay effectively final.
        RecyclerView[] list = new RecyclerView[1];
        User.waitFor("the notices", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The last NoticeFragment with a view wins; one without a view has no list to
                // read.
                if (f instanceof NoticeFragment && f.getView() != null) list[0] = ((NoticeFragment) f).getBinding().rvList;
            }
            // The wait also needs row 0 laid out, so the view holder used below is not null.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == notices
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        String time = ((TextView) list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_time)).getText().toString();
        // The time must start with four digits, a dash, two digits, a dash, two digits and a
        // space; on failure the message is the text itself.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} .*"));
    }

    /** Alice's two messages show, newest first; one she taps stays read when she opens the tab again. */
    @Test
    public void messageTabListsTheUsersMessages() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        RecyclerView list = messages(session);
        // Exactly two rows, not merely some, as the helper only waits for more than zero.
        assertEquals(2, list.getAdapter().getItemCount());
        MessageListResponse first = (MessageListResponse) RecyclerUtils.getModels(list).get(0);
        assertEquals("Your comment was liked", first.getTitle());
        // "0" means unread before the tap.
        assertEquals("0", first.getIsread());
        User.tap(list.findViewHolderForAdapterPosition(0).itemView);

        // A second screen in the same Session fetches the list again, so the read state shown
        // comes from that fetch.
        RecyclerView again = messages(session);
        assertEquals("1", ((MessageListResponse) RecyclerUtils.getModels(again).get(0)).getIsread());
        // Once read, the first row's new-message mark is hidden.
        assertEquals(View.GONE, again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_newest).getVisibility());
    }

    /** Opens the message tab as the app does (JUMPTYPE 1) and waits for its rows. */
    private static RecyclerView messages(Session session) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageAndNoticeActivity.class).putExtra("JUMPTYPE", 1);
        FragmentActivity activity = (FragmentActivity) session.run(intent, 2);
        RecyclerView[] list = new RecyclerView[1];
        User.waitFor("the messages", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MessageFragment && f.getView() != null) list[0] = ((MessageFragment) f).getBinding().rvList;
            }
            // More than zero rows is enough here; callers check the exact count themselves.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        return list[0];
    }
}
