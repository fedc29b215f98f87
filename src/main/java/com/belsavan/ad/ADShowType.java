package com.belsavan.ad;

/**
 * Kinds of ad placement. Declaration order fixes ordinal(); Banner is 0.
 */
public enum ADShowType {
    Banner,//横幅
    Native,//原生广告
    Reward,//激励广告
    Interstitial//插屏广告
}
