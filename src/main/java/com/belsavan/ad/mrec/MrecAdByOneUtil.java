/*
 * Loads and hands out a single AppLovin MREC ad view, kept in static fields that every instance
 * shares. getMrecAds returns that view only when no load is running and the last load succeeded;
 * if both flags are false it starts a load through initNativeAd and returns null for that call.
 * initNativeAd loads only when the position is enabled and its resource id matches
 * applovinMaxString. loadMAXMrecAD builds the view once, with a listener that sets the two flags,
 * then asks for a new ad on each call. destroy drops the view, so the next load builds a new one.
 */
package com.belsavan.ad.mrec;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;

/**
 * getInstance makes a new object on each call, but the ad state is static, so every instance sees
 * the same view and flags.
 */
public class MrecAdByOneUtil {
    /**
     * Resource id this loader handles; a position whose configured resource id differs is never
     * loaded here.
     */
    private final String applovinMaxString = "10";

    /**
     * True from the loadAd request until the listener reports either a loaded ad or a failure.
     */
    private static boolean isLoadAd = false;
    /**
     * Result of the last finished load; a failure resets it, so a failed position is requested
     * again on the next getMrecAds call.
     */
    private static boolean isLoadSuccess = false;
    /**
     * Created once by loadMAXMrecAD and reused for each reload until destroy sets it back to null.
     */
    private static MaxAdView adView;

    public static MrecAdByOneUtil getInstance() {
        synchronized (MrecAdByOneUtil.class) {
            return new MrecAdByOneUtil();
        }
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    public MaxAdView getMrecAds(Context context, String adpositioncode) {
        AdListPositionResponse adListPositionResponse =
                ADUtil.getAdListPositionResponse(adpositioncode);
        if (adListPositionResponse == null) {
            return null;
        }
        MaxAdView ad = null;
        // If a load is running, neither branch applies: the call returns null and starts no second
        // request. If nothing is running and nothing has loaded, the second branch requests an ad,
        // and the caller gets it on a later call.
        if (!isLoadAd && isLoadSuccess) {
            ad = adView;
        }
        if (!isLoadAd && !isLoadSuccess) {
            initNativeAd(context, adpositioncode);
        }
        return ad;
    }

    /**
     * Same lookup as getMrecAds, but it never starts a load. Without a loaded view it returns
     * null.
     */
    public MaxAdView getShowNativeAds(Context context, String adpositioncode) {
        AdListPositionResponse adListPositionResponse =
                ADUtil.getAdListPositionResponse(adpositioncode);
        if (adListPositionResponse == null) {
            return null;
        }

        MaxAdView ad = null;
        if (!isLoadAd && isLoadSuccess) {
            ad = adView;
        }
        return ad;
    }

    public void initNativeAd(Context context, String adPositionCode) {
        AdListPositionResponse adListPositionResponse =
                ADUtil.getAdListPositionResponse(adPositionCode);
        if (adListPositionResponse != null) {
            String enableflag = adListPositionResponse.getEnableflag();
            // Only an enable flag of exactly "1" allows a load. Null, empty or other values skip
            // it silently.
            if (!TextUtils.isEmpty(enableflag) && enableflag.equals("1")) {
                if (!TextUtils.isEmpty(adListPositionResponse.getAdresourceid())
                        && adListPositionResponse.getAdresourceid().equals(applovinMaxString)) {
                    loadMAXMrecAD(context, adListPositionResponse);
                }
            }
        }
    }

    public void loadMAXMrecAD(Context context, AdListPositionResponse adListPositionResponse) {
        if (adListPositionResponse == null) {
            return;
        }
        // The listener and layout are attached only when the view is first created. Later calls
        // reuse them and just call loadAd again.
        if (adView == null) {
            adView =
                    new MaxAdView(
                            adListPositionResponse.getAdrespositionid(),
                            MaxAdFormat.MREC,
                            context);
            adView.setListener(
                    new MaxAdViewAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            isLoadAd = false;
                            isLoadSuccess = true;
                            // Stops auto refresh after each successful load, so the view keeps
                            // this ad until something calls loadAd again.
                            adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                            adView.stopAutoRefresh();
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            isLoadAd = false;
                            isLoadSuccess = false;
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

                        @Override
                        public void onAdClicked(MaxAd ad) {}

                        @Override
                        public void onAdDisplayed(MaxAd ad) {}

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            // Requests a new ad when the current one is hidden. This reload does
                            // not set isLoadAd.
                            adView.loadAd();
                        }

                        @Override
                        public void onAdExpanded(MaxAd ad) {}

                        @Override
                        public void onAdCollapsed(MaxAd ad) {}
                    });

            // 300 x 250 dp is the MREC size. It is converted to pixels for the layout params.
            final int width = AppLovinSdkUtils.dpToPx(context, 300);
            final int height = AppLovinSdkUtils.dpToPx(context, 250);
            final FrameLayout.LayoutParams AdLayoutParams =
                    new FrameLayout.LayoutParams(width, height);
            adView.setLayoutParams(AdLayoutParams);
        }
        adView.loadAd();
        // Set after the loadAd request. It stays true until a listener callback clears it, which
        // blocks new requests from getMrecAds.
        isLoadAd = true;
    }
}
