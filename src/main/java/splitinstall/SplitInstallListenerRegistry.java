/*
 * Delivers each session state update, while holding this instance's lock, first to the listeners
 * set kept here and then to the base class's registeredListeners. The constructor binds the base
 * class to a logger, an update intent filter and the application context.
 */
package splitinstall;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.signing.zip.ListenerRegistry;
import app.signing.zip.Logger;

public final class SplitInstallListenerRegistry extends ListenerRegistry
{
	
	@Nullable
	public static SplitInstallListenerRegistry instance;
	
	public final Handler mainHandler;
	
	public final Set listeners;
	
	public final SplitInstallServiceProvider serviceProvider;
	@VisibleForTesting
	public SplitInstallListenerRegistry(Context applicationContext, SplitInstallServiceProvider serviceFactory){
		super( new Logger("SplitInstallListenerRegistry"), new IntentFilter("com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService"), applicationContext);
		mainHandler = new Handler(Looper.getMainLooper());
		listeners = new LinkedHashSet();
		serviceProvider = serviceFactory;
		}
	public final void notifyStateUpdate(SplitInstallSessionState splitInstallSessionState)
	{
		synchronized(this){
			// Loops over a copy, so a listener that adds or removes listeners inside its callback
			// does not disturb the loop. Callbacks run synchronously on the calling thread.
			Iterator it = new LinkedHashSet(listeners).iterator();
			while (it.hasNext()) {
				final SplitInstallStateListener listener = (SplitInstallStateListener)it.next();
				listener.onStateUpdate(splitInstallSessionState);
				}
			// The lock is already held at this point, so re-entering it does not block.
			synchronized(this){
				for (Iterator iterator = new HashSet(registeredListeners).iterator(); iterator.hasNext();) {
					updates.StateListener listener = (updates.StateListener) iterator.next();
					listener.onStateUpdate(splitInstallSessionState);
				}
			}
		}
	}
}
