/*
 * Hides the history guide but keeps its layout space, and does nothing when the binding is null.
 */
package com.jalvilia.page.draraTor

import android.view.View

internal class HideEmptyLayoutAction(val fragment: DraraTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.bookHistoryGuide?.visibility = View.INVISIBLE
    }
}
