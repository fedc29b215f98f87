/*
 * Holds one loaded native ad together with the loader and view that produced it, plus the load
 * time in milliseconds taken at construction; the release code clears these public fields.
 */
package com.belsavan.ad.nativeMopub;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class MaxNative {
    public MaxAd maxAd;
    public MaxNativeAdLoader adLoader;
    public MaxNativeAdView adView;
    public long loadTime;

    public MaxNative(MaxNativeAdLoader adLoader, MaxNativeAdView adView, MaxAd maxAd) {
        this.adLoader = adLoader;
        this.adView = adView;
        this.maxAd = maxAd;
        loadTime = System.currentTimeMillis();
    }
}
