/*
 * Loads AppLovin MAX native ads and keeps two slots for each position code in static maps that
 * every instance shares: an ad being shown and a preloaded spare. loadMAXNativeAD marks the
 * position as loading and sends a request. The listener puts the first result in the shown slot
 * and later results in the preload slot, then clears the loading flag. getNativeAds and
 * getShowNativeAds return the shown ad, swap in the preload when it is available, and start a new
 * request whenever none is running. destroy releases every held ad and empties both slot maps.
 */
package com.belsavan.ad.nativeMopub;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.AudienceNetworkAds;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.easyad.R;

import java.util.HashMap;

public class NativeMoPubAdByOneUtil {
    /**
     * Resource id that selects MAX loading; both initNativeAd and getShowNativeAds compare the
     * configured id with it.
     */
    private final String applovinMaxString = "10";
    /**
     * One loader per instance, created lazily. Its listener stays bound to the position code and
     * ad unit id of the call that created it, and later calls on the same instance reuse both.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Ad currently shown, keyed by position code.
     */
    private static HashMap<String, MaxNative> nativeBannerAdHashMap = new HashMap();
    /**
     * Time in milliseconds of the last successful load, by position code. Only the load listener
     * writes it.
     */
    private static HashMap<String, Long> lastRequestTimeHashMap = new HashMap();
    /**
     * True while a request for the position is running. A missing entry counts as false.
     */
    private static HashMap<String, Boolean> isLoadAdHashMap = new HashMap();
    /**
     * Preloaded spare by position code. A stored null marks an empty slot, the same as a missing
     * key.
     */
    private static HashMap<String, MaxNative> nativeMaxHashMap = new HashMap<>();

    public static NativeMoPubAdByOneUtil getInstance() {
        synchronized (NativeMoPubAdByOneUtil.class) {
            return new NativeMoPubAdByOneUtil();
        }
    }

    /**
     * Binds the ad's title, body, advertiser, icon, media, options and call-to-action slots to
     * views in the list layout. Each request gets a new view.
     */
    private MaxNativeAdView createNativeAdView(Context context) {
        MaxNativeAdViewBinder binder =
                new MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_applovin_max)
                        .setTitleTextViewId(R.id.native_title)
                        .setBodyTextViewId(R.id.native_text)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.native_icon_image)
                        .setMediaContentViewGroupId(R.id.native_main_image)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.native_cta)
                        .build();
        return new MaxNativeAdView(binder, context);
    }

    /**
     * Same bindings as createNativeAdView, but with the dialog layout. It is used only for the
     * "popup_below_native" position.
     */
    private MaxNativeAdView createNativeAdViewDialog(Context context) {
        MaxNativeAdViewBinder binder =
                new MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_applovin_dialog_max)
                        .setTitleTextViewId(R.id.native_title)
                        .setBodyTextViewId(R.id.native_text)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.native_icon_image)
                        .setMediaContentViewGroupId(R.id.native_main_image)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.native_cta)
                        .build();
        return new MaxNativeAdView(binder, context);
    }

    /**
     * Initializes Audience Network once, on the application context, when the resource id is "2".
     * Ids "9" and "1" do nothing. A null resource id would throw here.
     */
    private void initPlafrom(Context context, AdListPositionResponse adListPositionResponse) {
        if (adListPositionResponse.getAdresourceid().equals("2")) {
            if (!AudienceNetworkAds.isInitialized(context.getApplicationContext())) {
                AudienceNetworkAds.initialize(context.getApplicationContext());
            }
        } else if (adListPositionResponse.getAdresourceid().equals("9")) {

        } else if (adListPositionResponse.getAdresourceid().equals("1")) {

        }
    }

    /**
     * For each entry that has a loader, it destroys the specific ad when one is held, or else the
     * whole loader. It then empties the view and nulls all three fields. Entries without a loader
     * are only dropped when the maps are cleared.
     */
    public void destroy() {
        if (nativeBannerAdHashMap != null) {
            for (MaxNative nativeAd : nativeBannerAdHashMap.values()) {
                if (nativeAd != null) {
                    MaxNativeAdLoader loader = nativeAd.adLoader;
                    if (loader != null) {
                        if (nativeAd.maxAd != null) {
                            loader.destroy(nativeAd.maxAd);
                        } else {
                            loader.destroy();
                        }
                        if (nativeAd.adView != null) {
                            nativeAd.adView.removeAllViews();
                        }
                        nativeAd.adView = null;
                        nativeAd.maxAd = null;
                        nativeAd.adLoader = null;
                    }
                }
            }
            nativeBannerAdHashMap.clear();
        }
        if (nativeMaxHashMap != null) {
            for (MaxNative nativeAd : nativeMaxHashMap.values()) {
                if (nativeAd != null) {
                    MaxNativeAdLoader loader = nativeAd.adLoader;
                    if (loader != null) {
                        if (nativeAd.maxAd != null) {
                            loader.destroy(nativeAd.maxAd);
                        } else {
                            loader.destroy();
                        }
                        if (nativeAd.adView != null) {
                            nativeAd.adView.removeAllViews();
                        }
                        nativeAd.adView = null;
                        nativeAd.maxAd = null;
                        nativeAd.adLoader = null;
                    }
                }
            }
            nativeMaxHashMap.clear();
        }
    }

    /**
     * Null-safe release of a single ad. Unlike destroy, it never destroys the loader itself,
     * because later ads from the same instance come from that shared loader.
     */
    private static void releaseAd(MaxNative nativeAd) {
        if (nativeAd == null) {
            return;
        }
        if (nativeAd.adLoader != null && nativeAd.maxAd != null) {
            nativeAd.adLoader.destroy(nativeAd.maxAd);
        }
        if (nativeAd.adView != null) {
            nativeAd.adView.removeAllViews();
        }
        nativeAd.adView = null;
        nativeAd.maxAd = null;
        nativeAd.adLoader = null;
    }

    /**
     * Returns the shown ad for the position and, if needed, starts a request. It returns null when
     * the position has no configuration or nothing has loaded yet.
     */
    public MaxNative getNativeAds(Context context, String adpositioncode) {
        AdListPositionResponse adListPositionResponse =
                ADUtil.getAdListPositionResponse(adpositioncode);
        if (adListPositionResponse == null) {
            return null;
        }
        MaxNative ad = null;
        if (!nativeBannerAdHashMap.isEmpty()) {
            ad = nativeBannerAdHashMap.get(adpositioncode);
        }
        // An expired shown ad is replaced by a ready preload, if there is one.
        if (ad != null
                && ad.maxAd != null
                && ad.maxAd.getNativeAd() != null
                && ad.maxAd.getNativeAd().isExpired()
                && nativeMaxHashMap.get(adpositioncode) != null) {
            // The old ad is released before it is overwritten. Setting the preload to null marks
            // that slot empty, so the same spare is not handed out twice.
            releaseAd(ad);
            ad = nativeMaxHashMap.get(adpositioncode);
            nativeBannerAdHashMap.put(adpositioncode, ad);
            nativeMaxHashMap.put(adpositioncode, null);
        }

        // The loading flag is read after any swap, so a request that is already running blocks a
        // new one.
        boolean isLoad = false;
        if (!isLoadAdHashMap.isEmpty()) {
            if (isLoadAdHashMap.get(adpositioncode) != null) {
                isLoad = isLoadAdHashMap.get(adpositioncode);
            }
        }
        // Examples: no shown ad and no request running leads to a request and a null return. An
        // expired ad with no spare is still returned while a replacement loads. A shown ad that
        // has not expired triggers no request.
        if (!isLoad) {
            if (ad == null) {
                loadMAXNativeAD(context.getApplicationContext(), adListPositionResponse);
            } else {
                if (ad.maxAd != null
                        && ad.maxAd.getNativeAd() != null
                        && ad.maxAd.getNativeAd().isExpired()) {
                    loadMAXNativeAD(context.getApplicationContext(), adListPositionResponse);
                }
            }
        }
        return ad;
    }

    /**
     * Unlike getNativeAds, this swaps in any waiting spare, whether or not the shown ad has
     * expired. It then requests the next spare, but only for the MAX resource id and only when no
     * request is running.
     */
    public MaxNative getShowNativeAds(Context context, String adpositioncode) {
        AdListPositionResponse adListPositionResponse =
                ADUtil.getAdListPositionResponse(adpositioncode);
        if (adListPositionResponse == null) {
            return null;
        }

        MaxNative ad = null;
        if (!nativeBannerAdHashMap.isEmpty()) {
            ad = nativeBannerAdHashMap.get(adpositioncode);
        }

        boolean isLoad = false;
        if (!isLoadAdHashMap.isEmpty()) {
            if (isLoadAdHashMap.get(adpositioncode) != null) {
                isLoad = isLoadAdHashMap.get(adpositioncode);
            }
        }
        if (ad != null) {
            if (!isLoad) {
                if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
                    MaxNative currentAd = null;
                    if (!nativeMaxHashMap.isEmpty()) {
                        currentAd = nativeMaxHashMap.get(adpositioncode);
                    }

                    // Swap in the preloaded ad and release the one already shown
                    if (currentAd != null) {
                        // Destroys the specific ad when one is held, and otherwise the whole
                        // loader.
                        MaxNativeAdLoader loader = ad.adLoader;
                        if (loader != null) {
                            if (ad.maxAd != null) {
                                loader.destroy(ad.maxAd);
                            } else {
                                loader.destroy();
                            }
                        }
                        if (ad.adView != null) {
                            ad.adView.removeAllViews();
                            // Hides the container that held the released view, because that view
                            // has just been emptied.
                            if (ad.adView.getParent() != null
                                    && ad.adView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) ad.adView.getParent()).setVisibility(View.INVISIBLE);
                            }
                            ad.adView = null;
                        }
                        ad.maxAd = null;
                        ad.adLoader = null;
                        nativeBannerAdHashMap.put(adpositioncode, currentAd);
                        nativeMaxHashMap.put(adpositioncode, null);
                        ad = currentAd;
                    }
                    // Runs whether or not a swap happened, so another spare loads in the
                    // background while the shown ad is in use.
                    loadMAXNativeAD(context, adListPositionResponse);
                }
            }
        } else {
            // No shown ad yet: the first MAX request fills the shown slot through the listener.
            if (!isLoad) {
                if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
                    loadMAXNativeAD(context, adListPositionResponse);
                }
            }
        }

        return ad;
    }

    public void initNativeAd(Context context, String adPositionCode) {
        AdListPositionResponse adListPositionResponse =
                ADUtil.getAdListPositionResponse(adPositionCode);
        if (adListPositionResponse != null) {
            String enableflag = adListPositionResponse.getEnableflag();
            // Loading needs an enable flag of exactly "1" and a non-empty resource id. Id "8" is
            // sent to initMoPubNativeAd and the MAX id to loadMAXNativeAD; any other id does
            // nothing.
            if (!TextUtils.isEmpty(enableflag) && enableflag.equals("1")) {
                if (!TextUtils.isEmpty(adListPositionResponse.getAdresourceid())) {
                    if (adListPositionResponse.getAdresourceid().equals("8")) {
                        initMoPubNativeAd(context, adListPositionResponse);
                    } else if (adListPositionResponse.getAdresourceid().equals(applovinMaxString)) {
                        loadMAXNativeAD(context, adListPositionResponse);
                    }
                }
            }
        }
    }

    public void loadMAXNativeAD(Context context, AdListPositionResponse adListPositionResponse) {
        if (adListPositionResponse == null) {
            return;
        }
        // Captured for the listener, so results are stored under the position code of the call
        // that created the loader.
        final String adPositionCode = adListPositionResponse.getAdpositioncode();
        if (nativeAdLoader == null) {
            nativeAdLoader =
                    new MaxNativeAdLoader(
                            adListPositionResponse.getAdrespositionid(),
                            context.getApplicationContext());
            nativeAdLoader.setNativeAdListener(
                    new MaxNativeAdListener() {
                        @Override
                        public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                            super.onNativeAdLoaded(nativeAdView, ad);
                            // Every result records the instance's shared loader, which releaseAd
                            // leaves alive.
                            MaxNative maxNative = new MaxNative(nativeAdLoader, nativeAdView, ad);
                            // The first result fills the shown slot. Later results go to the
                            // preload slot and release and replace any earlier preload.
                            if (nativeBannerAdHashMap.get(adPositionCode) == null) {
                                nativeBannerAdHashMap.put(adPositionCode, maxNative);
                            } else {
                                releaseAd(nativeMaxHashMap.get(adPositionCode));
                                nativeMaxHashMap.put(adPositionCode, maxNative);
                            }
                            // Clearing the flag on success lets the next get call request again.
                            isLoadAdHashMap.put(adPositionCode, false);
                            // Records when this result arrived. The timestamp is written only on
                            // success.
                            lastRequestTimeHashMap.put(adPositionCode, System.currentTimeMillis());
                        }

                        @Override
                        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                            super.onNativeAdLoadFailed(adUnitId, error);
                            // A failure only clears the flag, and the slots stay as they are, so
                            // the next get call can retry.
                            isLoadAdHashMap.put(adPositionCode, false);
                        }
                    });
        }
        // The dialog layout is chosen by exact position code. Every other code gets the list
        // layout.
        if ("popup_below_native".equals(adListPositionResponse.getAdpositioncode())) {
            nativeAdLoader.loadAd(createNativeAdViewDialog(context));
        } else {
            nativeAdLoader.loadAd(createNativeAdView(context));
        }
        // Set after the request is sent. It stays true until the listener reports either a result
        // or a failure.
        isLoadAdHashMap.put(adPositionCode, true);
    }

    private void initMoPubNativeAd(Context context, AdListPositionResponse adListPositionResponse) {}

    public void getNativeads(Context context, AdListPositionResponse adListPositionResponse) {}
}
