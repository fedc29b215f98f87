package com.jalvilia.page.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.registry.NamedRegistry;
import app.webview.WebJsBridge;
import com.jalvilia.util.PageMenuUtils;
import event.RefreshPayEvent;
import host.Session;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** H5 pages from the server's menu, after the app's start: J37 the page and its JS bridge, J34 buying, J35 rewarded ads. */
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

    /** J37: the menu's page loads with the app's parameters, and the page's JS call retitles the screen. */
    @Test
    public void pageLoadsAndBridgeAnswers() throws Exception {
        open("app_h5_lucky_wheel", "app_h5_lucky_wheel");
        String url = lastUrl();
        assertTrue(url, url.startsWith(PageMenuUtils.getMenuLinkUrl("app_h5_lucky_wheel") + "infversionApp="));
        assertTrue(url, url.contains("&lang=") && url.contains("&packageName="));

        bridge.changeTitle("Lucky wheel");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lucky wheel", page.getBinding().titleBar.titleTvTitle.getText().toString());
    }

    /** J34: the purchase page's buy call reaches billing, which answers unpaid: no success reaches the page. */
    @Test
    public void buyWithoutPaymentGrantsNothing() throws Exception {
        open("app_h5_free_ad_card_purchase_page", "from_ad_free");
        List<Object> results = new ArrayList<>();
        NamedRegistry.getOrCreate("Refresh_Pay", RefreshPayEvent.class).observe(page, results::add);

        bridge.doBuy("ad_free_month");
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        for (Object result : results) {
            assertFalse(((RefreshPayEvent) result).getStatus() == 1);
        }
        assertFalse(lastUrl(), lastUrl().contains("payStatus(1)"));
    }

    /** J35: with no rewarded ad to show, the page is told so and its play call leaves it in place. */
    @Test
    public void rewardAdWithoutFillTellsPage() throws Exception {
        open("app_h5_lucky_wheel", "app_h5_lucky_wheel");
        bridge.initRewardAd("active_top_reward");
        bridge.isRewardAdReady("active_top_reward");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:isRewardAdReadyForWeb(0)", lastUrl());

        bridge.showRewardAd("active_top_reward", "1", "javascript:getReward()");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:isRewardAdReadyForWeb(0)", lastUrl());
        assertFalse(page.isFinishing());
    }

    /** J33: the invite page shares its invitation text through the system share sheet. */
    @Test
    public void invitePageSharesInvitation() throws Exception {
        open("app_h5_invitefriend", "invite_friend_menu");
        bridge.shareContent("System", "Join me: code ALICE1");
        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Join me: code ALICE1", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
