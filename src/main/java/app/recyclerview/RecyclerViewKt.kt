/*
 * Extension helpers that give a RecyclerView a hover-capable linear layout or a BindingAdapter,
 * and read or replace its models.
 */
package app.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

fun RecyclerView.setHoverLinearLayout(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    hover: Boolean = true,
    stackFromEnd: Boolean = false
): RecyclerView {
    val layoutManager = HoverLinearLayoutManager(context, orientation, reverseLayout)
    layoutManager.isHoverEnabled = hover
    layoutManager.stackFromEnd = stackFromEnd
    this.layoutManager = layoutManager
    return this
}

/**
 * Throws NullPointerException when the adapter is missing or of another type, so getModels and
 * setModels need setupBindingAdapter first.
 */
fun RecyclerView.getBindingAdapter(): BindingAdapter = (adapter as? BindingAdapter) ?: throw NullPointerException("RecyclerView without BindingAdapter")

fun RecyclerView.getModels() : MutableList<Any>? {
    return  getBindingAdapter().models as MutableList<Any>?
}

fun RecyclerView.setupBindingAdapter(block: BindingAdapter.(RecyclerView) -> Unit) : BindingAdapter{
    return BindingAdapter().apply {
        // The block runs before the adapter is attached, so its configuration is in place when the
        // RecyclerView first uses it.
        block(this@setupBindingAdapter)
        this@setupBindingAdapter.adapter = this
    }
}

fun RecyclerView.setModels(models : List<Any?>?){
    getBindingAdapter().models = models
}
