/*
 * Declares a cancellable fetch and the callback through which it reports data, failures or a
 * reschedule request, using Glide's fetcher and data-source types.
 */
package app.fetch;

import androidx.annotation.Nullable;

import app.key.SourceKey;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher {
    boolean isCancelled();

    void cancel();

    /** Callback for fetched data. */
    interface FetcherCallback {
        void onDataReady(SourceKey fetchKey, @Nullable Object data, com.bumptech.glide.load.data.DataFetcher<?> fetcher, DataSource dataSource, SourceKey attemptedKey);

        void onDataFailed(SourceKey fetchKey, Exception e, com.bumptech.glide.load.data.DataFetcher<?> fetcher, DataSource dataSource);

        void reschedule();
    }
}
