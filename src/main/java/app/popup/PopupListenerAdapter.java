/*
 * Implements every PopupListener callback with an empty body, so a subclass overrides only the
 * events it needs. Apart from onBackPressed2, each method does nothing.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public class PopupListenerAdapter implements PopupListener {
    @Override
    public void onCreate2(BasePopupView popupView) {

    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onHide(BasePopupView popupView) {

    }

    /**
     * False is the result a subclass gives when it does not override this method.
     */
    @Override
    public boolean onBackPressed2(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onScroll(BasePopupView popupView, int scrollY, float percent, boolean atTop) {
    }

    @Override
    public void onPositionChange(BasePopupView popupView, int currentPosition) {

    }

    @Override
    public void onDismissWith(BasePopupView popupView) {

    }

    @Override
    public void onAttach(BasePopupView popupView) {

    }

    @Override
    public void onPrepare(BasePopupView popupView) {

    }

}
