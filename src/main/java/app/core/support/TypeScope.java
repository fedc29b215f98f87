/*
 * A scope holding an array of bindings plus a first and a last index.
 */
package app.core.support;

import app.model.AnnotationElement;
import org.greenrobot.eclipse.jdt.internal.core.I1I_2;

public class TypeScope extends BaseScope {
    public int firstIndex;
    public int lastIndex;
    public AnnotationElement[] bindings;

    public TypeScope(){
        super();
        // Starts from a shared array rather than a new one, and both indices start at -1.
        this.bindings = I1I_2.lI丨II;
        this.firstIndex = -1;
        this.lastIndex = -1;
    }
}
