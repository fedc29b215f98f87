/*
 * An (Int) -> Unit that ignores its argument and has no effect.
 */
package com.jalvilia.page.draraTor

internal object IntNoopActionAlt : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
