/*
 * Static helpers for reading type data from an element.
 */
package app.core.support;

import env.TypeModel;
import org.greenrobot.eclipse.jdt.core.JavaModelException;
import org.greenrobot.eclipse.jdt.internal.core.ILil_2;

public final class TypeUtil {

    public static TypeModel getModel(ILil_2 element) throws JavaModelException {
        // Throws ClassCastException if the returned object is not a TypeModel.
        return (TypeModel) element.LI11();
    }

    public static int getApiLevel(ILil_2 element) {
        // Ignores the element and always returns 17.
        return 17;
    }

}
