/*
 * Posts a QueryXianShiTaskWapResponse to the registry channel keyed by the name of
 * LiveDataConst.TaskCenterTimeTaskDate, through one stateless shared instance. Two static helpers
 * sit alongside.
 */
package app.taskcenter.listener;

import android.view.View;
import android.widget.TextView;

import com.applovin.impl.sdk.n;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;

public final class TimeTaskListener implements ResultCallback {
    public static final TimeTaskListener INSTANCE = new TimeTaskListener();

    @Override // app.netcall.ResultCallback
    public void onResult(Object obj) {
        QueryXianShiTaskWapResponse queryXianShiTaskWapResponse = (QueryXianShiTaskWapResponse) obj;
        int i = TaskCenterFragment.defaultIndex;
        // A null response is dropped rather than posted.
        if (queryXianShiTaskWapResponse != null) {
            NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterTimeTaskDate.name()).post(queryXianShiTaskWapResponse);
        }
    }

    /**
     * Calls a on nVar with str3 and the concatenation of str and str2. For "ab" and "cd" the
     * second argument is "abcd", and a null part concatenates as "null".
     */
    public static void setTrackingValue(String str, String str2, n nVar, String str3) {
        nVar.a(str3, str + str2);
    }

    /**
     * Looks up string resource i through the view's resources and sets it on textView; the view
     * only supplies the resources. A missing id throws Resources.NotFoundException.
     */
    public static void setTextFromResource(View view, int i, TextView textView) {
        textView.setText(view.getResources().getString(i));
    }
}
