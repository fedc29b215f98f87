/*
 * Pairs a dispatcher with connection progress callbacks. ConnectRequestTask posts one for each
 * client whose availability recheck fails.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * 携带连接进度回调的操作
 */
public final class ProgressCallbackOp extends BaseOperation {
    public final BaseGmsClient.ConnectionProgressReportCallbacks callbacks;
    public ProgressCallbackOp(zabf dispatch ,BaseGmsClient.ConnectionProgressReportCallbacks callback) {
        super(dispatch);
        this.callbacks = callback;
    }
}
