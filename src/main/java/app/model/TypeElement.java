/*
 * ModularElement that exposes getMethods, getInitializers and getFields as arrays, one field by
 * name, an interface flag and its member types. The array getters may throw JavaModelException.
 */
package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface TypeElement extends ModularElement
{


	public FieldElement[] getMethods() throws JavaModelException;
	public  InitializerElement[] getInitializers()throws JavaModelException;
	public  TypeElement2[] getFields()throws JavaModelException;
	public  TypeElement2 getField(String param);

	
	public  boolean isInterface();
	public ProjectElement getMemberTypes();
}
