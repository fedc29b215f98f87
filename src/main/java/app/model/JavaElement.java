/*
 * Base node of the element tree: parent and indexed child links, path, owning compilation unit,
 * key and handle strings, element type code, read-only flag, and containing and root modules.
 */
package app.model;

import app.storage.FileItem;
import app.workspace.ModuleHandle;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface JavaElement
{
	JavaElement getParent();
	JavaElement getChild(int index);	
	FileItem getPath();
	CompilationUnitElement getOpenable();

	String getKeyString();
	String getHandleIdentifier();
	int getElementType();
	boolean isReadOnly();

	ModuleHandle getContainingModule();
	ModuleHandle getRootModule()throws JavaModelException;
}
