/*
 * Handles two kinds of network result, chosen by an integer type fixed at construction. Type 0
 * treats the target as the task center fragment and the result as a sign-in list. Any other type
 * treats the target as the splash ad manager and the result as an open-screen ad response. Target
 * and result are cast without checks, so a type that does not match its target throws
 * ClassCastException.
 */
package app.taskcenter.listener;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.OpenScreenAdvResponse;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.FindBannerListResponse;
import com.jalvilia.util.TickTimer;
import com.belsavan.ad.utils.SPUtils;

import java.util.Objects;

import json.GsonSerializer;
import app.netcall.ResultCallback;
import app.registry.NamedRegistry;
import SysaTix.SplashAdManager;

public final class MultiResponseHandler implements ResultCallback {
    /**
     * Selects the branch in onResult: 0 for the sign-in list, every other value for the splash ad.
     */
    public final int type;
    public final Object target;

    public MultiResponseHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // app.netcall.ResultCallback
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                TaskCenterFragment taskCenterFragment = (TaskCenterFragment) this.target;
                SignInListResponse signInListResponse = (SignInListResponse) obj;
                // The refresh indicator is stopped before the null check, so it ends even when the
                // sign-in result is null.
                taskCenterFragment.refreshLayout.finishRefresh();
                if (signInListResponse != null) {
                    NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterSignIn.name()).post(signInListResponse);
                    // The sign-in response also carries the banner items, so a banner response is
                    // built from them and posted on the banner channel, feeding banner observers
                    // from the same result.
                    FindBannerListResponse findBannerListResponse = new FindBannerListResponse();
                    findBannerListResponse.bannerItem = signInListResponse.bannerItem;
                    NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterBannerDate.name()).post(findBannerListResponse);
                    return;
                }
                return;
            default:
                SplashAdManager splashAdManager = (SplashAdManager) this.target;
                OpenScreenAdvResponse openScreenAdvResponse = (OpenScreenAdvResponse) obj;
                String str = SplashAdManager.SPLASH_CACHE_PATH;
                Objects.requireNonNull(splashAdManager);
                // A null ad response returns without touching the timer.
                if (openScreenAdvResponse == null) {
                    return;
                }
                // With a popid, the response is saved as JSON under Splash_AD_Last_Json and its
                // popcontent image is loaded. Without a popid, the timer is finished instead.
                if (openScreenAdvResponse.getPopid() != null) {
                    try {
                        SPUtils.putString("Splash_AD_Last_Json", new GsonSerializer().toJson(openScreenAdvResponse));
                        splashAdManager.loadSplashImage(openScreenAdvResponse.getPopcontent());
                        return;
                    } catch (Exception unused) {
                        TickTimer tickTimer = splashAdManager.getTimer();
                        // A null timer leaves nothing to finish.
                        if (tickTimer != null) {
                            tickTimer.onFinish();
                            return;
                        }
                        return;
                    }
                } else {
                    TickTimer tickTimer2 = splashAdManager.getTimer();
                    if (tickTimer2 != null) {
                        tickTimer2.onFinish();
                        return;
                    }
                    return;
                }
        }
    }
}
