package com.belsavan.ad.openad;

/**
 * 在 开屏广告关闭的时候 ，可以拿到自己点击回调
 */
public interface AdCallback
{
    /**
     * Called when the splash ad is closed.
     */
    public void close();
}
