/*
 * Completion callback for one transport send. A non-null exception fails the caller's task, while
 * null counts as success and completes the task with the report. For sends flagged shouldWait, it
 * first starts a helper thread given the rate limiter and a latch. It then blocks up to two
 * seconds for that latch before completing.
 */
package report.transport;

import transport.event.FailureCallback;

import com.google.android.gms.tasks.TaskCompletionSource;

import common.ExecutorHolder;
import common.ReportWrapper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class SendCompletionListener implements FailureCallback {
   public final RateLimiter rateLimiter;
   public final TaskCompletionSource taskSource;
   public final boolean shouldWait;
   public final ReportWrapper report;

   public SendCompletionListener(final RateLimiter rateLimiter, final TaskCompletionSource taskSource, final boolean shouldWait, final ReportWrapper report) {
      this.rateLimiter = rateLimiter;
      this.taskSource = taskSource;
      this.shouldWait = shouldWait;
      this.report = report;
   }

   @Override
   public final void onFailure(Exception exception) {
      // The trySet calls leave an already completed task unchanged, so a repeated callback is
      // ignored rather than throwing.
      if (exception != null) {
         this.taskSource.trySetException(exception);
         return;
      }
      if (this.shouldWait) {
         CountDownLatch latch = new CountDownLatch(1);
         new Thread(new com.applovin.impl.sdk.u4e28il_2(this.rateLimiter, latch, 4)).start();
         ExecutorService service = ExecutorHolder.executor;
         // Waits up to two seconds for the latch, restoring the interrupt flag afterwards.
         boolean interrupted = false;
         try {
            long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
            long end = System.nanoTime() + remainingNanos;
            while (true) {
               try {
                  latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                  break;
               } catch (InterruptedException e) {
                  interrupted = true;
                  // Recomputes the remaining time so repeated interrupts cannot stretch the total
                  // wait past two seconds; a negative value makes await return at once.
                  remainingNanos = end - System.nanoTime();
               }
            }
         } finally {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }
      this.taskSource.trySetResult(this.report);
   }
}
