/*
 * Reacts to the confirm action of the give-reward dialog for one chapter. When the chapter's
 * popUps is 0, it posts Request_Try_Coupon at once. Otherwise, for a logged-in user whose adapter
 * context is an Activity, it first shows a CommentBookDialog for the chapter's novel and posts the
 * same event only when that dialog is dismissed. If the user is not logged in, or the context is
 * not an Activity, nothing is posted.
 */
package com.jalvilia.page.read;

import app.registry.NamedRegistry;

import android.app.Activity;
import android.content.Context;

import app.share.CommentBookDialogListener;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.util.LoginUtils;
import com.jalvilia.widget.dialog.CommentBookDialog;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;

import popup.view.PopupInfo;

public class RewardCouponListener extends GiveRewardDialog.EmptyRewardListener {
    public final VerticalBookPageAdapter adapter;
    public final ChapterBean bean;

    public RewardCouponListener(VerticalBookPageAdapter adapter, ChapterBean bean) {
        this.adapter = adapter;
        this.bean =  bean;
    }

    @Override
    public void onConfirm() {
        if (bean.popUps == 0) {
            NamedRegistry.getOrCreateAny("Request_Try_Coupon").post("");
        } else {
            if (LoginUtils.isLoggedIn(adapter.context)) {
                if (adapter.context instanceof Activity) {
                    // The novel id becomes a String by concatenation with an empty string, and the
                    // add callback ignores its argument, so only dismissal triggers the coupon
                    // request.
                    CommentBookDialog dialog = new CommentBookDialog(((Activity) adapter.context), 5, "", bean.getNovelId() + "", 0, new CommentBookDialogListener() {
                        @Override
                        public void add(int hasCollect) {

                        }

                        @Override
                        public void dismiss() {
                            NamedRegistry.getOrCreateAny("Request_Try_Coupon").post("");
                        }
                    });
                    Context context = adapter.context;
                    // The new PopupInfo and the dialog are linked to each other before show() is
                    // called.
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.popupView = dialog;
                    dialog.popupInfo = popupInfo;
                    dialog.show();
                }
            }
        }
    }

}
