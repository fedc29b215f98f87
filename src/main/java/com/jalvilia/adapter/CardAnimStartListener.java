/*
 * When the right-out animation of the unopened card face starts, posts null to the registry entry
 * named CardAnimationRunning, shows the opened face and makes the card frame unclickable. Further
 * taps on the frame are ignored until CardAnimEndListener makes it clickable again.
 */
package com.jalvilia.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.registry.NamedRegistry;

import com.jalvilia.key.LiveDataConst;

public class CardAnimStartListener extends AnimatorListenerAdapter {

    public final RelativeLayout openLayout;
    public final FrameLayout frameLayout;

    public CardAnimStartListener(EvlaTorTaskAdapter taskAdapter,
                                 RelativeLayout openLayout, FrameLayout frameLayout) {
        this.openLayout = openLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        NamedRegistry.getOrCreateAny(LiveDataConst.CardAnimationRunning.name()).post(null);
        openLayout.setVisibility(View.VISIBLE);
        super.onAnimationStart(animation);
        frameLayout.setClickable(false);
    }
}
