package com.belsavan.ad;

/**
 * 开始请求广告的监听
 */
public interface NativeAdsRequestListener {
    /**
     * 开始请求广告
     * @param cpmType
     */
    void request(String cpmType);
}
