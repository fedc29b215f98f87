/*
 * Provides a shared instance used as a result callback, plus two static helpers, one for warning
 * logs and one for item text colours.
 */
package app.page.callback;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.util.ArticleShare;

import app.netcall.ApiResultCallback;

public final class ServiceFailHandler implements ApiResultCallback {
    public static final ServiceFailHandler INSTANCE = new ServiceFailHandler();

    public static void logWarning(String message, int payload, String channel) {
        // The channel is the log tag; the payload is appended directly after the message with no
        // separator.
        Log.w(channel, message + payload);
    }

    public static void setItemTextColor(View view, int colorResId, BaseViewHolder helper, int position) {
        // The parameter called position is passed to helper.setTextColor as the target view id;
        // the colour is resolved from the given view's resources.
        helper.setTextColor(position, view.getResources().getColor(colorResId));
    }

    @Override
    public void onResult(Object object) {
        Activity activity = ArticleShare.activity;
        if (object != null) {
            object.equals("ServiceFail");
        }
    }
}
