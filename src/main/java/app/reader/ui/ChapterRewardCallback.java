/*
 * Handles the result of a points-configuration request for one chapter. It closes the loading
 * dialog, and if a configuration arrived and the host activity is still alive, it records the
 * novel and chapter in HomeActivity's pending fields and shows a GiveRewardDialog. The kind chosen
 * at construction decides how target is cast: kind 0 expects a BookPageAdapter and any other value
 * a VerticalBookPageAdapter, and each branch gives the dialog its matching listener.
 */
package app.reader.ui;

import android.app.Activity;
import android.content.Context;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.read.BookPageAdapter;
import com.jalvilia.page.read.ChapterRewardListener;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.RewardCouponListener;
import com.jalvilia.page.read.VerticalBookPageAdapter;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;
import com.belsavan.ad.views.LoadingDailog;

import java.util.Objects;

import app.netcall.ResultCallback;
import popup.view.PopupInfo;

/**
 * @description 章节奖励
 */
public final class ChapterRewardCallback implements ResultCallback {
    /**
     * Selects the branch in onResult; only 0 is tested, so every other value takes the
     * vertical-adapter path.
     */
    public final int kind;
    /**
     * Adapter whose type must match kind, or the cast in onResult throws ClassCastException.
     */
    public final Object target;
    public final ChapterBean chapter;


    public ChapterRewardCallback(Object obj, ChapterBean chapter, int kind) {
        this.kind = kind;
        this.target = obj;
        this.chapter = chapter;
    }

    @Override
    public final void onResult(Object result) {
        // A result that is not a PointsConfiguration fails its cast here, outside the try blocks,
        // so that exception reaches the caller.
        switch (this.kind) {
            case 0:
                BookPageAdapter adapter = (BookPageAdapter) this.target;
                ChapterBean bean = this.chapter;
                PointsConfiguration configuration = (PointsConfiguration) result;
                Objects.requireNonNull(adapter);
                // The loading dialog is closed before the null check, so it also goes away when no
                // configuration came back.
                LoadingDailog.dismiss();
                if (configuration != null) {
                    try {
                        LoadingDailog.dismiss();
                        Context context = adapter.context;
                        // A finishing or destroyed activity cannot host a dialog, so the method
                        // returns before touching the pending fields; a context that is not an
                        // Activity skips this check.
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                        }
                        // Ids become strings by concatenation, so novel id 42 and chapter id 7 are
                        // stored as "42" and "7".
                        HomeActivity.Companion.setPendingSkuName(bean.getNovelId() + "");
                        HomeActivity.Companion.setPendingFragmentTag(bean.getNovelChapterId() + "");
                        HomeActivity.Companion.setPendingPushTitle("novel_reading_tip");

                        PopupInfo popupInfo = new PopupInfo();
                        // Back presses do not dismiss the reward dialog.
                        popupInfo.dismissOnBackPressed = Boolean.FALSE;
                        // Only this branch attaches ReadActivity's popup-state listener; the
                        // vertical branch leaves it unset.
                        popupInfo.listener = new ReadActivity.PopupStateListener();
                        GiveRewardDialog rewardDialog = new GiveRewardDialog(adapter.context, bean.getNovelId() + "",
                                configuration, new ChapterRewardListener(adapter, bean), "read");
                        rewardDialog.popupInfo = popupInfo;
                        rewardDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                VerticalBookPageAdapter adapterV = (VerticalBookPageAdapter) this.target;
                ChapterBean beanV = this.chapter;
                PointsConfiguration configurationV = (PointsConfiguration) result;
                Objects.requireNonNull(adapterV);
                LoadingDailog.dismiss();
                if (configurationV != null) {
                    try {
                        LoadingDailog.dismiss();
                        Context contextV = adapterV.context;
                        if (contextV instanceof Activity) {
                            Activity activity2 = (Activity) contextV;
                            if (activity2.isFinishing() || activity2.isDestroyed()) {
                                return;
                            }
                        }
                        HomeActivity.Companion.setPendingSkuName(beanV.getNovelId() + "");
                        HomeActivity.Companion.setPendingFragmentTag(beanV.getNovelChapterId() + "");
                        HomeActivity.Companion.setPendingPushTitle("novel_reading_tip");

                        PopupInfo popupInfo2 = new PopupInfo();
                        popupInfo2.dismissOnBackPressed = Boolean.FALSE;
                        // Same flow as kind 0, but the dialog reports back through a
                        // RewardCouponListener bound to the vertical adapter.
                        GiveRewardDialog rewardDialog2 = new GiveRewardDialog(adapterV.context, beanV.getNovelId() + "",
                                configurationV, new RewardCouponListener(adapterV, beanV), "read");
                        rewardDialog2.popupInfo = popupInfo2;
                        rewardDialog2.show();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
        }
    }

}
