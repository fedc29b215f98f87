/*
 * Extends a type container with annotations, nested-type lookup by name or as a list, lookups of
 * methods and fields by name and of methods by parameter types, its parent, handle identifier and
 * whether its structure is known.
 */
package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface TypeElement2 extends TypeContainer2, Annotatable {
    TypeElement2 getNestedType(String name);
    TypeElement2[] getNestedTypes() throws JavaModelException;
    Member getParentType();
    AnnotatedSource getMethod(String name);
    @Override
    String getHandleIdentifier();
    TypeContainer getField(String name);
    MethodBinding getMethodBySignature(String name, String[] parameterTypes);
    boolean isStructureKnown() throws JavaModelException;
}
