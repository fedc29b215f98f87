/*
 * Creates a new PopupWindow on each invoke, whose content is a binding inflated by reflection with
 * the activity's inflater.
 */
package com.dylanc.viewbinding

import android.app.Activity
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

class PopupWindowActivityFactory(
    private val activity: Activity,
    private val bindingClass: Class<out ViewBinding>,
    private val block: (ViewBinding) -> Unit,
    private val width: Int,
    private val height: Int,
    private val focusable: Boolean
) : () -> PopupWindow {
    /**
     * block configures the binding before its root becomes the popup content; width, height and
     * focusable pass to PopupWindow unchanged.
     */
    override fun invoke(): PopupWindow = PopupWindow(
        (bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ViewBinding).apply(block).root,
        width,
        height,
        focusable
    )
}
