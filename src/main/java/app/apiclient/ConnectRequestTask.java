/*
 * Runs under the owner's lock, through LockedRunnable, to check Play services availability for a
 * map of clients and then connect them. Clients that require Play services and are not marked
 * optional in their NovelApiService value count as mandatory. A single availability code comes
 * from the mandatory clients, or from the rest if there are none. A nonzero code posts a
 * ConnectionFailureNotifier as message 1 and stops. Otherwise the zae is triggered when lIi丨I is
 * set, and each client is connected, except those needing Play services whose own recheck fails;
 * each of those gets a ProgressCallbackOp posted instead.
 */
package app.apiclient;

import android.os.Handler;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabi;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zal;
import com.google.android.gms.signin.zae;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * 请求连接
 */
public final class ConnectRequestTask extends LockedRunnable {
    /**
     * Keys are Api.Client. Each value is cast both to NovelApiService and to
     * ConnectionProgressReportCallbacks, so it must be both or a ClassCastException is thrown.
     */
    public final Map clients;
    public final zaaw owner2;
    public ConnectRequestTask(zaaw zaaw,Map map) { super(zaaw);this.owner2 = zaaw;this.clients = map; }
    @Override
    @WorkerThread
    public final void execute() {
        // zal.IL1Iii takes the context and a client and returns an int code; every check in this
        // method treats 0 as success.
        zal zal = new zal(this.owner2.I丨L);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList1 = new ArrayList();
        for (Api.Client leakTracker : (Set<Api.Client>) clients.keySet()) {
            if (leakTracker.requiresGooglePlayServices() && !((NovelApiService) this.clients.get(leakTracker)).optional) arrayList.add(leakTracker);
            else arrayList1.add(leakTracker); }
        int i = -1;
        boolean empty = arrayList.isEmpty();
        // Only one list is checked: mandatory clients when any exist, otherwise the rest. For
        // mandatory clients the first nonzero code stops the check; for the rest the first zero
        // code does. An empty map leaves i at -1, which takes the failure
        // path.
        if (empty) {
            int size = arrayList1.size();
            for (int q = 0; q < size; q++) {
                i = zal.IL1Iii(this.owner2.I1I, (Api.Client) arrayList1.get(q));
                if (i == 0) break;
            }
        } else {
            int size1 = arrayList.size();
            for (int q = 0; q < size1; q++) {
                i = zal.IL1Iii(this.owner2.I1I, (Api.Client) arrayList.get(q));
                if (i != 0) break;
            }
        }
        // Example: mandatory clients with codes 0 then 2 give i = 2, so the failure is posted and
        // nothing connects; optional-only clients with codes 2 then 0 give i = 0, so connection
        // goes ahead.
        if (i != 0) {
            zaaw zaaw2 = this.owner2;
            zabi zabi2 = zaaw2.IL1Iii;
            ConnectionFailureNotifier ConnectionFailureNotifier = new ConnectionFailureNotifier(this,zaaw2,new ConnectionResult(i,null));
            Handler handler2 = zabi2.L丨1丨1丨I;
            handler2.sendMessage(handler2.obtainMessage(1,ConnectionFailureNotifier));
            return; }
        if (this.owner2.lIi丨I) {
            zae zae = this.owner2.ILL;
            if (zae != null) zae.ILil(); }
        for (Api.Client leakTracker1 : (Set<Api.Client>) this.clients.keySet()) {
            BaseGmsClient.ConnectionProgressReportCallbacks callbacks = (BaseGmsClient.ConnectionProgressReportCallbacks) this.clients.get(leakTracker1);
            if (leakTracker1.requiresGooglePlayServices()) {
                // Availability is checked again for each client, so an optional client that needs
                // Play services but reports a nonzero code is skipped, and its callbacks go to the
                // handler as message 1.
                int code = zal.IL1Iii(this.owner2.I1I, leakTracker1);
                if (code != 0) {
                    zaaw zaaw3 = this.owner2;
                    zabi zabi3 = zaaw3.IL1Iii;
                    ProgressCallbackOp ProgressCallbackOp = new ProgressCallbackOp(zaaw3,callbacks);
                    Handler handler3 = zabi3.L丨1丨1丨I;
                    handler3.sendMessage(handler3.obtainMessage(1,ProgressCallbackOp));
                    continue; } }
            leakTracker1.connect(callbacks); }
    }
}
