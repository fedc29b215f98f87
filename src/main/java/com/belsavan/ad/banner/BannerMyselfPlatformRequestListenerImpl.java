/*
 * Default request hook: it ignores the call and starts no request.
 */
package com.belsavan.ad.banner;

public class BannerMyselfPlatformRequestListenerImpl implements BannerMyselfPlatformRequestListener {
    @Override
    public void request(String adPositionCode) {
        // 默认实现不发起任何请求
    }
}
