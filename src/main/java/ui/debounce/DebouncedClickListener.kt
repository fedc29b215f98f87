/*
 * Click listener that drops clicks arriving within intervalMillis of the last accepted one.
 */
package ui.debounce

import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private var block: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // With 500 ms and a click accepted at 1000, a click at 1400 is dropped and one at 1600
        // runs, since 600 > 500.
        if (now - lastClickTime > intervalMillis) {
            // Only accepted clicks move the window.
            lastClickTime = now
            block(v)
        }
    }
}
