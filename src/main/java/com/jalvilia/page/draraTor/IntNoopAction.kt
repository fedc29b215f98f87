/*
 * Takes an Int and does nothing, for callbacks that need no action.
 */
package com.jalvilia.page.draraTor

internal object IntNoopAction : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
