/*
 * Supplies the pool sizing, an unbounded work queue and a thread factory whose threads are all
 * named FyberExecutorThread.
 */
package app.request2;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fixed-size pool whose threads run at background priority.
 */
public class BackgroundExecutor extends ThreadPoolExecutor {

  /**
   * With 4 processors this gives 4*2+1 = 9 threads.
   */
  public static final int POOL_SIZE = (Runtime.getRuntime().availableProcessors() * 2) + 1;

  public BackgroundExecutor() {
    // Core equals max, so the zero keep-alive never ends threads, and extra tasks wait in the
    // unbounded queue instead of being rejected.
    super(POOL_SIZE, POOL_SIZE, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
        new NamedThreadFactory());
  }

  public static class NamedThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(@NonNull Runnable runnable) {
      return new NamedThread(runnable);
    }
  }

  public static class NamedThread extends Thread {
    public NamedThread(Runnable runnable) {

      super(runnable);
      setName("FyberExecutorThread");
    }

    @Override
    public void run() {
      // Set inside run so the priority applies to this pool thread itself before any task
      // executes.
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
      super.run();
    }
  }
}
