/*
 * On each invoke, inflates a binding by reflection with the dialog's own inflater and makes its
 * root the dialog's content, replacing any earlier content.
 */
package com.dylanc.viewbinding

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class DialogBindingFactory(
    private val dialog: Dialog,
    private val bindingClass: Class<out ViewBinding>
) : () -> ViewBinding {
    // Inflates through the binding class's static inflate(LayoutInflater) method.
    override fun invoke(): ViewBinding =
        (bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, dialog.layoutInflater) as ViewBinding).apply {
            dialog.setContentView(root)
        }
}
