/*
 * Worker thread that first takes a permit from the owner's ILL semaphore and then drains its
 * BlockingQueue, running each QueuedTask at a priority chosen by the task's flag. When the queue
 * is empty it waits up to 30 seconds on its own lock, then checks again under the owner's 丨il
 * monitor and exits if the queue is still empty. exit releases the permit, wakes waiters on 丨il
 * and clears whichever of the owner's I丨L or Ilil fields points at this thread.
 */
package app.measurement;

import android.os.Process;

import androidx.annotation.GuardedBy;

import com.google.android.gms.measurement.internal.zzhv;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskQueueThread extends Thread {

    /**
     * Read and set only inside exit while holding the owner's 丨il monitor, so a second exit call
     * does nothing and the permit is released once.
     */
    @GuardedBy("threadLifeCycleLock")
    public boolean exited = false;
    public final BlockingQueue<QueuedTask<?>> taskQueue;
    /**
     * Monitor the run loop waits on while the queue is empty; a notify on it from code holding it
     * ends the 30 second wait early.
     */
    public final Object lock;
    public final zzhv owner;

    public TaskQueueThread(zzhv owner, String name, BlockingQueue queue) {
        this.owner = owner;
        Objects.requireNonNull(queue, "null reference");
        this.lock = new Object();
        this.taskQueue = queue;
        setName(name);
    }

    public final void logInterrupted(InterruptedException wasInterrupted) {
        this.owner.zzj().丨il.ILil(getName() + " was interrupted", wasInterrupted);
    }

    public final void exit() {
        synchronized (this.owner.丨il) {
            if (!this.exited) {
                this.owner.ILL.release();
                this.owner.丨il.notifyAll();
                zzhv scheduler = this.owner;
                // If the thread matches neither field, that is only logged; exited is still set,
                // so the permit release stays single.
                if (this == scheduler.I丨L) {
                    scheduler.I丨L = null;
                } else if (this == scheduler.Ilil) {
                    scheduler.Ilil = null;
                } else {
                    scheduler.zzj().iI丨LLL1.IL1Iii("Current scheduler thread is neither worker nor network");
                }
                this.exited = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Acquire is retried after every interrupt, so tasks never run without a permit;
        // interrupts are only logged.
        while (!acquired) {
            try {
                this.owner.ILL.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            // myTid holds the thread's starting priority, not a thread id; tasks flagged high
            // priority run at it.
            int myTid = Process.getThreadPriority(Process.myTid());
            while (true) {
                QueuedTask task = this.taskQueue.poll();
                if (task != null) {
                    // Tasks not flagged as high priority run at background priority (10).
                    Process.setThreadPriority(task.isHighPriority ? myTid : 10);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // Checking under the lock skips the wait when a task arrived between the
                        // poll and here.
                        if (this.taskQueue.peek() == null) {
                            zzhv currentOwner = this.owner;
                            AtomicLong sequence = zzhv.Ll丨1;
                            Objects.requireNonNull(currentOwner);
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                logInterrupted(e2);
                            }
                        }
                    }
                    synchronized (this.owner.丨il) {
                        // Checking again under 丨il means the thread exits only if the queue is
                        // still empty; exit takes the same monitor again, which Java's reentrant
                        // monitors allow.
                        if (this.taskQueue.peek() == null) {
                            exit();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs when a task throws; after a normal exit the exited flag makes this call do
            // nothing.
            exit();
        }
    }
}
