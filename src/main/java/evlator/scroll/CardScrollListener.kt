/*
 * Of the scroll state callbacks, only scrolling does work. For each offset it gives the outgoing
 * card an overlay computed from the current-item and item colors, and gives the incoming card the
 * reverse. All colors and evaluateColor come from the activity held in listener.
 */
package evlator.scroll

import androidx.recyclerview.widget.RecyclerView
import com.jalvilia.adapter.EvlaTorTaskAdapter
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import com.jalvilia.widget.discretescrollview.DiscreteScrollView
import kotlin.math.abs

// Blends the overlay colors of the current and the next card while scrolling.
open class CardScrollListener<T : RecyclerView.ViewHolder>(
    @JvmField var listener: DiscreteScrollView.ScrollListener<T>
) : DiscreteScrollView.ScrollStateChangeListener<T> {

    /**
     * Binding and recycling need no color work, so both callbacks are left empty.
     */
    public override fun onItemBound(viewHolder: T, position: Int) {}

    public override fun onItemRecycled(viewHolder: T, position: Int) {}

    public override fun onScrolled(
        offset: Float, currentIndex: Int, newIndex: Int,
        currentHolder: T?, newCurrentHolder: T?
    ) {
        // Assumes listener is an EvlaTorTaskActivity; anything else throws ClassCastException here.
        val currentActivity = listener as EvlaTorTaskActivity
        // If either holder is null, neither overlay changes for this offset.
        val currentCurrentHolder =
            currentHolder as EvlaTorTaskAdapter.CardViewHolder?
        val newCurrentViewHolder =
            newCurrentHolder as EvlaTorTaskAdapter.CardViewHolder?
        if (currentCurrentHolder != null && newCurrentViewHolder != null) {
            // The sign of offset only shows the direction of the scroll, so abs makes both
            // directions pass the same fraction; for example, -0.3 and 0.3 both give 0.3.
            val positiveOffset = abs(offset)
            currentCurrentHolder.setOverlayColor(
                currentActivity.evaluateColor(
                    positiveOffset,
                    currentActivity.currentItemOverlayColor,
                    currentActivity.itemOverlayColor
                )
            )
            // Start and end colors are swapped relative to the call above, so the two cards blend
            // in opposite directions for the same fraction.
            newCurrentViewHolder.setOverlayColor(
                currentActivity.evaluateColor(
                    positiveOffset,
                    currentActivity.itemOverlayColor,
                    currentActivity.currentItemOverlayColor
                )
            )
        }
    }

    /**
     * Two instances count as equal when their wrapped listener objects are equal, whatever their
     * own identity.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CardScrollListener<*>) {
            listener == other.listener
        } else {
            super.equals(other)
        }
    }
}
