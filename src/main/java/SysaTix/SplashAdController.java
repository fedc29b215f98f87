/*
 * Keeps one splash ad's data and its dialog. dismiss closes the dialog when present and clears the
 * stored cached image path. gotoTarget opens the ad's target only when both data and dialog are
 * set, then dismisses.
 */
package SysaTix;

import androidx.annotation.CallSuper;

import com.jalvilia.net.response.OpenScreenAdvResponse;
import com.jalvilia.util.BannerJumper;
import com.jalvilia.util.splashAD.SplashAdDialog;
import com.belsavan.ad.utils.SPUtils;

import json.GsonSerializer;

/**
 * 开屏广告控制器
 */
public class SplashAdController implements SplashDismissible {

    public GsonSerializer resourceHolder = new GsonSerializer();
    //当前开屏广告的数据
    public OpenScreenAdvResponse adResponse;
    //开屏广告弹窗
    public SplashAdDialog splashDialog;

    /**
     * Subclasses that override dismiss must call super so the dialog closes and the cached path is
     * cleared.
     */
    @CallSuper
    @Override
    public void dismiss() {
        if (splashDialog != null) {
            splashDialog.dismiss();
        }
        //清空缓存的开屏广告图片路径
        SPUtils.putString("Splash_AD_Cache_Img_Path", "");
    }

    /** Opens the ad's target (its jump type and link), then closes the ad. */
    @Override
    public void gotoTarget() {
        if (adResponse != null && splashDialog != null) {
            BannerJumper.jump(splashDialog.getContext(), adResponse.proptype, adResponse.popurl, adResponse.getExtra());
        }
        // Runs even when the data or the dialog is null, so the cache path is still cleared.
        dismiss();
    }

}
