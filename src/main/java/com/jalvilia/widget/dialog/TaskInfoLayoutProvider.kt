/*
 * Returns the item_task_info_layout id for every TaskInfo and index, ignoring both arguments.
 */
package com.jalvilia.widget.dialog

import com.jalvilia.lite.R
import com.jalvilia.net.response.TaskInfo

object TaskInfoLayoutProvider : (TaskInfo, Int) -> Int {
    override fun invoke(taskInfo: TaskInfo, index: Int): Int = R.layout.item_task_info_layout
}
