/*
 * Makes the history guide INVISIBLE so it keeps its space, and skips this when the binding is
 * null.
 */
package com.jalvilia.page.draraTor

import android.view.View

internal class HideLoadingLayoutAction(val fragment: DraraTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.bookHistoryGuide?.visibility = View.INVISIBLE
    }
}
