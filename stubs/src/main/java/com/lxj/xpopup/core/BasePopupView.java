// Stand-in for XPopup (com.lxj:xpopup, not served): the base of every popup. show() lays the popup over
// its activity's content (added to the window's decor view), inflates getImplLayoutId() into the content
// container once, and runs the lifecycle: onCreate on the first show, beforeShow/onShow, then on dismiss
// beforeDismiss/onDismiss, with popupInfo.listener (or else popupInfo.popupView) told of each step. The popup is its own lifecycle owner
// (resumed while shown); back presses and taps outside the content dismiss it as popupInfo allows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

import app.popup.PopupListener;
import popup.view.PopupInfo;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleRegistry lifecycleOwnerState = new LifecycleRegistry(this);
    private PopupAnimator contentAnimator;
    private boolean contentCreated;
    /** A popup still open when its activity is destroyed goes with it. */
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            onDestroy();
        }
    };
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };

    /** The frame that holds the inflated layout, sized by getPopupWidth/Height and getMaxWidth/Height. */
    protected final FrameLayout contentContainer = new FrameLayout(getContext()) {
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = getMaxWidth();
            int maxHeight = getMaxHeight();
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            }
            if (maxWidth > 0 && getChildCount() > 0 && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                // content laid out match_parent takes the popup's maximum width
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
            }
            if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    };

    public BasePopupView(Context context) {
        super(context);
        contentContainer.setClickable(true);
    }

    /** The layout the popup shows. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits over the activity; the kinds of popup differ in this. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected int getDefaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getMaxWidth() {
        return 0;
    }

    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return 0;
    }

    public int getPopupHeight() {
        return 0;
    }

    public int getAnimationDuration() {
        return 300;
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    /** The animator for the content; null picks one from popupInfo.popupAnimation. */
    public PopupAnimator getPopupAnimator() {
        return null;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleOwnerState;
    }

    private Activity hostActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        Activity activity = hostActivity();
        if (activity == null || activity.isFinishing() || popupStatus != PopupStatus.Dismiss) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (popupInfo.listener == null && popupInfo.popupView instanceof PopupListener) {
            popupInfo.listener = (PopupListener) popupInfo.popupView; // a popup set as its own listener
        }
        popupStatus = PopupStatus.Showing;
        if (lifecycleOwnerState.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleOwnerState = new LifecycleRegistry(this);
        }
        if (getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (popupInfo.listener != null) {
            popupInfo.listener.onAttach(this);
        }
        if (!contentCreated) {
            contentCreated = true;
            int width = getPopupWidth() != 0 ? getPopupWidth() : getDefaultWidth();
            int height = getPopupHeight() != 0 ? getPopupHeight() : getDefaultHeight();
            addView(contentContainer, new LayoutParams(width, height, getContentGravity()));
            if (getImplLayoutId() != 0) {
                contentContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false));
            }
            lifecycleOwnerState.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.listener != null) {
                popupInfo.listener.onCreate2(this);
            }
        }
        if (popupStatus != PopupStatus.Showing) {
            return this; // dismissed while it was being made
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : Color.TRANSPARENT);
        placeContent();
        if (popupInfo.listener != null) {
            popupInfo.listener.onDismissWith(this);
        }
        beforeShow();
        if (popupStatus != PopupStatus.Showing) {
            return this;
        }
        contentAnimator = getPopupAnimator();
        if (contentAnimator == null) {
            contentAnimator = popupInfo.popupAnimation == PopupAnimation.TranslateAlphaFromRight
                    ? new TranslateAlphaAnimator(contentContainer, getAnimationDuration(), popupInfo.popupAnimation)
                    : new ScaleAlphaAnimator(contentContainer, getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
        }
        contentAnimator.initAnimator();
        contentAnimator.animateShow();
        if (activity instanceof ComponentActivity) {
            backCallback.setEnabled(true);
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            ((ComponentActivity) activity).getLifecycle().addObserver(hostObserver);
        }
        popupStatus = PopupStatus.Show;
        lifecycleOwnerState.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.listener != null) {
            popupInfo.listener.onShow(this);
        }
        return this;
    }

    /** Lets a kind of popup move its content (an attached popup follows its target); most keep the gravity. */
    protected void placeContent() {
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (popupInfo != null && popupInfo.listener != null) {
            popupInfo.listener.onHide(this);
        }
        if (contentAnimator != null) {
            contentAnimator.animateDismiss();
        }
        backCallback.remove();
        Activity activity = hostActivity();
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().removeObserver(hostObserver);
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        if (lifecycleOwnerState.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleOwnerState.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.listener != null) {
            popupInfo.listener.onPrepare(this);
        }
    }

    /** A back press dismisses the popup unless the listener takes it or popupInfo forbids it. */
    protected void onBackPressed() {
        if (popupInfo.listener != null && popupInfo.listener.onBackPressed2(this)) {
            return;
        }
        if (Boolean.TRUE.equals(popupInfo.dismissOnBackPressed)) {
            dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the popup itself fell outside the (clickable) content.
        if (event.getAction() == MotionEvent.ACTION_UP && popupStatus == PopupStatus.Show
                && Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }
}
