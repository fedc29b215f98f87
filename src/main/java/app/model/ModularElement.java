package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

/**
 * Element that belongs to a module.
 */
public interface ModularElement extends JavaElement, ChildContainer, Openable, RangeProvider
{
	/**
	 * Resolving the module may fail with JavaModelException, which callers must handle or
	 * propagate.
	 */
	SourceModule getModule() throws JavaModelException;
}
