/*
 * Sets up the nested list inside each home section row, chosen by the layout id passed as type.
 * Each known section gets its own adapter setup and layout manager, and only the task section also
 * receives the fragment. Rows whose layout id is not listed are left untouched.
 */
package com.jalvilia.page.draraTor.recommend

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jalvilia.lite.R

class RecommendSectionBinder(private val fragment: RecommendFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, type: Int) {
        when (type) {
            R.layout.item_home_task_layout -> {
                val taskRecyclerView = holder.findView<RecyclerView>(R.id.recycler_task)
                // Sets a four-column vertical grid for the task cards, with scrolling switched on.
                val layoutManager = HoverGridLayoutManager(taskRecyclerView.context, 4, RecyclerView.VERTICAL, false)
                layoutManager.setScrollEnabled(true)
                taskRecyclerView.layoutManager = layoutManager
                // This is the only section whose setup is given the fragment.
                taskRecyclerView.setup(TaskSetupAdapter(fragment))
            }

            R.layout.view_item_error_correct -> {
                val recyclerView = holder.findView<RecyclerView>(R.id.recycler_view_error)
                // linear() installs a linear manager first; the assignment after setup replaces
                // it, so the last manager wins, giving a horizontal list here.
                recyclerView.linear()
                recyclerView.setup(NovelErrorCorrectSetup)
                recyclerView.layoutManager = LinearLayoutManager(holder.context, RecyclerView.HORIZONTAL, false)
            }

            R.layout.view_item_great_book -> {
                val recyclerView = holder.findView<RecyclerView>(R.id.recycler_view)
                recyclerView.linear()
                recyclerView.setup(GreatBookAdapterSetup)
                // Gives a three-column vertical grid, since GridLayoutManager defaults to
                // vertical.
                recyclerView.layoutManager = GridLayoutManager(holder.context, 3)
            }

            R.layout.view_item_integral -> {
                val recyclerView = holder.findView<RecyclerView>(R.id.recycler_view_limit)
                recyclerView.linear()
                recyclerView.setup(IntegralSetupAdapter)
                recyclerView.layoutManager = GridLayoutManager(holder.context, 2)
            }

            R.layout.view_item_new_book -> {
                val recyclerView = holder.findView<RecyclerView>(R.id.recycler_view_new)
                recyclerView.linear()
                recyclerView.setup(NewBookSetupAdapter)
                // In a horizontal grid the span count is the number of rows: three rows that
                // scroll sideways, so eight books fill columns of 3, 3 and 2.
                recyclerView.layoutManager = GridLayoutManager(holder.context, 3, RecyclerView.HORIZONTAL, false)
            }
        }
    }
}
