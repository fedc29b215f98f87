/*
 * Centred popup with a private and a public option. Tapping either one closes the popup and then
 * reports the tapped view together with the choice value from the constructor to the
 * SexClickListener. show() refuses to attach the popup once its Activity is gone.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

import listener.SexClickListener;

public class IsPublicSexDialog extends CenterPopupView {
    public SexClickListener listener;
    public Activity activity;
    public int choice;
    public IsPublicSexDialog(@NonNull Activity activity, SexClickListener listener, int choice) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.choice = choice;
    }

    @Override
    public void onCreate() {
        TextView tvPrivate = findViewById(R.id.tv_private);
        TextView tvPublic = findViewById(R.id.tv_public);
        // Both handlers pass the same constructor choice, so only the view argument tells the
        // listener which option was tapped.
        tvPrivate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens before the callback, so the listener runs with the popup
                // already closing.
                dismiss();
                if(null != listener){
                    listener.onSexSelected(view, choice);
                }
            }
        });

        tvPublic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(null != listener){
                    listener.onSexSelected(view, choice);
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the Activity is null, destroyed or finishing, so
        // callers that chain on show() must handle null.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public int getMaxWidth() {
        // Caps the width at 85% of the screen width, e.g. a 1080 px screen gives (int) 918.0 = 918
        // px.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext()) * .85f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_is_public_sex_layout;
    }
}
