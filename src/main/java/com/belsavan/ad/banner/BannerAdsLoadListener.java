/*
 * Callback that receives a fetched list of ad resources, or a failure.
 */
package com.belsavan.ad.banner;

import com.belsavan.ad.GetAdResourceResponse;

import java.util.List;

public interface BannerAdsLoadListener {
    void loadADSuccess(List<GetAdResourceResponse.AdResource> result);

    void loadADFail();
}
