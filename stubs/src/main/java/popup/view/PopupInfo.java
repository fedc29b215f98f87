// XPopup's popup settings (com.lxj:xpopup, not served), as the first commit holds them; moved here from
// src/main/java so that the XPopup stand-in (BasePopupView.popupInfo) can hold them.
package popup.view;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import app.popup.PopupListener;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * 描述：PopupView 显示所需的参数。
 */
public class PopupInfo {
    public int offsetX;
    public int offsetY;
    public int maxHeight;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBarShadow = true;
    public PopupPosition popupPosition ;
    public PopupAnimation popupAnimation ;
    public Boolean hasBlurBg = true;
    public View targetView = null;
    public PointF touchPoint = null;
    public PopupListener listener;

    public Boolean dismissOnTouchOutside = true;

    public Boolean dismissOnBackPressed = true;


    /**
     * XPopupDialog reads this; false makes the window non-focusable.
     */
    public boolean focusable = true;

   public boolean created = false;

    /** The popup these settings belong to, where a caller links the two. */
    public BasePopupView popupView;
    public Boolean autoDismiss = true;
    public Boolean enabled = true;

    /**
     * Switches the app sets under these names; what each one governs is not shown by the code, so the
     * popups keep them without acting on them.
     */
    public Boolean lIi丨I;
    public Boolean ILil;
    public Boolean I1I;
    public Boolean Lil;
    public Boolean L丨1丨1丨I;
    public Boolean IL1Iii;

    /**
     * targetView must be non-null and measured. Example: at (10,20) with size 100x50 the result is
     * Rect(10,20,110,70), in window coordinates.
     */
    public Rect getTargetRect(){
        int []screenCoord = new int[2];
        targetView.getLocationInWindow(screenCoord);
        return new Rect(screenCoord[0], screenCoord[1], screenCoord[0] + targetView.getMeasuredWidth(),
                screenCoord[1] + targetView.getMeasuredHeight());
    }


}
