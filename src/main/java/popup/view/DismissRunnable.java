package popup.view;

import com.lxj.xpopup.core.BasePopupView;

public class DismissRunnable implements Runnable {
    public final BasePopupView popupView;

    public DismissRunnable(BasePopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void run() {
        // Lets popupView.dismiss() run wherever a Runnable is accepted, for example a handler.
        popupView.dismiss();
    }
}
