package com.google.android.play.integrity.internal;

/**
 * One recorded event: its type and when it happened.
 */
public abstract class EventRecord {
    public abstract int getEventType();

    public abstract long getTimestamp();
}
