package com.jalvilia.page.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.AuthorFollow;
import com.jalvilia.page.follow.AuthorFollowFragment;
import com.jalvilia.page.follow.TabFollow;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import host.Session;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J22: book detail's author row opens the author page; it shows the server's author and works; a follow is kept by the server, so the page opens as followed and the author is listed on the follow tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AuthorActivityTest {

    @Test
    public void followIsKeptOnAuthorPage() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        NovelDetailActivity detail = (NovelDetailActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1003"), 2);
        detail.getBinding().rlFooter.performClick();
        Intent intent = SignIn.nextStarted();
        assertEquals(AuthorActivity.class.getName(), intent.getComponent().getClassName());
        AuthorActivity author = (AuthorActivity) session.run(intent, 2);
        SignIn.waitFor(() -> author.getAuthor() != null && author.getBinding().recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Lena Park", author.getBinding().tvName.getText().toString());
        TextView book = author.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_book_name);
        assertEquals("Night Shift at the Grand", book.getText().toString());
        String follow = author.getString(R.string.follow);
        assertEquals(follow, author.getBinding().tvFollow.getText().toString());

        author.getBinding().rlFollow.performClick();
        AuthorActivity again = (AuthorActivity) session.run(intent, 2);
        SignIn.waitFor(() -> again.getAuthor() != null);
        assertEquals(again.getString(R.string.followed), again.getBinding().tvFollow.getText().toString());

        HomeActivity home = (HomeActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), 1);
        BottomNavigationView bar = home.findViewById(R.id.bottomNavigationView);
        bar.setSelectedItemId(bar.getMenu().getItem(3).getItemId());
        TabFollow shelf = (TabFollow) home.getFragments().get(3);
        SignIn.waitFor(() -> shelf.getBinding() != null);
        shelf.getBinding().followPager.setCurrentItem(1);
        SignIn.waitFor(() -> followed(shelf) != null && followed(shelf).getAdapter().getItemCount() > 0);
        List<Object> authors = RecyclerUtils.getModels(followed(shelf));
        assertTrue(authors.stream().anyMatch(a -> ((AuthorFollow) a).getAuthonId() == 503));
    }

    private static RecyclerView followed(TabFollow shelf) {
        for (Fragment f : shelf.getChildFragmentManager().getFragments()) {
            if (f instanceof AuthorFollowFragment && f.getView() != null) return ((AuthorFollowFragment) f).getBinding().authorList;
        }
        return null;
    }
}
