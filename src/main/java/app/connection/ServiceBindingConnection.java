/*
 * Binds to the service that settings describes, then passes each connect or disconnect callback on
 * to every ServiceConnection in connections. bindService asks the owner's ConnectionTracker to
 * bind and, on success, posts a delayed message on the owner's handler. The connection callbacks
 * remove that message and record the binder and component under owner.lock. The owner supplies the
 * lock, handler, tracker, context and delay.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.zzo;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceBindingConnection implements ServiceConnection, zzt {
    public final zzo settings;
    public final Map connections = new HashMap();

    public final CardOverTurnCallback owner;

    /**
     * Starts at 2. bindService sets it to 3, a connect sets 1, and a disconnect or failed bind
     * returns it to 2.
     */
    public int connectionState = 2;

    public boolean bound;

    @Nullable
    public IBinder binder;

    public ComponentName componentName;

    public ServiceBindingConnection(CardOverTurnCallback owner, zzo settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        synchronized (owner.lock) {
            // Removes the delayed message that bindService posted, so it is not handled after the
            // service has connected.
            owner.client.removeMessages(1, settings);
            this.binder = service;
            this.componentName = componentName;
            Iterator iterator = connections.values().iterator();
            while (iterator.hasNext()) {
                ServiceConnection connection = (ServiceConnection) iterator.next();
                connection.onServiceConnected(componentName, service);
            }

            connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (owner.lock) {
            owner.client.removeMessages(1, settings);
            this.binder = null;
            this.componentName = name;
            Iterator iterator = connections.values().iterator();

            while (iterator.hasNext()) {
                ServiceConnection connection = (ServiceConnection) iterator.next();
                connection.onServiceDisconnected(name);
            }

            connectionState = 2;
        }
    }

    @Override
    public final void onBindingDied(ComponentName component) {
        // A dead binding takes the disconnect path: the binder is cleared, listeners are notified
        // and the state goes back to 2.
        onServiceDisconnected(component);
    }

    public final void bindService(String action, @Nullable Executor executor) {
        this.connectionState = 3;
        // Saved so the finally block restores this exact policy even if binding throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        boolean isAtLeastS = Build.VERSION.SDK_INT >= 31;
        if (isAtLeastS) {
            // On API 31 and later the policy is relaxed only for the length of the bind call.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }

        try {
            ConnectionTracker connectionTracker = owner.connectionTracker;
            Context context = owner.context;
            Intent intent = this.settings.IL1Iii(context);
            this.bound = connectionTracker.I丨L(context, action, intent,
                    this, 4225, true, executor);
            if (this.bound) {
                Message message = owner.client.obtainMessage(1, this.settings);
                // The message carries settings as its object, which is what removeMessages(1,
                // settings) in both callbacks matches.
                owner.client.sendMessageDelayed(message, owner.bindTimeoutMillis);
            } else {
                this.connectionState = 2;

                try {
                    CardOverTurnCallback supervisor = this.owner;
                    // After a failed bind the connection is passed to the tracker's I1I. An
                    // IllegalArgumentException there is swallowed, so bindService still returns
                    // normally.
                    supervisor.connectionTracker.I1I(supervisor.context, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }

    }
}
