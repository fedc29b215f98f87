/*
 * Openable Java element with children. It answers enum and annotation checks, gives its module
 * root, and looks up the enclosing module and inner type by package name and annotations by name.
 */
package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface NestedType extends ChildContainer,JavaElement, Openable
{
	public boolean isEnum();
	@Override
	String getHandleIdentifier();
	ModuleRoot getModuleRoot();
	ModuleContainer getEnclosingModule(String pkgName);
	Member getAnnotationNamed(String name);
	public boolean isAnnotation() throws JavaModelException;
	TypeElement getInnerType(String pkgName);
}
