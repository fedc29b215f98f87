/*
 * Full-screen popup that shows one image from a URL and closes when its background is tapped.
 * onCreate loads the image with Glide into the layout's ImageView and hands background clicks to a
 * ClickDispatcher bound to this popup. The popup slides in from the right while fading in.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import app.download.ClickDispatcher;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.jalvilia.lite.R;

public class NovelPhotoDialog extends FullScreenPopupView {
    public String imageUrl;
    public Activity activity;

    public NovelPhotoDialog(@NonNull Activity activity, String imageUrl) {
        super(activity);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // The second argument is the animation duration, 100 ms.
        return new TranslateAlphaAnimator(getPopupContentView(), 100, PopupAnimation.TranslateAlphaFromRight);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_img_novel_layout;
    }

    @Override
    public void onCreate() {
        RelativeLayout rlDialogBg = findViewById(R.id.rl_dialog_bg);
        ImageView ivImg = findViewById(R.id.iv_img);
        // Glide is only started while the Activity is alive, because Glide.with on a destroyed
        // Activity throws; in that case the ImageView keeps whatever the layout gives it.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_book_list_default))
                    .error(R.drawable.ic_book_list_default))
                    .into(ivImg);
        }
        rlDialogBg.setOnClickListener(new ClickDispatcher(this, 12));
    }

    /**
     * Static entry point taking the popup and the clicked view; it only dismisses the popup and
     * ignores the view.
     */
    public static void dismissOnClick(NovelPhotoDialog arg, View v) {
        arg.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }
}
