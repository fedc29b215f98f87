/*
 * Thread named GmsDynamite that drops to low priority and then waits on its own monitor
 * indefinitely, ending only when interrupted.
 */
package app.threads;

public final class DynamiteKeepAliveThread extends Thread {
    public DynamiteKeepAliveThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public final void run() {
        // 19 is Android's lowest thread priority.
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // Looping makes any notify or spurious wakeup wait again, so only interruption
                // exits.
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // interruption ends the thread
            }
        }
    }
}
