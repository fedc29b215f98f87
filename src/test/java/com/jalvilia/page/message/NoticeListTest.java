package com.jalvilia.page.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.page.login.SignIn;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J28: messages and notices open on the notice tab, which lists the server's notices. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoticeListTest {
    @Test
    public void noticeTabListsServerNotices() throws Exception {
        int notices = Session.server().data().getAsJsonArray("notices").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageAndNoticeActivity.class).putExtra("JUMPTYPE", 0);
        FragmentActivity activity = (FragmentActivity) new Session().run(intent, 2);
        RecyclerView[] list = new RecyclerView[1];
        SignIn.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof NoticeFragment && f.getView() != null) list[0] = ((NoticeFragment) f).getBinding().rvList;
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == notices;
        });
        assertEquals(notices, list[0].getAdapter().getItemCount());
    }
}
