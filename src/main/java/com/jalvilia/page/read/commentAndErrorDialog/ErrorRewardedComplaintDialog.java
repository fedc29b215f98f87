/*
 * Bottom sheet offering a complaint about a chapter or a paragraph correction. Tapping the
 * complaint row builds a report page URL from the chapter, the paragraph index and correctionId,
 * then opens it in H5Activity; the cancel text only dismisses. The constructor values sit in
 * public fields and are read at click time, so changing them before a tap changes the URL. show()
 * does not attach when the host activity is destroyed or finishing, and returns null instead of
 * the popup.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.LoginUtils;
import com.jalvilia.util.PageMenuUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public class ErrorRewardedComplaintDialog extends BottomPopupView implements View.OnClickListener {

    public Activity hostActivity;

    public int paragraphIndex;

    public ChapterBean chapter;

    public int correctionId;

    /**
     * A paragraphIndex of -1 means no paragraph. A correctionId of 0 selects report type 1, and
     * any other value selects type 2.
     */
    public ErrorRewardedComplaintDialog(@NonNull Activity activity, int paragraphIndex, ChapterBean chapter,int correctionId) {
        super(activity);
        this.hostActivity = activity;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
        this.correctionId = correctionId;
    }

    @Override
    public void onCreate() {
        TextView tvCancleDialog = findViewById(R.id.tv_cancle_dialog);
        LinearLayout llComplaint = findViewById(R.id.ll_complaint);
        tvCancleDialog.setOnClickListener(this);
        llComplaint.setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_error_rewarded_complaint_layout;
    }

    @Override
    public BasePopupView show() {
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) {
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public int getMaxWidth() {
        Objects.requireNonNull(popupInfo);
        // Multiplying by 1f leaves the full app width, so the sheet spans it. requireNonNull fails
        // early if the popup info is not set yet.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1f);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_complaint) {
            // With a null chapter or a user who is not logged in, the tap does nothing and the
            // sheet stays open.
            if(null == chapter) return;
            if(!LoginUtils.isLoggedIn(hostActivity)) return;
            String url = PageMenuUtils.getMenuLinkUrl("app_h5_article_report_page");
            StringBuilder urlBuilder = new StringBuilder().append(url);
            // The base URL is used as it is, so the parameters join onto whatever it ends with.
            // Example: correctionId 0, paragraphIndex -1, novel 5 and chapter 9 give base +
            // type=1&novelId=5&novelChapterId=9&correctionId=0&.
            urlBuilder.append(correctionId == 0?"type=" + 1:"type=" + 2);
            urlBuilder
                    .append("&novelId=" + chapter.getNovelId())
                    .append("&novelChapterId=" + chapter.getNovelChapterId());
            if (-1 != paragraphIndex) {
                // The paragraph id is added only when the index falls inside the chapter's
                // paragraph list; otherwise the parameter is left out.
                if (null != chapter.getParagraphList() && chapter.getParagraphList().size() > paragraphIndex) {
                    int paragraphId = chapter.getParagraphList().get(paragraphIndex).getParagraphId();
                    urlBuilder.append("&paragraphId=" + paragraphId);
                }
            }
            urlBuilder.append("&correctionId=" + correctionId)
                    .append("&");
            startActivitySafely(hostActivity, H5Activity.createIntent(hostActivity, urlBuilder.toString()));
            // Dismissal comes after the launch call, so the sheet closes even when a null intent
            // is skipped.
            dismiss();
        } else if (viewId == R.id.tv_cancle_dialog) {
            dismiss();
        }
    }

    // Logs the call and skips a null intent
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onDismiss() {

    }
}
