/*
 * Static holder for findModule, which is typed to map a ModularElement to a SourceModule.
 */
package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public final class ModuleLookup {
	public static SourceModule findModule(ModularElement element) throws JavaModelException {
		return null;
	}
}
