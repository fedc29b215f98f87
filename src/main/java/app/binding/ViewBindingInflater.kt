/*
 * Builds a binding of the given class by calling that class's static inflate method through
 * reflection, using the stored inflater, parent and attach flag.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflater<VB : ViewBinding>(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val attachToParent: Boolean,
) : (Class<VB>) -> VB {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(clazz: Class<VB>): VB{
        // The receiver is null because inflate is static, and the primitive boolean class matches
        // its third parameter.
        return(clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        ).invoke(null, inflater, parent, attachToParent) as VB)
    }
}
