/*
 * Holds the outcome of one HTTP call: a status code, an optional body and an optional error, plus
 * a 2xx success test and a debug string.
 */
package app.core;

import androidx.annotation.Nullable;

import app.billing2.BillingUtils;

import io.privonor.core.net.t;

public final class HttpResult {
    public final int code;
    @Nullable
    public final String body;
    @Nullable
    public final t error;

    public HttpResult(int code, @Nullable String body, @Nullable t error) {
        this.code = code;
        this.body = body;
        this.error = error;
    }

    public boolean isSuccess() {
        // The range is half-open: 200 and 299 pass and 300 fails. The local failure codes 701 and
        // 702 that HttpUtils returns fail too.
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        final StringBuilder builder = BillingUtils.createStringBuilder("Result{code=");
        builder.append(this.code);
        builder.append(", response='");
        strings.ToStringAppender.appendValueAndSuffix(builder, this.body, '\'', ", errorResponse=");
        builder.append(this.error);
        builder.append(", headers=");
        builder.append((Object) null);
        builder.append('}');
        return builder.toString();
    }
}
