/*
 * Named thread whose run calls initialize on the given FyberDeviceSupport with the stored context,
 * so the work happens off the caller's thread once start is called.
 */
package app.request2;

import android.content.Context;

public class InitThread extends Thread {
    public final FyberDeviceSupport task;
    public final Context context;

    public InitThread(FyberDeviceSupport task, String name, Context context) {
        super(name);
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        task.initialize(context);
    }
}
