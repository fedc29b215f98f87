/*
 * Turns a finished Task into a telemetry event. onComplete requires the manager's I1I, a root
 * configuration that is missing or has 丨lL set, and a zabq under apiKey wrapping a BaseGmsClient.
 * It then picks version, batch period and invocation limit, maps the task outcome to status and
 * result codes, optionally measures timing, and sends a TelemetryEvent as message 18 to the
 * manager's handler. findTelemetryConfiguration narrows the settings for one method key and the
 * zabq's call count.
 */
package app.apiclient;

import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TelemetryReportListener implements OnCompleteListener {
    public final GoogleApiManager manager;
    public final int methodKey;
    public final ApiKey apiKey;
    /**
     * startTime must be above 0 for timing to be reported; startElapsed is subtracted from
     * SystemClock.elapsedRealtime to give the duration.
     */
    public final long startTime;
    public final long startElapsed;

    // Returns the client's telemetry configuration if it applies to the method key and the call limit is not reached.
    @Nullable
    public static ConnectionTelemetryConfiguration findTelemetryConfiguration(zabq zabqVar, BaseGmsClient client, int methodKey) {
        ConnectionTelemetryConfiguration telemetryConfiguration = client.getTelemetryConfiguration();
        // The 丨lL flag must be set. When llliI lists method keys, the key must be in it; when
        // llliI is null, the key must not be in 丨丨丨1丨, and a null 丨丨丨1丨 excludes nothing. For
        // example, llliI = {3, 7} accepts key 7 and rejects key 5.
        if (telemetryConfiguration != null && telemetryConfiguration.丨lL) {
            int[] includedMethods = telemetryConfiguration.llliI;
            if (includedMethods == null) {
                int[] excludedMethods = telemetryConfiguration.丨丨丨1丨;
                if (excludedMethods != null && ArrayUtils.IL1Iii(excludedMethods, methodKey)) {
                    return null;
                }
            } else if (!ArrayUtils.IL1Iii(includedMethods, methodKey)) {
                return null;
            }
            // The zabq's lI丨lii count must be below 丨l丨: with 丨l丨 = 100, counts 0 to 99 return the
            // configuration and 100 or more return null.
            if (zabqVar.lI丨lii < telemetryConfiguration.丨l丨) {
                return telemetryConfiguration;
            }
        }
        return null;
    }

    @Override
    @WorkerThread
    public final void onComplete(@NonNull Task task) {
        if (manager.I1I()) {
            RootTelemetryConfiguration configuration = RootTelemetryConfigManager.IL1Iii().IL1Iii;
            if (configuration == null || configuration.丨lL) {
                zabq zabqVar = (zabq) manager.L11丨丨丨1.get(apiKey);
                if (zabqVar != null) {
                    Api.Client client = zabqVar.I丨iL;
                    if (client instanceof BaseGmsClient) {
                        BaseGmsClient gmsClient = (BaseGmsClient) client;
                        boolean logTiming = startTime > 0L;
                        int gCoreServiceId = gmsClient.getGCoreServiceId();
                        int version;
                        int batchPeriod;
                        int maxMethodInvocations;
                        if (configuration != null) {
                            logTiming &= configuration.I11L;
                            batchPeriod = configuration.llliI;
                            maxMethodInvocations = configuration.丨l丨;
                            version = configuration.I11li1;
                            // Only a client that has connection info and is not mid-connect
                            // consults its own configuration. A null result ends reporting. A
                            // found one replaces the timing flag and invocation limit but keeps
                            // the root's batch period and version.
                            if (gmsClient.hasConnectionInfo() && !gmsClient.isConnecting()) {
                                ConnectionTelemetryConfiguration connectionConfiguration = findTelemetryConfiguration(zabqVar, gmsClient, methodKey);
                                if (connectionConfiguration == null) {
                                    return;
                                }
                                // logTiming is recomputed here, so the root's I11L flag no longer
                                // affects this path.
                                logTiming = connectionConfiguration.I11L && startTime > 0L;
                                maxMethodInvocations = connectionConfiguration.丨l丨;
                            }
                        } else {
                            // Without a root configuration the defaults are version 0, batch
                            // period 5000 and a limit of 100 invocations.
                            version = 0;
                            batchPeriod = 5000;
                            maxMethodInvocations = 100;
                        }
                        int statusCode;
                        int resultCode;
                        // Outcome codes: success gives 0 and 0, cancellation 100 and -1, an
                        // ApiException its status code and its ConnectionResult code (-1 when
                        // absent), and any other exception 101 and -1.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                            resultCode = 0;
                        } else if (task.isCanceled()) {
                            statusCode = 100;
                            resultCode = -1;
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof ApiException) {
                                Status status = ((ApiException) exception).getStatus();
                                statusCode = status.I11li1;
                                ConnectionResult connectionResult = status.llliI;
                                if (connectionResult != null) {
                                    resultCode = connectionResult.丨lL;
                                } else {
                                    resultCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                resultCode = -1;
                            }
                        }
                        int duration;
                        long start;
                        long currentTimeMillis;
                        // With timing off, both times are 0 and the duration is -1. Otherwise the
                        // duration is elapsed realtime minus startElapsed, cast to int:
                        // startElapsed 10000 and a current reading of 10250 give 250.
                        if (logTiming) {
                            start = startTime;
                            currentTimeMillis = System.currentTimeMillis();
                            duration = (int) (SystemClock.elapsedRealtime() - startElapsed);
                        } else {
                            start = 0L;
                            currentTimeMillis = 0L;
                            duration = -1;
                        }
                        MethodInvocation invocation = new MethodInvocation(methodKey, statusCode, resultCode, start, currentTimeMillis, null,
                                null, gCoreServiceId, duration);
                        TelemetryEvent event = new TelemetryEvent(invocation, version, batchPeriod, maxMethodInvocations);
                        // Message 18 carries the event to the manager's handler, so it is
                        // processed on that handler's thread rather than the completing one.
                        Message message = manager.l1IIi1丨.obtainMessage(18, event);
                        manager.l1IIi1丨.sendMessage(message);
                    }
                }
            }
        }
    }

    @VisibleForTesting
    public TelemetryReportListener(GoogleApiManager manager, int methodKey, ApiKey apiKey, long startTime, long startElapsed) {
        this.manager = manager;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }
}
