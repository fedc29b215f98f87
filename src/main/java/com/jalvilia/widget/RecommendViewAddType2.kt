/*
 * Item-type function that returns the given layout whatever the arguments.
 */
package com.jalvilia.widget

internal class RecommendViewAddType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(t: Any, i: Int): Int {
        return layout
    }
}
