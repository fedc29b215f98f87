/*
 * Measures elapsed milliseconds from a start stamp taken with SystemClock.elapsedRealtimeNanos.
 */
package app.cache;

import android.os.SystemClock;

/**
 * elapsedMillis(start) = (elapsedRealtimeNanos() - start) * nanosToMillis;
 */
public final class ElapsedTimer {

  public final static int initialValue;

  public final static double nanosToMillis;

  static {
    initialValue = 0;
    nanosToMillis =  1 / Math.pow(10, 6);
  }

  /**
   * The argument must be a nanosecond reading; a gap of 2,500,000 ns gives 2.5.
   */
  public static double elapsedMillis(long millisInit) {
    return (SystemClock.elapsedRealtimeNanos() - millisInit) * nanosToMillis;
  }
}
