/*
 * A pending result bound to a GoogleApiClient that holds a fixed Result given at construction.
 */
package app.result;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultWrapper<R extends Result> extends BasePendingResult<R> {

    public final Result result;

    public ResultWrapper(GoogleApiClient client, Result result) {
        super(client);
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R createFailedResult(Status status) {
        // The failure status is ignored and the stored result is returned, cast unchecked to R.
        return (R) result;
    }
}
