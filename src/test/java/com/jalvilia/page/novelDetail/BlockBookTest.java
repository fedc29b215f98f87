package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import app.registry.NamedRegistry;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.SignIn;
import host.Session;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J38: from a book's detail page the user blocks the book; the book city is asked to refresh and home opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BlockBookTest {
    @Test
    public void blockingBookReturnsHome() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "bob@example.com", "secret2");
        NovelDetailActivity detail = (NovelDetailActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1004"), 1);
        SignIn.waitFor(() -> detail.getDetailInfo() != null);
        List<Object> refreshes = new ArrayList<>();
        NamedRegistry.getOrCreateAny("Refresh_Book_City_Tab").observe(detail, refreshes::add);
        SignIn.nextStarted();

        detail.getBinding().llTags.performClick();
        View decor = detail.getWindow().getDecorView();
        SignIn.waitFor(() -> decor.findViewById(R.id.ll_Block_content) != null);
        decor.findViewById(R.id.ll_Block_content).performClick();
        SignIn.waitFor(() -> decor.findViewById(R.id.ok_tv) != null);
        decor.findViewById(R.id.ok_tv).performClick();
        SignIn.waitFor(() -> !refreshes.isEmpty());
        assertEquals(1, refreshes.size());
        assertEquals(HomeActivity.class.getName(), SignIn.nextStarted().getComponent().getClassName());
    }
}
