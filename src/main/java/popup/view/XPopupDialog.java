/*
 * Hosts a BasePopupView inside a transparent, full-screen Dialog. popupView and its popupInfo must
 * be set before onCreate runs. onCreate then strips the window background and padding, lays out
 * behind the system bars with a transparent status bar, and drops focus when popupInfo.focusable
 * is false. Last, it installs the popup as the dialog's content. On devices picked out by
 * needsStatusBarOffset, touches are shifted down by the status bar height. In portrait, the decor
 * is also moved up by the same amount, so the two offsets cancel.
 */
package popup.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import color.ColorPalette;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.IL1Iii_2;
import com.lxj.xpopup.util.XPopupUtils;

public
class XPopupDialog extends Dialog {
    /**
     * onCreate reads this field and its popupInfo, so it must be assigned before the dialog is
     * created.
     */
    public BasePopupView popupView;

    public XPopupDialog(@NonNull Context context) {
        // Uses XPopup's transparent dialog theme.
        super(context, R.style._XPopup_TransparentDialog);
    }

    /**
     * 特定机型和系统版本上需要按状态栏高度偏移
     */
    public boolean needsStatusBarOffset(){
        boolean isMod = Build.MODEL.contains("Y")
                || Build.MODEL.contains("y")
                || Build.MODEL.contains("V1809A");
        // All three conditions must hold. For example, model V1809A on SDK 27 gives true only if
        // the IL1Iii_2 comparison also matches, while any model on SDK 28 gives false.
        if (IL1Iii_2.ILil[0].equals(IL1Iii_2.IL1Iii().IL1Iii) &&
                (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && //8.0,8.1系统的版本
                isMod // 是否是指定的型号
        ) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * 在指定mask上设置 FLAG
     *
     * @param bits，见 {@link WindowManager.LayoutParams} 中FLAG_*
     * @param on，是否增加该FLAG
     */
    public void setWindowFlag(final int bits, boolean on) {
        // Example: bits 0x4 with flags 0x5 and on false gives 0x1; with flags 0x1 and on true it
        // gives 0x5.
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The edited flags only apply once the attributes are set back on the window.
        getWindow().setAttributes(winParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (needsStatusBarOffset()) {
            // This shift applies whenever needsStatusBarOffset is true, whatever the orientation.
            event.setLocation(event.getX(), event.getY() + XPopupUtils.getStatusBarHeight());
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is configured, not even the content, unless popupView and its popupInfo are set
        // before the dialog is created.
        if (getWindow() == null|| popupView == null) return;
        if (popupView.popupInfo == null) return;
        getWindow().setBackgroundDrawable(null);
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        //设置弹窗输入法的模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Clears the translucent flags so the transparent status bar color and system bar
        // background drawing below take effect.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int defaultColor = ColorPalette.DEFAULT_COLOR;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if(!popupView.popupInfo.focusable){
            //不可获取焦点时设置窗口不可聚焦
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE );
        }
        // Fills the screen by default; affected devices in portrait get this layout replaced just
        // below.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        boolean isOrientationPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (needsStatusBarOffset()  && isOrientationPortrait) {
            // Uses the larger of the two height values, then moves the decor up by getStatusBarHeight() to
            // cancel the offset.
            getWindow().setLayout(
                    XPopupUtils.getAppWidth(getContext()),
                    Math.max(XPopupUtils.getAppHeight(getContext()), XPopupUtils.getScreenHeight(getContext())));

            getWindow().getDecorView().setTranslationY(-XPopupUtils.getStatusBarHeight());
        }

        // The popup becomes the content last, after every window setting is in place.
        setContentView(popupView);

    }


}
