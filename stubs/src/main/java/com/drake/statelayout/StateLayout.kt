// Stand-in for drake's StateLayout library (com.github.liangjingkanji:StateLayout, not served by any registry):
// a FrameLayout that shows its content or one of the loading, empty and error layouts in its place.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * Shows its content view, or in its place a loading, empty or error view that is inflated on first
 * use from this layout's own id or else from StateConfig. Showing a status hides every other
 * child, then calls that status's callback with the tag. Where no layout is set anywhere for a
 * status, only status changes and the views stay as they were.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusViews = HashMap<Status, View>()
    private var content: View? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onLoading: (View.(Any?) -> Unit)? = null
    private var onContent: (View.(Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(Any?) -> Unit)? = null

    /** The status shown now. */
    var status: Status = Status.CONTENT
        private set

    private var emptyLayout: Int = NO_ID
    private var errorLayout: Int = NO_ID
    private var loadingLayout: Int = NO_ID

    fun setEmptyLayout(layout: Int) {
        if (emptyLayout != layout) statusViews.remove(Status.EMPTY)?.let { removeView(it) }
        emptyLayout = layout
    }

    fun setErrorLayout(layout: Int) {
        if (errorLayout != layout) statusViews.remove(Status.ERROR)?.let { removeView(it) }
        errorLayout = layout
    }

    fun setLoadingLayout(layout: Int) {
        if (loadingLayout != layout) statusViews.remove(Status.LOADING)?.let { removeView(it) }
        loadingLayout = layout
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit) = apply { onEmpty = block }

    fun onError(block: View.(tag: Any?) -> Unit) = apply { onError = block }

    fun onLoading(block: View.(tag: Any?) -> Unit) = apply { onLoading = block }

    fun onContent(block: View.(tag: Any?) -> Unit) = apply { onContent = block }

    /** Called when loading is shown with refresh on. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) = apply { onRefresh = block }

    /** The view shown for [Status.CONTENT]; by default the layout's first child. */
    fun setContent(view: View) {
        content = view
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (content == null && childCount > 0) content = getChildAt(0)
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    /** Shows the view of [status] and takes the others away; the status callback gets [tag]. */
    fun show(status: Status, tag: Any? = null) {
        this.status = status
        val shown = statusView(status) ?: return
        if (shown.parent == null) addView(shown)
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            child.visibility = if (child === shown) View.VISIBLE else View.GONE
        }
        when (status) {
            Status.EMPTY -> onEmpty
            Status.ERROR -> onError
            Status.LOADING -> onLoading
            Status.CONTENT -> onContent
        }?.invoke(shown, tag)
    }

    private fun statusView(status: Status): View? {
        if (status == Status.CONTENT) {
            if (content == null && childCount > 0) content = getChildAt(0)
            return content
        }
        statusViews[status]?.let { return it }
        val own = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            else -> loadingLayout
        }
        val layout = if (own != NO_ID) own else when (status) {
            Status.EMPTY -> StateConfig.emptyLayout
            Status.ERROR -> StateConfig.errorLayout
            else -> StateConfig.loadingLayout
        }
        if (layout == NO_ID) return null
        return LayoutInflater.from(context).inflate(layout, this, false).also { statusViews[status] = it }
    }
}
