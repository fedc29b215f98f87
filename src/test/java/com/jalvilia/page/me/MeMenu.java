package com.jalvilia.page.me;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.SignIn;
import host.Session;

/** The Me tab's menu as a user reaches it: the launcher, home's Me tab, then a tap on the row of that name. */
public final class MeMenu {
    private MeMenu() {}

    /** Opens the menu row NAME and returns the screen it starts. */
    public static Activity open(Session session, String name) throws Exception {
        HomeActivity home = (HomeActivity) session.run(Session.launcherIntent(), 20);
        BottomNavigationView bar = home.findViewById(R.id.bottomNavigationView);
        bar.findViewById(bar.getMenu().getItem(4).getItemId()).performClick();
        SignIn.waitFor(() -> row(home, name) != null);
        row(home, name).performClick();
        SignIn.waitFor(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        return session.run(SignIn.nextStarted(), 2);
    }

    /** The menu row that reads NAME, among the rows the menu list has laid out. */
    private static View row(Activity home, String name) {
        RecyclerView menu = home.findViewById(R.id.rcv_home);
        for (int i = 0; menu != null && i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.tv_mune);
            if (name.contentEquals(label.getText())) return menu.getChildAt(i);
        }
        return null;
    }
}
