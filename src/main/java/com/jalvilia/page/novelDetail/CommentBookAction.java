/*
 * Handles the confirm callback of a reward dialog on the novel detail screen. When the novel score
 * is 5 it only posts an empty string on the "Request_Try_Coupon" registry channel. Otherwise, for
 * a logged-in user, it opens a comment dialog. Closing that dialog puts the current score back on
 * the rating bar and posts the same channel event. Its add callback reloads the novel detail
 * through the activity's view model.
 */
package com.jalvilia.page.novelDetail;

import popup.view.PopupInfo;
import app.registry.NamedRegistry;
import app.share.CommentBookDialogListener;
import com.jalvilia.util.LoginUtils;
import com.jalvilia.widget.dialog.CommentBookDialog;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;

public final class CommentBookAction extends GiveRewardDialog.EmptyRewardListener {
    public final NovelDetailActivity activity;

    public CommentBookAction(NovelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Returns before any view access or dialog creation while the activity is finishing or
        // already destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A score of exactly 5 skips the dialog. Any other score from a logged-out user does
        // nothing at all.
        if (activity.getNovelScore() == 5) {
            NamedRegistry.getOrCreate("Request_Try_Coupon", String.class).post("");
        } else {
            if (LoginUtils.isLoggedIn(activity)) {
                // The novel id is turned into a string by concatenating it with an empty string.
                CommentBookDialog dialog = new CommentBookDialog(activity, 5, "", activity.getNovelId() + "", 0, new CommentBookDialogListener() {
                    @Override
                    public void dismiss() {
                        // Resets the star bar from the stored score, so stars picked inside the
                        // dialog are not left on screen.
                        activity.getBinding().ratingBar.setStar(activity.getNovelScore());
                        NamedRegistry.getOrCreate("Request_Try_Coupon", String.class).post("");
                    }

                    @Override
                    public void add(int data) {
                        activity.getViewModel().loadNovelDetail(activity.getNovelId());
                    }
                });
                // The dialog and its PopupInfo must point at each other before show() is called.
                PopupInfo config = new PopupInfo();
                config.popupView = dialog;
                dialog.popupInfo = config;
                dialog.show();
            }
        }
    }
}
