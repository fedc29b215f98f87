package app.loading;

import android.view.View;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Objects;

public class LoadingDismisser implements Runnable {
    public final LoadingPopupView popup;

    public LoadingDismisser(LoadingPopupView popup) {
        this.popup = popup;
    }


    /**
     * The transition is started only while firstShow is false, and it must begin before titleView is
     * hidden so the change animates.
     */
    @Override
    public void run() {
        if (!popup.firstShow) {
            TransitionSet transitionSet = new TransitionSet()
                    .setDuration(popup.getAnimationDuration())
                    .addTransition(new Fade())
                    .addTransition(new ChangeBounds());
            TransitionManager.beginDelayedTransition(popup.centerPopupContainer, transitionSet);
        }
        // The flag is reset on every run, so later runs animate.
        popup.firstShow = false;
        Objects.requireNonNull(popup);
        popup.titleView.setVisibility(View.GONE);
    }
}
