/*
 * Hands a module list and callback to an executor as an IngestionRunnable, but only after the
 * shared compat state has been set.
 */
package app.signing.zip;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

import compat.CompatState;
import compat.SplitStore;
import ingest.IngestTask;
import splitinstall.SplitInstallCallback;
import splitinstall.SplitInstallDispatcher;

public final class IngestionDispatcher implements SplitInstallDispatcher {
	public final Context context;
	public final SplitStore store;
	public final ConfigHolder localStore;
	public final Executor executor;

	public IngestionDispatcher(Context context, Executor executor, ConfigHolder localStore, SplitStore store, IngestTask task) {
		this.context = context;
		this.store = store;
		this.localStore = localStore;
		this.executor = executor;
	}

	@Override
	public final void notifyModules(List list, SplitInstallCallback callback) {
		// The state is checked on the calling thread, so a missing state fails the caller at once
		// rather than inside the executor.
		if (CompatState.instance.get() == null) {
			throw new IllegalStateException("Ingestion should only be called in CyneNex mode.");
		} else {
			// Passing this dispatcher lets the runnable reach its context, stores and executor.
			this.executor.execute(new IngestionRunnable(this, list, callback));
		}
	}
}
