/*
 * Runnable holding a zabq and an int; running it passes the int to the zabq's ILL on whichever
 * thread executes it.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.zabq;

public final class DelayedCallbackTask implements Runnable {
    public final zabq manager;
    public final int code;

    public DelayedCallbackTask(zabq zabqVar, int i) {
        this.manager = zabqVar;
        this.code = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.manager.ILL(this.code);
    }
}
