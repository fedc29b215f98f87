/*
 * An openable JavaElement with children that lists its compilation units and finds one by name.
 */
package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface SourceFile extends JavaElement, Openable, ChildContainer {
    CompilationUnitElement[] getCompilationUnits() throws JavaModelException;
    CompilationUnitElement findType(String name);
}
