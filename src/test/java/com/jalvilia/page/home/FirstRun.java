package com.jalvilia.page.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.jalvilia.lite.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import host.Session;
import host.User;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's first start as a new user goes through it: the launcher, the popups over the privacy sheet closed,
 * the sheet agreed to, the content language saved; then the app left and home opened again, its popups closed.
 */
public final class FirstRun {
    private FirstRun() {}

    /** Goes through the first start and returns the home screen that follows it. */
    public static HomeActivity home(Session session) throws Exception {
        Session.server();
        Activity first = session.run(Session.launcherIntent(), 20);
        agree(first);
        Activity select = session.run(User.nextStarted("the language choice"), 1);
        View save = select.findViewById(R.id.tv_save);
        User.waitFor("the language choice to offer Save", save::isClickable);
        User.tap(save);
        User.waitFor("the language choice to close", select::isFinishing);
        first.finish(); // the user leaves the app, and opens it again
        HomeActivity home = (HomeActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), 3);
        closePopups(home.getWindow().getDecorView());
        return home;
    }

    /** Taps Agree on home's privacy sheet. */
    public static void agree(Activity home) throws InterruptedException {
        View decor = home.getWindow().getDecorView();
        User.waitFor("the privacy sheet", () -> decor.findViewById(R.id.tv_agree) != null);
        View agree = decor.findViewById(R.id.tv_agree);
        BasePopupView privacy = popupOf(agree);
        // A popup that home shows over the sheet when its answer comes takes a tap meant for Agree: it is closed, and Agree tapped again.
        User.waitFor("the privacy sheet agreed to", () -> {
            if (privacy.popupStatus == PopupStatus.Dismissing || privacy.popupStatus == PopupStatus.Dismiss) return true;
            if (privacy.popupStatus == PopupStatus.Show) {
                try {
                    closePopups(decor);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                User.tap(agree);
            }
            return false;
        });
    }

    /** The popup that holds VIEW. */
    public static BasePopupView popupOf(View view) {
        while (!(view instanceof BasePopupView)) view = (View) view.getParent();
        return (BasePopupView) view;
    }

    /** Closes the popups home shows at its start (the day's first tasks, the server's picture, the cards to hand on), the one on top first. */
    public static void closePopups(View decor) throws InterruptedException {
        List<View> popups = new ArrayList<>();
        for (int i = ((ViewGroup) decor).getChildCount() - 1; i >= 0; i--) popups.add(((ViewGroup) decor).getChildAt(i));
        for (View popup : popups) {
            for (int id : new int[] {R.id.redpacket_close, R.id.iv_close_task_dialog, R.id.iv_close}) {
                View close = popup.findViewById(id);
                if (close != null && close.isShown()) {
                    User.tap(close);
                    User.waitFor("the popup to close", () -> !close.isShown());
                }
            }
        }
    }
}
