/*
 * Adapts an OpenBack open event into a GiftBoxBinder.receiveGiftBox call. It passes the box and
 * index captured at construction; the taskGiftBox argument given to open is ignored.
 */
package app.task.ui;

import com.jalvilia.page.task.net.OpenBack;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import task.GiftBoxBinder;

public final class TaskBoxOpenCallback implements OpenBack {

    public final GiftBoxBinder outer;
    public final TaskCenterBoxListResponse.TaskGiftBox box;
    public final int index;

    public TaskBoxOpenCallback(GiftBoxBinder outer, TaskCenterBoxListResponse.TaskGiftBox box, int index) {
        this.outer = outer;
        this.box = box;
        this.index = index;
    }

    @Override
    public final void open(TaskCenterBoxListResponse.TaskGiftBox taskGiftBox) {
        outer.receiveGiftBox(box, index);
    }
}
