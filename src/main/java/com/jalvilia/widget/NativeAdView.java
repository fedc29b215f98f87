/*
 * Ad container that also serves as its own lifecycle owner. setmNativeAd hides every placeholder
 * layout, then asks NativeMoPubAdByOneUtil for a ready ad view for the "novel_unite_native" slot
 * and, if it gets one, moves that view into the shared container. Window attach, visibility
 * changes and detach drive the LifecycleRegistry from CREATED through RESUMED and down to
 * DESTROYED. The orientation observer registered on attach is tied to that lifecycle.
 */
package com.jalvilia.widget;

import app.registry.NamedRegistry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import app.reader.ui.MultiEventObserver;

import com.jalvilia.lite.R;
import com.belsavan.ad.nativeMopub.MaxNative;
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil;

public class NativeAdView<T> extends LinearLayout implements LifecycleOwner {

    /**
     * Kept for getmNativeAd; the view actually shown comes from NativeMoPubAdByOneUtil, not from
     * this value.
     */
    public T nativeAd;
    public RelativeLayout leftClickLayout;
    public RelativeLayout rightClickLayout;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created with this view as its owner; its state changes only through the window callbacks
     * below.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public Context context;

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_native_ad_all_platfrom_layout, this, true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public T getmNativeAd() {
        return nativeAd;
    }

    public void setmNativeAd(T nativeAd) {
        this.nativeAd = nativeAd;
        RelativeLayout adLayout = findViewById(R.id.ll_native_ad_all);
        View adFaceookBookLayout = findViewById(R.id.il_native_facebook);
        // Every placeholder is hidden on each call, so a reused view does not keep showing an
        // earlier layout.
        adFaceookBookLayout.setVisibility(GONE);
        View adAdmobLayout = findViewById(R.id.il_native_admob);
        adAdmobLayout.setVisibility(GONE);
        View adPubNativeLayout = findViewById(R.id.il_native_pubnative);
        adPubNativeLayout.setVisibility(GONE);
        View adOneImageLayout = findViewById(R.id.il_native_one_image);
        adOneImageLayout.setVisibility(GONE);
        View adThreeImageLayout = findViewById(R.id.il_native_three_image);
        adThreeImageLayout.setVisibility(GONE);
        View adBigImageLayout = findViewById(R.id.il_native_big_image);
        adBigImageLayout.setVisibility(GONE);
        LinearLayout adMopubOrPangle = findViewById(R.id.ll_nativead_mopub_or_pangle);
        // The container is emptied first, so it holds at most one ad view across repeated calls.
        adMopubOrPangle.removeAllViews();
        adMopubOrPangle.setVisibility(GONE);
        leftClickLayout = findViewById(R.id.rl_left_click);
        rightClickLayout = findViewById(R.id.rl_right_click);
        // A null result, or one without an adView, leaves every placeholder and the container
        // hidden.
        MaxNative max = NativeMoPubAdByOneUtil.getInstance().getShowNativeAds(getContext(),"novel_unite_native");
        if(max != null) {
            if(max.adView != null) {
                try {
                    // A View can have only one parent, and addView on a view that is still
                    // attached throws IllegalStateException, so the view is detached first.
                    if (max.adView.getParent() != null) {
                        ((ViewGroup) max.adView.getParent()).removeView(max.adView);
                    }
                    adMopubOrPangle.addView(max.adView);
                    adMopubOrPangle.setVisibility(VISIBLE);
                } catch (Exception ex) {
                    // A failure is only logged; the container stays hidden because VISIBLE is set
                    // only after a successful addView.
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // CREATED lets the observer registered next bind to this owner before the view becomes
        // visible.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Each attach adds a new observer, bound to this owner's lifecycle.
        NamedRegistry.getOrCreateAny("Change_Orientation_Event").observe(this, new MultiEventObserver(this, 2));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moving to DESTROYED dispatches the down events to every observer still bound to this
        // owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destory() {
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each event sets the registry to the state that follows it, so these pairs must run in
        // this order to end at RESUMED, or at CREATED for GONE and INVISIBLE.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else if (visibility == GONE || visibility == INVISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
