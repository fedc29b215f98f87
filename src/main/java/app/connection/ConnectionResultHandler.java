/*
 * Abstract callback that turns a stored result code and an optional Bundle into a ConnectionResult
 * for its subclass. When IL1Iii runs, it handles three cases. A zero code with no result data
 * delivers a ConnectionResult with code 8. A zero code with result data delivers nothing here. Any
 * other code is delivered unchanged, together with the PendingIntent from the Bundle when there is
 * one.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

public abstract class ConnectionResultHandler extends zzc {
    public final BaseGmsClient client;

    @Nullable
    public final Bundle resultData;

    public final int resultCode;

    @BinderThread
    public ConnectionResultHandler(BaseGmsClient client, @Nullable int resultCode, Bundle resultData) {
        super(client, true);
        this.client = client;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public final void ILil() {
    }

    public abstract void deliverResult(ConnectionResult result);

    public abstract boolean hasResultData();

    @Override
    public final void IL1Iii(Object result) {
        PendingIntent pendingIntent = null;
        if (resultCode == 0) {
            if (!hasResultData()) {
                BaseGmsClient.zzi(client, 1, null);
                deliverResult(new ConnectionResult(8, null));
            }

        } else {
            BaseGmsClient.zzi(client, 1, null);
            Bundle bundle = resultData;
            if (bundle != null) {
                // If the Bundle has no entry under this key, getParcelable returns null and the
                // ConnectionResult carries no PendingIntent.
                pendingIntent = (PendingIntent)bundle.getParcelable("pendingIntent");
            }

            int code = resultCode;
            deliverResult(new ConnectionResult(code, pendingIntent));
        }
    }

}
