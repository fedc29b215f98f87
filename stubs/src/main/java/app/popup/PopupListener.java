// XPopup's popup callback (com.lxj:xpopup, not served), as the first commit holds it; moved here from
// src/main/java so that the XPopup stand-in can call it.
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
