/*
 * Declares a runner, marked for worker-thread use, that executes a Task2 and returns its value.
 */
package worker;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerRunner {
    interface Task2<T> {
        T execute();
    }

    <T> T runOnWorker(Task2<T> task);
}
