/*
 * Checks that a signed-in user's "Clear all" on the message tab asks for confirmation and that its
 * OK removes the message from the server's data. Dave signs in through SignIn, the messages screen
 * opens on its message tab, and the test waits for rows before tapping. shown reads the row count
 * off the message fragment's list, and held counts the server's users whose messages still contain
 * a given text, read while holding the server object's lock.
 */
package com.jalvilia.page.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The message tab's "Clear all" asks first, and its OK empties the user's messages on the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CleanAllMessageDialogTest {
    @Test
    public void clearAllEmptiesTheUsersMessages() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "dave@example.com", "secret4");
        // JUMPTYPE 1 opens the screen on the message tab, the one whose title bar offers Clear
        // all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageAndNoticeActivity.class).putExtra("JUMPTYPE", 1);
        FragmentActivity messages = (FragmentActivity) session.run(intent, 2);
        // Waiting for a row first makes sure the clear acts on a loaded list rather than before
        // any message arrived.
        User.waitFor("Dave's message", () -> shown(messages) > 0);
        TextView clear = messages.findViewById(R.id.title_tv_right_text);
        assertEquals("Clear all", clear.getText().toString());
        User.tap(clear);
        // The confirmation's OK view only exists once the dialog is shown, so it is looked up anew
        // on each poll.
        User.waitFor("the question", () -> messages.findViewById(R.id.ok_tv) != null);
        User.tap(messages.findViewById(R.id.ok_tv));
        // The text is the JSON form of message id 104; while any user's messages still hold it,
        // held returns 1 or more and the wait goes on.
        User.waitFor("Dave's message gone from the server", () -> held("\"messageid\":\"104\"") == 0);
    }

    /** The rows the message tab lists. */
    private static int shown(FragmentActivity activity) {
        // A fragment with no view yet or a list with no adapter is skipped, giving 0, which keeps
        // the caller's wait polling.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && f.getView() != null && ((MessageFragment) f).getBinding().rvList.getAdapter() != null) {
                return ((MessageFragment) f).getBinding().rvList.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    /** How many users the server holds the message TEXT for. */
    private static int held(String text) {
        int count = 0;
        try {
            // The owners are read while holding the lock of the object Session.server() returns.
            synchronized (Session.server()) {
                // String.valueOf of a missing "messages" member gives "null", which never contains
                // the text, so such users count 0.
                for (JsonObject owner : User.owners()) if (String.valueOf(owner.get("messages")).contains(text)) count++;
            }
        } catch (Exception e) {
            // The failure is rethrown unchecked with its cause, so held can be called from a wait
            // condition without declaring an exception.
            throw new AssertionError(e);
        }
        return count;
    }
}
