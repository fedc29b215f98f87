/*
 * Openable Java element with children that reports its kind, its local and external flags, its
 * source module, and nested types by name.
 */
package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface BinaryType extends ChildContainer,JavaElement, Openable
{


	public int getKind() throws JavaModelException;
	public boolean isLocal();
	public boolean isExternal();
	public SourceModule getSourceModule();
	public NestedType getNestedType(String name);
}
