package com.google.android.material.search

import android.view.View

/**
 * The material SearchView's own case 0 of [ActionClickListener], moved out of it: it calls a
 * private click lambda of SearchView that the served material library does not expose, so this
 * file is not compiled.
 */
class ActionClickListenerLibraryCases(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> SearchView.iI丨LLL1(target as SearchView, v)
        }
    }
}
