/*
 * ModuleContainer that declares getModule again, still returning a SourceModule and able to throw
 * JavaModelException.
 */
package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface ModuleRoot extends ModuleContainer
{
	@Override
	SourceModule getModule() throws JavaModelException;
}
