package app.popup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Popup callbacks. Implementers must define all nine, or extend PopupListenerAdapter and override
 * only some.
 */
public interface PopupListener {
    void onCreate2(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onHide(BasePopupView popupView);

    boolean onBackPressed2(BasePopupView popupView);

    void onScroll(BasePopupView popupView, int scrollY, float percent, boolean atTop);

    void onPositionChange(BasePopupView popupView, int currentPosition);

    void onDismissWith(BasePopupView popupView);

    void onAttach(BasePopupView popupView);

    void onPrepare(BasePopupView popupView);
}
