package com.belsavan.ad.banner;

import android.view.View;

/**
 * 开发者实现此接口的回调，即可在Banner广告里显示自家平台的广告
 */
public interface BannerMyselfPlatformLoadListener {

    /**
     * 广告请求成功，传入广告图片地址
     */
    void loadADSuccess( String imgeUrl);
    /**
     * 广告请求失败
     */
    void loadADFail();

    /**
     * 设置广告图片的点击事件
     */
    void click(View.OnClickListener onClickListener);


}
