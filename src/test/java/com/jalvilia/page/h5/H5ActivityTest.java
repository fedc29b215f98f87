package com.jalvilia.page.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import app.registry.NamedRegistry;
import app.webview.WebJsBridge;
import com.google.gson.JsonObject;
import com.jalvilia.App;
import com.jalvilia.lite.R;
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest;
import com.jalvilia.page.pay.entity.PaySuccessEvent;
import com.jalvilia.util.PageMenuUtils;
import event.RefreshPayEvent;
import host.Session;
import host.User;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** H5 pages from the server's menu, after the app's start: the page and its JS bridge, buying, the lucky wheel's rewarded videos. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class H5ActivityTest {
    private H5Activity page;
    private WebJsBridge bridge;

    private void open(String menuCode, String fromType) throws Exception {
        Session.server();
        Activity home = new Session().run(Session.launcherIntent(), 20);
        String url = PageMenuUtils.getMenuLinkUrl(menuCode);
        assertTrue(url, url.endsWith("h5/" + menuCode + "?"));
        Intent intent = H5Activity.createIntentWithType(home, url, fromType);
        page = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        bridge = (WebJsBridge) shadowOf(page.getBinding().webView).getJavascriptInterface("taskCentre");
    }

    private String lastUrl() {
        return shadowOf(page.getBinding().webView).getLastLoadedUrl();
    }

    /** The menu's page loads with the app's parameters, and the page's JS call retitles the screen. */
    @Test
    public void pageLoadsAndBridgeAnswers() throws Exception {
        open("app_h5_lucky_wheel", "app_h5_lucky_wheel");
        String url = lastUrl();
        assertTrue(url, url.startsWith(PageMenuUtils.getMenuLinkUrl("app_h5_lucky_wheel") + "infversionApp="));
        assertTrue(url, url.contains("&lang=") && url.contains("&packageName="));
        // Robolectric's WebView measures nothing: the page's place is the pull-to-refresh layout, drawn with a size.
        assertEquals(page.getBinding().pageRefreshLayout, page.getBinding().webView.getParent().getParent());
        assertTrue("the page's place is drawn", page.getBinding().webView.isShown() && page.getBinding().pageRefreshLayout.getHeight() > 0);

        bridge.changeTitle("Lucky wheel");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lucky wheel", page.getBinding().titleBar.titleTvTitle.getText().toString());
    }

    /**
     * The purchase page's buy call reaches billing, which answers unpaid: the app reports the failure to the
     * server, and no success and no coins reach the user.
     */
    @Test
    public void buyWithoutPaymentGrantsNothing() throws Exception {
        open("app_h5_free_ad_card_purchase_page", "from_ad_free");
        List<Object> results = new ArrayList<>();
        NamedRegistry.getOrCreate("Refresh_Pay", RefreshPayEvent.class).observe(page, results::add);
        int reports = calls("checkInAppPurchaseFailure");
        double coins = coins();

        bridge.doBuy("ad_free_month");
        User.waitFor("the failure reported to the server", () -> calls("checkInAppPurchaseFailure") > reports);
        for (Object result : results) {
            assertFalse(((RefreshPayEvent) result).getStatus() == 1);
        }
        assertFalse(lastUrl(), lastUrl().contains("payStatus(1)"));
        assertEquals(coins, coins(), 0);
    }

    /** A purchase check that the server does not verify posts none of the pay screens' refresh events. */
    @Test
    public void unverifiedPurchaseCheckRefreshesNothing() throws Exception {
        open("app_h5_free_ad_card_purchase_page", "from_ad_free");
        List<Object> events = new ArrayList<>();
        NamedRegistry.getOrCreate("Refresh_Pay", RefreshPayEvent.class).observe(page, events::add);
        NamedRegistry.getOrCreate("Refresh_Diamond", String.class).observe(page, events::add);
        NamedRegistry.getOrCreate("refresh_pay_event", PaySuccessEvent.class).observe(page, events::add);
        double coins = coins();

        App.Companion.checkInAppPurchase(App.instance,
                new CheckInAppPurchaseRequest("ad_free_month", "token-not-from-play", "GPA.0000", "USD", "1.99"));
        User.pass(3000);
        assertTrue(events.toString(), events.isEmpty());
        assertEquals(coins, coins(), 0);
    }

    /** The lucky wheel's prize, doubled by a video: the server pays the prize's own coins. */
    @Test
    public void luckyWheelPrizePaysItsOwnAmount() throws Exception {
        open("app_h5_lucky_wheel", "app_h5_lucky_wheel");
        double coins = coins();
        bridge.showRewardDialog("{\"from\":\"lotteryPoint\",\"getGold\":100,\"usedDouble\":1,\"prizeId\":7}");
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        User.waitFor("the prize's popup", () -> decor.findViewById(R.id.ll_win_double) != null
                && decor.findViewById(R.id.ll_win_double).getGlobalVisibleRect(new Rect()));
        User.tap(decor.findViewById(R.id.ll_win_double));
        User.waitFor("the prize paid", () -> coins() > coins);
        assertEquals(coins + 100, coins(), 0);
    }

    /** The coins of all users and devices together. */
    private static double coins() {
        double sum = 0;
        for (JsonObject owner : User.owners()) sum += owner.get("gold").getAsDouble();
        return sum;
    }

    /** How many calls of METHOD the server recorded. */
    private static int calls(String method) {
        int n = 0;
        for (JsonObject owner : User.owners()) {
            JsonObject records = owner.getAsJsonObject("records");
            if (records != null && records.has(method)) n += records.getAsJsonArray(method).size();
        }
        return n;
    }

    /** The invite page shares its invitation text through the system share sheet. */
    @Test
    public void invitePageSharesInvitation() throws Exception {
        open("app_h5_invitefriend", "invite_friend_menu");
        bridge.shareContent("System", "Join me: code ALICE1");
        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Join me: code ALICE1", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
