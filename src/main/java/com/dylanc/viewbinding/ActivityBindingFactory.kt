/*
 * Creates a new binding for an activity on every invoke, by reflection on the generated binding
 * class, and can make its root the content view.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

class ActivityBindingFactory(
    private val activity: ComponentActivity,
    private val bindingClass: Class<out ViewBinding>,
    private val setContentView: Boolean,
) : () -> ViewBinding {

    // Inflates through the binding class's static inflate(LayoutInflater) method.
    override fun invoke(): ViewBinding =
        (bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ViewBinding).apply {
            if (setContentView) activity.setContentView(root)
            if (this is ViewDataBinding) {
                // Data binding needs a lifecycle owner before LiveData-bound expressions refresh,
                // and the activity fills that role.
                lifecycleOwner = activity
            }
        }

}
