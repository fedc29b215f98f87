/*
 * Spaces out crash report sends with an exponential backoff driven by queue pressure. A SendTask
 * sends one report through sendReport, then sleeps for a delay built from recordsPerMinute,
 * backoffBase and the level from computeLevel. That level rises while the bounded queue is full
 * and falls otherwise. sendReport passes the report to the transport with a SendCompletionListener
 * that completes the caller's task source.
 */
package report.transport;

import transport.event.Destination;

import android.os.SystemClock;
import android.support.v4.media.StringBuilderFactory;
import android.util.Log;

import com.google.android.datatransport.Priority;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import common.ReportCounter;
import common.ReportWrapper;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import settings.RateLimitConfig;

import transport.event.PayloadEvent;

import delivery.DataTransport;

public final class RateLimiter {
   public final Destination<CrashlyticsReport> transport;
   public final ReportCounter sendState;
   public final double recordsPerMinute;
   public final double backoffBase;
   public final long intervalMillis;
   public final int queueCapacity;
   public final BlockingQueue<Runnable> queue;
   public final ThreadPoolExecutor executor;
   /**
    * Backoff exponent, kept between 0 and 100 and changed only in computeLevel.
    */
   public int level;
   /**
    * Wall-clock time of the last level change; 0 means not started yet, and the first computeLevel
    * call sets it.
    */
   public long lastUpdateMillis;
   public final long createdAtMillis;

   public RateLimiter(Destination<CrashlyticsReport> transport, RateLimitConfig rateLimitConfig, ReportCounter sendState) {
      this.recordsPerMinute = rateLimitConfig.recordsPerMinute;
      this.backoffBase = rateLimitConfig.backoffBase;
      this.intervalMillis = rateLimitConfig.intervalSeconds * 1000L;
      this.transport = transport;
      this.sendState = sendState;
      this.createdAtMillis = SystemClock.elapsedRealtime();
      // Capacity truncates the configured rate, e.g. 10.7 becomes 10; ArrayBlockingQueue rejects a
      // capacity below 1.
      this.queueCapacity = (int)this.recordsPerMinute;
      this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
      // One worker thread over the bounded queue, so tasks run one at a time in arrival order.
      this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
      this.level = 0;
      this.lastUpdateMillis = 0L;
   }

   public final int computeLevel() {
      if (this.lastUpdateMillis == 0L) {
         this.lastUpdateMillis = System.currentTimeMillis();
      }

      // Counts whole intervals since the last change, so intervalMillis must be nonzero; e.g. an
      // interval of 60000 ms with 150000 ms elapsed gives 2.
      int newLevel = (int)((System.currentTimeMillis() - this.lastUpdateMillis) / this.intervalMillis);
      int testNewLevel;
      // A full queue raises the level by the elapsed intervals, capped at 100; otherwise it drops,
      // floored at 0. Level 3 with 2 intervals becomes 5 or 1.
      if (this.queue.size() == this.queueCapacity) {
         testNewLevel = Math.min(100, this.level + newLevel);
      } else {
         testNewLevel = Math.max(0, this.level - newLevel);
      }

      // The timestamp moves only on a real change, so partial intervals keep adding up until a
      // whole one has passed.
      if (this.level != testNewLevel) {
         this.level = testNewLevel;
         this.lastUpdateMillis = System.currentTimeMillis();
      }

      return testNewLevel;
   }

   public final void sendReport(ReportWrapper report, final TaskCompletionSource<ReportWrapper> tcs) {
      String message = StringBuilderFactory.startingWith("Sending report through Google DataTransport: ")
         .append(report.getSessionId()).toString();
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", message, null);
      }
      // True only within two seconds of construction; it is passed to the listener as shouldWait.
      boolean isAppForeground = SystemClock.elapsedRealtime() - this.createdAtMillis < 2000L;
      ((DataTransport) transport).send(
         new PayloadEvent<>(null, report.getReport(), Priority.HIGHEST, null),
         new SendCompletionListener(this, tcs, isAppForeground, report)
      );
   }

   public final class SendTask implements Runnable {
      public final ReportWrapper report;
      public final TaskCompletionSource<ReportWrapper> taskSource;

      public SendTask(ReportWrapper report, TaskCompletionSource<ReportWrapper> taskCompletionSource) {
         this.report = report;
         this.taskSource = taskCompletionSource;
      }

      @Override
      public void run() {
         sendReport(this.report, this.taskSource);
         sendState.counter.set(0);
         // The base gap is one minute divided by the rate, e.g. 10 per minute gives 6000 ms; with
         // backoffBase 2 and level 3 this becomes 48000 ms, capped at one hour.
         double delayMillis = 60000.0 / RateLimiter.this.recordsPerMinute;
         double secondMayDelay = RateLimiter.this.backoffBase;
         double delay = Math.min(3600000.0, delayMillis * Math.pow(secondMayDelay, RateLimiter.this.computeLevel()));
         String message = String.format(Locale.US, "Delay for: %.2f s for report: %s", delay / 1000.0, this.report.getSessionId());
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         // When this runs on the executor's single thread, the sleep holds that thread and delays
         // the next queued task; an interrupt just ends the wait early.
         try {
            Thread.sleep((long)delay);
         } catch (InterruptedException e) {
         }
      }
   }
}
