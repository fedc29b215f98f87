/*
 * EvlaTorTaskAdapter attaches this listener to the left-in animation of a card face. When that
 * animation ends, it hides the unopened face, posts null to the registry entry named
 * CardAnimationFinish and makes the card frame clickable again. This releases the lock that
 * CardAnimStartListener set when the flip began.
 */
package com.jalvilia.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.registry.NamedRegistry;

import com.jalvilia.key.LiveDataConst;

public class CardAnimEndListener extends AnimatorListenerAdapter {

    public final RelativeLayout noOpenLayout;
    public final FrameLayout frameLayout;

    public CardAnimEndListener(EvlaTorTaskAdapter taskAdapter,
                               RelativeLayout noOpenLayout, FrameLayout frameLayout) {
        this.noOpenLayout = noOpenLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        noOpenLayout.setVisibility(View.GONE);
        super.onAnimationEnd(animation);
        NamedRegistry.getOrCreateAny(LiveDataConst.CardAnimationFinish.name()).post(null);
        frameLayout.setClickable(true);
    }
}
