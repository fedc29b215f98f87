/*
 * Holds an event type and timestamp, both final and set once by the constructor, and returns them
 * unchanged.
 */
package com.google.android.play.integrity.internal;

/**
 * The event record that AnalyticsUtils.addEvent creates.
 */
public final class EventRecordImpl extends EventRecord {
    private final int eventType;
    private final long timestamp;

    /**
     * Any values are accepted, zero and negative ones included.
     */
    public EventRecordImpl(int eventType, long timestamp) {
        this.eventType = eventType;
        this.timestamp = timestamp;
    }

    @Override
    public int getEventType() {
        return eventType;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
