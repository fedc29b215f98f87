/*
 * Inflates a binding by reflection through the three-argument inflate, with an inflater from the
 * view group's context, and can add the root to that group.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewGroupBindingFactory(
    private val viewGroup: ViewGroup,
    private val bindingClass: Class<out ViewBinding>,
    private val attachToParent: Boolean
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val inflater = LayoutInflater.from(viewGroup.context)
        // When not attaching, the parent is passed as null, so the root stays detached.
        return bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(
            null, inflater, if (attachToParent) viewGroup else null, attachToParent
        ) as ViewBinding
    }

}
