package com.jalvilia.page.me;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.FirstRun;
import com.jalvilia.page.home.HomeActivity;
import host.Session;
import host.User;

/** The Me tab's menu as a user reaches it: the first start, home's Me tab, then a tap on the row of that name. */
public final class MeMenu {
    private MeMenu() {}

    /** Opens the menu row NAME and returns the screen it starts. */
    public static Activity open(Session session, String name) throws Exception {
        HomeActivity home = tab(FirstRun.home(session));
        User.waitFor("the menu row " + name, () -> row(home, name) != null);
        View row = row(home, name);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        User.tap(row);
        return session.run(User.nextStarted(name), 2);
    }

    /** Taps home's Me tab and returns HOME. */
    static HomeActivity tab(HomeActivity home) {
        BottomNavigationView bar = home.findViewById(R.id.bottomNavigationView);
        User.tap(bar.findViewById(bar.getMenu().getItem(4).getItemId()));
        return home;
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
