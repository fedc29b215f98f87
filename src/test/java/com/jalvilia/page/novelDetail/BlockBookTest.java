/*
 * Drives a signed-in user through the detail page's report sheet three times, then searches as the
 * same user. Each pass taps llTags to open the sheet, taps one item, and reads the intent that
 * User.nextStarted captured. Each pass also waits for the sheet to close before the next one,
 * because findViewById on the decor view would otherwise find the old sheet's item. The refresh
 * observer and the cleared queue of started activities are both set up before the first tap. That
 * way the refresh count and each captured intent come only from these taps. The search runs on the
 * same Session, so the block must hold for that user.
 */
package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import app.registry.NamedRegistry;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.search.SearchActivity;
import host.Session;
import host.User;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * From a book's detail page the user reports the book (the report page that the server's menu names opens
 * for it) and its author (the author's name goes into the page's address encoded), then blocks it; the book city is asked to refresh, home opens, and the book leaves that user's book
 * lists (a search for its author finds only the author's other book).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BlockBookTest {
    @Test
    public void blockingBookReturnsHome() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "bob@example.com", "secret2");
        NovelDetailActivity detail = (NovelDetailActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001"), 1);
        // No tap happens until the page holds the book's details.
        User.waitFor("the book's details", () -> detail.getDetailInfo() != null);
        List<Object> refreshes = new ArrayList<>();
        // The page is the lifecycle owner, and each value posted on the named channel is appended
        // to the list. Counting the list later shows how many refreshes were asked for.
        NamedRegistry.getOrCreateAny("Refresh_Book_City_Tab").observe(detail, refreshes::add);
        // Intents queued while the page opened are dropped, so the first nextStarted returns the
        // report page and not something started during setup.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        User.tap(detail.getBinding().llTags);
        View decor = detail.getWindow().getDecorView();
        User.waitFor("the report sheet", () -> decor.findViewById(R.id.tv_comment_report) != null);
        User.tap(decor.findViewById(R.id.tv_comment_report));
        Intent report = User.nextStarted("the report page");
        assertEquals(H5Activity.class.getName(), report.getComponent().getClassName());
        // The anchored pattern strips only a trailing "api", so a base ending in "/api" keeps its
        // slash and loses just those three letters.
        String base = System.getProperty(Session.API_URL).replaceAll("api$", "");
        // The URL itself is the failure message, so a mismatch prints it. The prefix check pins
        // the path and the first parameter and leaves the later parameters free.
        assertTrue(report.getStringExtra("originalUrl"), report.getStringExtra("originalUrl").startsWith(base + "h5/report_an_intermediate_page?novelId=1001&"));
        User.waitFor("the report sheet to close", () -> decor.findViewById(R.id.tv_comment_report) == null);

        User.tap(detail.getBinding().llTags);
        User.waitFor("the report sheet", () -> decor.findViewById(R.id.ll_Report_the_publisher) != null);
        User.tap(decor.findViewById(R.id.ll_Report_the_publisher));
        String publisher = User.nextStarted("the publisher's report page").getStringExtra("originalUrl");
        // "%20" proves the space in the author's name was percent-encoded. The match also fixes
        // the order of the four parameters.
        assertTrue(publisher, publisher.contains("itemId=501&itemName=Mara%20Quinn&novelId=1001&"));
        User.waitFor("the report sheet to close", () -> decor.findViewById(R.id.ll_Report_the_publisher) == null);

        User.tap(detail.getBinding().llTags);
        User.waitFor("the report sheet", () -> decor.findViewById(R.id.ll_Block_content) != null);
        User.tap(decor.findViewById(R.id.ll_Block_content));
        // Blocking asks for confirmation; ok_tv is that dialog's button.
        User.waitFor("the block confirmation", () -> decor.findViewById(R.id.ok_tv) != null);
        User.tap(decor.findViewById(R.id.ok_tv));
        User.waitFor("the book city's refresh", () -> !refreshes.isEmpty());
        // Exactly one refresh: a second post on the channel would fail here.
        assertEquals(1, refreshes.size());
        assertEquals(HomeActivity.class.getName(), User.nextStarted("home").getComponent().getClassName());

        SearchActivity search = (SearchActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class), 2);
        search.getBinding().searchInput.setText("Mara Quinn");
        // Sends the keyboard's search action to the field, as pressing search on the keyboard
        // would.
        search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.getBinding().hotRecycler;
        // Waiting for a non-empty adapter means a search that finds nothing times out instead of
        // passing.
        User.waitFor("the search results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        List<Object> found = com.drake.brv.utils.RecyclerUtils.getModels(results);
        // Only one model comes back and it is book 1006. The blocked book 1001 is absent even
        // though the same author's name was searched.
        assertEquals(1, found.size());
        assertEquals(1006L, ((NovelBean) found.get(0)).novelId);
    }
}
