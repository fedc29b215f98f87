package SysaTix;

/**
 * 开屏广告的销毁与关闭弹窗
 */
public interface SplashDismissible {
    //销毁广告弹窗
    void dismiss();

    //打开广告的目标并关闭
    void gotoTarget();
}
