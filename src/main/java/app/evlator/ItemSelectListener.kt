/*
 * Reacts to the scroll view settling on an item by recording the position as the adapter's current
 * index and tinting the selected holder with the activity's overlay colour.
 */
package app.evlator

import androidx.recyclerview.widget.RecyclerView
import com.jalvilia.adapter.EvlaTorTaskAdapter
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import com.jalvilia.widget.discretescrollview.DiscreteScrollView

class ItemSelectListener(private val activity: EvlaTorTaskActivity) :
    DiscreteScrollView.OnItemSelectedListener {
    override fun onItemSelected(
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null holder only skips the tint.
        val cardViewHolder = holder as EvlaTorTaskAdapter.CardViewHolder?
        val previousPosition = EvlaTorTaskActivity.headerPosition
        activity.cardAdapter?.currentIndex = position

        cardViewHolder?.setOverlayColor(activity.currentItemOverlayColor)
    }
}
