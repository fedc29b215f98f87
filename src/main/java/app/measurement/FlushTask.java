/*
 * Runnable that calls flush() on the target of its FlushOwner each time it runs.
 */
package app.measurement;

public final class FlushTask implements Runnable {
    public final FlushOwner owner;

    public FlushTask(FlushOwner owner, boolean isCli) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.target.flush();
    }
}
