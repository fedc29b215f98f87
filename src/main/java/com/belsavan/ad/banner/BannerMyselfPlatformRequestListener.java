/*
 * Hook asked to start an ad request for a position code.
 */
package com.belsavan.ad.banner;

public interface BannerMyselfPlatformRequestListener {
    void request(String adPositionCode);
}
