package SysaTix;

/**
 * 开屏广告的销毁与关闭弹窗
 */
public interface SplashDismissible {
    //销毁广告弹窗
    void dismiss();
}
