package task

import android.view.View
import com.jalvilia.page.task.net.TaskCenterBoxListResponse

/** A gift-box row's click: claims the row's box through its binder. */
class GiftBoxClickListener(
    private val binder: GiftBoxBinder,
    private val data: TaskCenterBoxListResponse.TaskGiftBox,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.receiveGiftBox(data, position)
    }
}
