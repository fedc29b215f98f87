/*
 * Sets up a BindingAdapter for task rows: TaskModule maps to the offer-task layout, TaskItemBinder
 * fills it, and taps on rl_root go to a TaskClickHandler built from this class's fragment.
 */
package com.jalvilia.page.draraTor.recommend

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.TaskModule
import java.lang.reflect.Modifier

class TaskSetupAdapter(val fragment: RecommendFragment) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        // Register the item layout for TaskModule
        if (Modifier.isInterface((TaskModule::class.java).modifiers)) {
            adapter.addInterfaceType(TaskModule::class.java, {
                R.layout.item_offertask_main_layout
            })
        } else {
            adapter.typePool.put(TaskModule::class.java, {
                R.layout.item_offertask_main_layout
            })
        }
        adapter.onBind(TaskItemBinder)
        // Each run of this setup creates a new TaskClickHandler holding the fragment.
        adapter.onClick(R.id.rl_root, block = TaskClickHandler(fragment))
    }
}
