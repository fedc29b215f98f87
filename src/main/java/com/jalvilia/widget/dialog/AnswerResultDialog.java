/*
 * Declares a centered XPopup dialog for an answer result that inflates its own layout and limits
 * its width to a fraction of the app width.
 */
package com.jalvilia.widget.dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.lite.R;

import java.util.Objects;

public class AnswerResultDialog extends CenterPopupView {

    public static final int DEFAULT_CODE = 0;


    @Override
    public int getMaxWidth() {
        // Fails fast with a NullPointerException if popupInfo is null.
        Objects.requireNonNull(popupInfo);
        // The cap is 90% of the app width, truncated to an int. A 1080-pixel-wide app gives
        // (int)(1080 * 0.9) = 972 pixels. The popup settings are checked first, so the width is
        // never computed without them.
        return (int) (XPopupUtils.getAppWidth(getContext()) * .9f);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_answer_result;
    }

    @Override
    public void onCreate() {
        Lifecycle.State state = Lifecycle.State.RESUMED;
        throw null;
    }


    @Override
    public void dismiss() {
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        throw null;
    }

    @Override
    public BasePopupView show() {
        return null;
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return null;
    }

    protected AnswerResultDialog() {
        super(null);
    }
}
