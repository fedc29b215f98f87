/*
 * Creates a new PopupWindow on each invoke from a binding inflated by reflection with the
 * fragment's inflater, so it must run while the fragment is attached.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

class PopupWindowFragmentFactory(
    private val fragment: Fragment,
    private val bindingClass: Class<out ViewBinding>,
    private val block: (ViewBinding) -> Unit,
    private val width: Int,
    private val height: Int,
    private val focusable: Boolean
) : () -> PopupWindow {
    /**
     * block configures the binding before its root becomes the popup content.
     */
    override fun invoke(): PopupWindow = PopupWindow(
        (bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, fragment.layoutInflater) as ViewBinding).apply(block).root,
        width,
        height,
        focusable
    )
}
