/*
 * Callback NativeadsAdproperUtil implements to receive a native-ad batch or a failure.
 */
package com.belsavan.ad;

import java.util.List;

public interface NativeAdsLoadListener {
    void loadADSuccess(List<GetAdResourceResponse.AdResource> nativeAdsList);
    void loadADFail();
}
