package com.google.android.material.search

import android.view.View

/**
 * The material SearchView's own case 0 of [SharedClickListener], moved out of it: it calls a
 * private click lambda of SearchView that the served material library does not expose, so this
 * file is not compiled.
 */
class SharedClickListenerLibraryCases(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> SearchView.ILil(target as SearchView, view)
        }
    }
}
