package com.google.android.play.integrity.internal;

/**
 * One recorded event: its type and when it happened.
 */
public abstract class llliI_2 {
    public abstract int IL1Iii();

    public abstract long ILil();
}
