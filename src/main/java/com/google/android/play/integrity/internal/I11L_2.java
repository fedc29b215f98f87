package com.google.android.play.integrity.internal;

/**
 * The event record that AnalyticsUtils.addEvent creates.
 */
public final class I11L_2 extends llliI_2 {
    private final int eventType;
    private final long timestamp;

    public I11L_2(int eventType, long timestamp) {
        this.eventType = eventType;
        this.timestamp = timestamp;
    }

    @Override
    public int IL1Iii() {
        return eventType;
    }

    @Override
    public long ILil() {
        return timestamp;
    }
}
