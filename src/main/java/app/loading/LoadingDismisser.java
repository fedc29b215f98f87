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
     * The transition is started only while IIi丨丨I is false, and it must begin before LlIl丨 is
     * hidden so the change animates.
     */
    @Override
    public void run() {
        if (!popup.IIi丨丨I) {
            TransitionSet transitionSet = new TransitionSet()
                    .setDuration(popup.getAnimationDuration())
                    .addTransition(new Fade())
                    .addTransition(new ChangeBounds());
            TransitionManager.beginDelayedTransition(popup.丨丨丨丨, transitionSet);
        }
        // The flag is reset on every run, so later runs animate.
        popup.IIi丨丨I = false;
        Objects.requireNonNull(popup);
        popup.LlIl丨.setVisibility(View.GONE);
    }
}
