package androidx.activity

import com.jalvilia.page.task.TaskCenterFragment

/** Shared runnable; [kind] selects the action run on [target]. */
class Iu4e28L_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The task centre opened at the read challenge: scroll its row to the top.
            7 -> (target as TaskCenterFragment).let { it.scrollToTaskPosition(it.taskRecyclerView) }
        }
    }
}
