/*
 * Declares a container that returns its child JavaElements and may throw JavaModelException.
 */
package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface ChildContainer {
    JavaElement[] getChildren() throws JavaModelException;
}
