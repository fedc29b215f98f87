/*
 * Immutable record of a named entry with an origin, five long times and four nullable values. The
 * with methods return new records that change only some fields, and every record goes through the
 * checks in the full constructor.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertyRecord {

    public final String name;
    public final String origin;

    public final long createdTime;
    public final long triggerTime;
    public final long updatedTime;
    public final long timeToLive;
    public final long triggerTimeout;

    public final Long triggeredTime;
    public final Long expiredTime;
    public final Long triggerEvent;
    public final Boolean active;

    /**
     * The third argument lands in timeToLive; createdTime, triggerTime, updatedTime and
     * triggerTimeout start at 0, and the nullable fields start at null.
     */
    public UserPropertyRecord(String name, String origin, long createdTime) {
        this(name, origin, 0L, 0L, 0L, createdTime, 0L, null, null, null, null);
    }

    public final UserPropertyRecord withActive(Long expiredTime, Long triggerEvent, Boolean active) {
        Boolean bool = null;
        // FALSE is stored as null, so only TRUE or null survive: withActive(1L, 2L, Boolean.FALSE)
        // yields a record whose active is null.
        if (active != null && !active) {
            bool = null;
        } else {
            bool = active;
        }
        return new UserPropertyRecord(
                name, origin, createdTime, triggerTime, updatedTime, timeToLive, triggerTimeout, triggeredTime,
                expiredTime, triggerEvent, bool);
    }

    /**
     * Only timeToLive takes the argument; triggerTimeout and all other fields are copied
     * unchanged.
     */
    public final UserPropertyRecord withTriggerTimeout(long timeToLive) {
        return new UserPropertyRecord(
                name, origin, createdTime, triggerTime, updatedTime, timeToLive, triggerTimeout, triggeredTime,
                expiredTime, triggerEvent, active);
    }

    /**
     * The parameters shadow the fields, so the copy gets the new triggerTimeout and the new
     * triggeredTime boxed into a Long.
     */
    public final UserPropertyRecord withTimes(long triggerTimeout, long triggeredTime) {
        return new UserPropertyRecord(
                name, origin, createdTime, triggerTime, updatedTime, timeToLive, triggerTimeout, Long.valueOf(triggeredTime),
                expiredTime, triggerEvent, active);
    }

    public UserPropertyRecord(String name, String origin, long createdTime, long triggerTime, long updatedTime, long timeToLive, long triggerTimeout, Long triggeredTime, Long expiredTime, Long triggerEvent, Boolean active) {
        Preconditions.l丨Li1LL(name);
        Preconditions.l丨Li1LL(origin);
        // Each of createdTime, triggerTime, updatedTime and triggerTimeout is tested against zero
        // by Preconditions.IL1Iii, and name and origin by l丨Li1LL, before any field is assigned.
        Preconditions.IL1Iii(createdTime >= 0L);
        Preconditions.IL1Iii(triggerTime >= 0L);
        Preconditions.IL1Iii(updatedTime >= 0L);
        Preconditions.IL1Iii(triggerTimeout >= 0L);
        this.name = name; // name
        this.origin = origin;
        this.createdTime = createdTime; // createdTime
        this.triggerTime = triggerTime; // triggerTime
        this.updatedTime = updatedTime; // updatedTime
        this.timeToLive = timeToLive; // timeToLive
        this.triggerTimeout = triggerTimeout; // triggerTimeout
        this.triggeredTime = triggeredTime; // triggeredTime
        this.expiredTime = expiredTime; // expiredTime
        this.triggerEvent = triggerEvent; // triggerEvent
        this.active = active; // active
    }

}
