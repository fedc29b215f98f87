/*
 * Holds the measurement state of one app as public fields, tied to the final runtime and appId
 * given at construction, and reached through @WorkerThread getters and setters. Each accessor
 * first calls runtime.zzl().L丨1丨1丨I() before reading or writing. Setters compare the incoming
 * value with the stored one and OR the result into needsMaybeUpdate, so the flag only rises until
 * clearDirty() lowers it, and isDirty() tells a caller whether anything changed in between. The
 * index methods keep bundleIndex and deliveryIndex at or below 2147483647, logging through
 * runtime.zzj() and wrapping when a step would pass that limit.
 */
package app.measurement;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AppMetadata {
    /**
     * Like every field here it is public, so a direct assignment skips both the runtime call and
     * the needsMaybeUpdate bookkeeping that the setters perform.
     */
    public long creationTime;
    @Nullable
    public String packageName;
    @Nullable
    public String appVersion;

    // Set whenever a field changes value; cleared by clearDirty().
    public boolean needsMaybeUpdate;
    public long lastEventTime;
    public long lastUploadTime;
    @Nullable
    public String googleAppId;
    public long lastHeartbeatTime;
    /**
     * setAppInstanceId stores empty strings as null, so through the setter this is either null or
     * non-empty.
     */
    @Nullable
    public String appInstanceId;
    public long lastDeliveryTime;
    public long trialStartTime;
    @Nullable
    public String gmpAppId;
    public long fingerprintTime;
    public long lastBundleTime;
    public long lastActiveTime;
    public boolean measurementEnabled;
    /**
     * Single-use: getPendingTag returns it and then resets it to null.
     */
    @Nullable
    public String pendingTag;
    public boolean trackingEnabled;
    @Nullable
    public String userId;
    /**
     * setPayload compares this by reference, not by content.
     */
    @Nullable
    public byte[] payload;
    public long lastLoginTime;
    @Nullable
    public Long firstOpenTime;
    public long sessionStart;
    /**
     * Through setEventNames this holds a fresh ArrayList copy rather than the caller's list, but
     * getEventNames hands out this same instance.
     */
    @Nullable
    public List<String> eventNames;
    /**
     * incrementBundleIndex and advanceIndices keep this between 0 and 2147483647; setBundleIndex
     * rejects negative values but has no upper check.
     */
    public long bundleIndex;
    public long lastUpdateTime;
    public String instanceId;
    public long lastSentTime;
    @Nullable
    public Long latestEventTime;
    @Nullable
    public Boolean consentGranted;
    /**
     * advanceIndices adds one per call and wraps to 0 past 2147483647; setDeliveryIndex stores any
     * value as given.
     */
    public long deliveryIndex;
    public long lastOpenTime;
    /**
     * Follows the same empty-to-null rule as appInstanceId, applied in setAppInstanceKey.
     */
    @Nullable
    public String appInstanceKey;
    @Nullable
    public String appName;
    public long resetTime;
    public long lastSyncTime;
    @Nullable
    public String firebaseInstanceId;
    public boolean enabled;
    public int eventCount;
    public int errorCount;
    public int sessionIndex;
    public boolean optedOut;
    public long lastAuditTime;
    /**
     * Supplies zzl(), whose L丨1丨1丨I() every accessor calls first, and zzj(), used to log index
     * overflow.
     */
    public final zzhy runtime;
    /**
     * Fixed for the life of the record; overflow log messages pass it through zzgo.LlLI1.
     */
    public final String appId;

    /**
     * Requires a non-null runtime (a NullPointerException with message "null reference" otherwise)
     * and checks appId through Preconditions before assigning. All other fields start at Java
     * defaults, 0, false or null, so needsMaybeUpdate starts false.
     */
    @WorkerThread
    public AppMetadata(zzhy runtime, String appId) {
        java.util.Objects.requireNonNull(runtime, "null reference");
        Preconditions.l丨Li1LL(appId);
        this.runtime = runtime;
        this.appId = appId;
        runtime.zzl().L丨1丨1丨I();
    }
    /**
     * Shows the sticky pattern the plain setters share: with sessionStart 3, setSessionStart(5)
     * raises the flag, and a second setSessionStart(5) leaves it raised because the false
     * comparison is ORed in rather than assigned.
     */
    @WorkerThread

    public final void setSessionStart(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.sessionStart != j;
        this.sessionStart = j;
    }
    /**
     * Adds one and wraps to 0 when the result would pass 2147483647: from 2147483647 the candidate
     * 2147483648 is logged as overflow and 0 is stored. The flag is raised without a comparison.
     */
    @WorkerThread

    public final void incrementBundleIndex() {
        this.runtime.zzl().L丨1丨1丨I();
        long j = this.bundleIndex + 1;
        // The sum is a long, so adding one to 2147483647 cannot overflow before this comparison
        // sees it.
        if (j > 2147483647L) {
            this.runtime.zzj().丨il.ILil("Bundle index overflow. appId", zzgo.LlLI1(this.appId));
            j = 0;
        }
        this.needsMaybeUpdate = true;
        this.bundleIndex = j;
    }
    /**
     * Returns the stored list itself, so edits through the result change this record without
     * touching needsMaybeUpdate.
     */
    @WorkerThread
    @Nullable
    public final List<String> getEventNames() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.eventNames;
    }
    /**
     * Adds j to bundleIndex and one to deliveryIndex, each with its own overflow rule. On bundle
     * overflow the stored value is j - 1 rather than 0: with bundleIndex 2147483640 and j 10 the
     * sum 2147483650 passes the limit, so 9 is stored. Both new values are computed before either
     * field is written, and the flag is raised unconditionally.
     */
    @WorkerThread

    public final void advanceIndices(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        long j2 = this.bundleIndex + j;
        if (j2 > 2147483647L) {
            this.runtime.zzj().丨il.ILil("Bundle index overflow. appId", zzgo.LlLI1(this.appId));
            j2 = j - 1;
        }
        long j3 = this.deliveryIndex + 1;
        if (j3 > 2147483647L) {
            this.runtime.zzj().丨il.ILil("Delivery index overflow. appId", zzgo.LlLI1(this.appId));
            j3 = 0;
        }
        this.needsMaybeUpdate = true;
        this.bundleIndex = j2;
        this.deliveryIndex = j3;
    }
    @WorkerThread

    public final void setDeliveryIndex(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.deliveryIndex != j;
        this.deliveryIndex = j;
    }
    /**
     * Turns empty into null before comparing, so switching between "" and null never raises the
     * flag: a stored null and an input "" compare equal.
     */
    @WorkerThread

    public final void setAppInstanceId(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        if (TextUtils.isEmpty(str)) {
            str = null;
        }
        this.needsMaybeUpdate |= !Objects.equals(this.appInstanceId, str);
        this.appInstanceId = str;
    }
    @WorkerThread

    public final void setLastUpdateTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastUpdateTime != j;
        this.lastUpdateTime = j;
    }
    @WorkerThread

    public final int getEventCount() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.eventCount;
    }
    @WorkerThread

    public final long getCreationTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.creationTime;
    }
    /**
     * Clearing goes through setPendingTag, so a read that finds a non-null tag also raises
     * needsMaybeUpdate; a second read returns null and leaves the flag as it was.
     */
    @WorkerThread
    @Nullable
    public final String getPendingTag() {
        this.runtime.zzl().L丨1丨1丨I();
        // The value is captured before setPendingTag(null) runs; swapping the two steps would make
        // every call return null.
        String str = this.pendingTag;
        // Reading the tag consumes it.
        setPendingTag(null);
        return str;
    }
    @WorkerThread

    public final long getResetTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.resetTime;
    }
    @WorkerThread

    public final void setEventCount(int i) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.eventCount != i;
        this.eventCount = i;
    }
    @WorkerThread
    @Nullable

    public final String getUserId() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.userId;
    }
    /**
     * Objects.equals compares the boxed Long by value and treats null as a distinct state, so null
     * to 0L counts as a change while another Long instance holding the same number does not.
     */
    @WorkerThread

    public final void setFirstOpenTime(@Nullable Long l) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.firstOpenTime, l);
        this.firstOpenTime = l;
    }
    @WorkerThread

    public final void setPackageName(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.packageName, str);
        this.packageName = str;
    }
    @WorkerThread

    public final void setEnabled(boolean z) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.enabled != z;
        this.enabled = z;
    }
    /**
     * Three states, null, TRUE and FALSE; moving from null to either boolean raises the flag.
     */
    @WorkerThread

    public final void setConsentGranted(@Nullable Boolean bool) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.consentGranted, bool);
        this.consentGranted = bool;
    }
    @WorkerThread

    public final void setTrackingEnabled(boolean z) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.trackingEnabled != z;
        this.trackingEnabled = z;
    }
    @WorkerThread

    public final void setOptedOut(boolean z) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.optedOut != z;
        this.optedOut = z;
    }
    @WorkerThread

    public final void setLastEventTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastEventTime != j;
        this.lastEventTime = j;
    }
    @WorkerThread

    public final long getLastUploadTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.lastUploadTime;
    }
    @WorkerThread

    public final long getDeliveryIndex() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.deliveryIndex;
    }
    @WorkerThread
    @Nullable

    public final Long getLatestEventTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.latestEventTime;
    }
    @WorkerThread

    public final void setTrialStartTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.trialStartTime != j;
        this.trialStartTime = j;
    }
    /**
     * Returns 0 for every record; no stored field is read.
     */
    @WorkerThread

    public final long getZeroValue() {
        this.runtime.zzl().L丨1丨1丨I();
        return 0L;
    }
    @WorkerThread

    public final void setLastOpenTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastOpenTime != j;
        this.lastOpenTime = j;
    }
    @WorkerThread

    public final void setErrorCount(int i) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.errorCount != i;
        this.errorCount = i;
    }
    @WorkerThread

    public final long getLastBundleTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.lastBundleTime;
    }
    @WorkerThread

    public final void setLastDeliveryTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastDeliveryTime != j;
        this.lastDeliveryTime = j;
    }
    @WorkerThread

    public final long getLastLoginTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.lastLoginTime;
    }
    @WorkerThread
    @Nullable

    public final String getFirebaseInstanceId() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.firebaseInstanceId;
    }
    @WorkerThread

    public final long getLastEventTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.lastEventTime;
    }
    @WorkerThread
    @Nullable

    public final String getAppName() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.appName;
    }
    @WorkerThread

    public final void setLastSyncTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastSyncTime != j;
        this.lastSyncTime = j;
    }
    @WorkerThread

    public final String getAppId() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.appId;
    }
    @WorkerThread

    public final void setLastBundleTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastBundleTime != j;
        this.lastBundleTime = j;
    }
    /**
     * Compares references, not bytes: a new array with identical contents raises the flag, while
     * changing the stored array in place and passing it again does not.
     */
    @WorkerThread

    public final void setPayload(@Nullable byte[] bArr) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.payload != bArr;
        this.payload = bArr;
    }
    @WorkerThread

    public final boolean isEnabled() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.enabled;
    }
    @WorkerThread

    public final void setLastHeartbeatTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastHeartbeatTime != j;
        this.lastHeartbeatTime = j;
    }
    @WorkerThread

    public final void setInstanceId(String str) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.instanceId, str);
        this.instanceId = str;
    }
    @WorkerThread

    public final void setLastAuditTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastAuditTime != j;
        this.lastAuditTime = j;
    }
    @WorkerThread

    public final String getInstanceId() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.instanceId;
    }
    @WorkerThread

    public final void setPendingTag(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.pendingTag, str);
        this.pendingTag = str;
    }
    /**
     * The non-negative check runs before the runtime call, so a negative j fails before any state
     * changes. The explicit boolean steps give the same sticky OR as the other setters.
     */
    @WorkerThread

    public final void setBundleIndex(long j) {
        boolean z = true;
        Preconditions.IL1Iii(j >= 0);
        this.runtime.zzl().L丨1丨1丨I();
        boolean z2 = this.needsMaybeUpdate;
        if (this.bundleIndex == j) {
            z = false;
        }
        this.needsMaybeUpdate = z | z2;
        this.bundleIndex = j;
    }
    @WorkerThread
    @Nullable

    public final String getGmpAppId() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.gmpAppId;
    }
    @WorkerThread

    public final void setCreationTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.creationTime != j;
        this.creationTime = j;
    }
    /**
     * Stores a copy only when the lists differ by Objects.equals, which compares list elements in
     * order; an equal list keeps the existing instance and leaves the flag alone. A null input
     * stores null.
     */
    @WorkerThread

    public final void setEventNames(@Nullable List<String> list) {
        this.runtime.zzl().L丨1丨1丨I();
        if (!Objects.equals(this.eventNames, list)) {
            this.needsMaybeUpdate = true;
            this.eventNames = list != null ? new ArrayList<>(list) : null;
        }
    }
    @WorkerThread

    public final void setGmpAppId(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.gmpAppId, str);
        this.gmpAppId = str;
    }
    @WorkerThread

    public final void setLastUploadTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastUploadTime != j;
        this.lastUploadTime = j;
    }
    @WorkerThread

    public final void setGoogleAppId(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.googleAppId, str);
        this.googleAppId = str;
    }
    @WorkerThread

    public final long getLastActiveTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.lastActiveTime;
    }
    @WorkerThread

    public final void setResetTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.resetTime != j;
        this.resetTime = j;
    }
    @WorkerThread

    public final long getBundleIndex() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.bundleIndex;
    }
    @WorkerThread

    public final long getLastOpenTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.lastOpenTime;
    }
    @WorkerThread

    public final void setSessionIndex(int i) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.sessionIndex != i;
        this.sessionIndex = i;
    }
    @WorkerThread

    public final long getSessionStart() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.sessionStart;
    }
    @WorkerThread

    public final void setLastLoginTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastLoginTime != j;
        this.lastLoginTime = j;
    }
    @WorkerThread
    @Nullable

    public final String getAppVersion() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.appVersion;
    }
    @WorkerThread

    public final boolean isOptedOut() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.optedOut;
    }
    @WorkerThread
    @Nullable

    public final String getGoogleAppId() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.googleAppId;
    }
    @WorkerThread

    public final void setLastSentTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastSentTime != j;
        this.lastSentTime = j;
    }
    @WorkerThread

    public final void setMeasurementEnabled(boolean z) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.measurementEnabled != z;
        this.measurementEnabled = z;
    }
    @WorkerThread

    public final boolean isTrackingEnabled() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.trackingEnabled;
    }
    @WorkerThread
    @Nullable

    public final String getAppInstanceId() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.appInstanceId;
    }
    @WorkerThread
    @Nullable

    public final Boolean getConsentGranted() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.consentGranted;
    }
    @WorkerThread

    public final void setAppInstanceKey(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        if (TextUtils.isEmpty(str)) {
            str = null;
        }
        this.needsMaybeUpdate |= !Objects.equals(this.appInstanceKey, str);
        this.appInstanceKey = str;
    }
    @WorkerThread

    public final void setAppName(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.appName, str);
        this.appName = str;
    }
    @WorkerThread

    public final void setFingerprintTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.fingerprintTime != j;
        this.fingerprintTime = j;
    }
    @WorkerThread

    public final long getLastDeliveryTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.lastDeliveryTime;
    }
    @WorkerThread
    @Nullable

    public final Long getFirstOpenTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.firstOpenTime;
    }
    @WorkerThread

    public final void setLastActiveTime(long j) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= this.lastActiveTime != j;
        this.lastActiveTime = j;
    }
    @WorkerThread

    public final long getLastSentTime() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.lastSentTime;
    }
    @WorkerThread

    public final void setUserId(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.userId, str);
        this.userId = str;
    }
    @WorkerThread
    @Nullable

    public final String getAppInstanceKey() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.appInstanceKey;
    }
    /**
     * The only method that lowers needsMaybeUpdate. Until it runs, isDirty() keeps returning true
     * after any change, even if later setters restore the old values.
     */
    @WorkerThread

    public final void clearDirty() {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate = false;
    }
    @WorkerThread

    public final boolean isMeasurementEnabled() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.measurementEnabled;
    }
    @WorkerThread

    public final void setAppVersion(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.appVersion, str);
        this.appVersion = str;
    }
    @WorkerThread

    public final void setLatestEventTime(@Nullable Long l) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.latestEventTime, l);
        this.latestEventTime = l;
    }
    /**
     * True if any setter changed a value, or an index method or a non-null getPendingTag read
     * raised the flag, since the last clearDirty().
     */
    @WorkerThread

    public final boolean isDirty() {
        this.runtime.zzl().L丨1丨1丨I();
        return this.needsMaybeUpdate;
    }
    @WorkerThread

    public final void setFirebaseInstanceId(@Nullable String str) {
        this.runtime.zzl().L丨1丨1丨I();
        this.needsMaybeUpdate |= !Objects.equals(this.firebaseInstanceId, str);
        this.firebaseInstanceId = str;
    }
}
