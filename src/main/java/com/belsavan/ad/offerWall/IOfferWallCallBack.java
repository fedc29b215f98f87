package com.belsavan.ad.offerWall;

/**
 * Implementations only ever receive 1 or 0. A 1 also follows the offerwall closing.
 */
public interface IOfferWallCallBack {
    /**
     * 状态改变
     * @param state 1 或者 0  1 正常状态  0 失败
     */
    public void onStateChange(int state);
}
