/*
 * Bottom sheet with a report entry and a cancel button for one HotComment. Tapping report builds
 * an H5 report-page URL from a configured menu link plus the comment and novel ids, opens it in
 * H5Activity and then closes the sheet. Nothing happens on that tap unless a comment is set and
 * the user is logged in.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.HotComment;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.LoginUtils;
import com.jalvilia.util.PageMenuUtils;
import com.safedk.android.utils.Logger;

/**
 * 举报评论弹窗
 */
public class ReportCommentDialog extends BottomPopupView {

    public Activity activity;
    public HotComment comment;

    public static final int DEFAULT_TYPE = 0;

    public ReportCommentDialog(@NonNull Activity activity, HotComment comment) {
        super(activity);
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }

    @Override
    public void onCreate() {
        LinearLayout llCommentReport = findViewById(R.id.ll_comment_report);
        TextView tvCancelDialog = findViewById(R.id.tv_cancel_dialog);
        tvCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        llCommentReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type argument is not used inside startReportActivity.
                startReportActivity(DEFAULT_TYPE);
            }
        });

    }

    @Override
    public BasePopupView show() {
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public int getMaxWidth() {
        // Multiplying by 1f keeps the full app width, so the sheet spans the whole window.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1f);
    }

    private void startReportActivity(int type) {
        // login state is queried once up front; only the check below decides
        LoginUtils.isLoggedIn(activity);
        if (comment != null && getContext() != null && LoginUtils.isLoggedIn(activity)) {
            // Comments whose type is "novel" map to itemType 1; every other type maps to 3.
            int itemType = comment.commentType.equals("novel") ? 1 : 3;
            // The query is appended directly to the menu link, e.g. ids 5 and 9 on a novel comment
            // give "messageId=5&itemId=9&itemType=1&".
            String url = PageMenuUtils.getMenuLinkUrl("app_h5_comment_report_page") + "messageId=" +
                    comment.getCommendId() + "&itemId=" + comment.getNovelId() + "&itemType=" + itemType + "&";
            startActivitySafely(getContext(), H5Activity.createIntent(getContext(), url));
            // Dismissal comes only after the page is started; when the check fails the sheet stays
            // open.
            dismiss();
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored rather than passed to startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


}
