/*
 * Base for callbacks that act on a path together with its compilation unit.
 */
package app.model;

import app.storage.FileItem;

import org.greenrobot.eclipse.core.runtime.CoreException;

public abstract class ElementProcessor {
	public abstract void process(FileItem path, CompilationUnitElement compilationUnitElement) throws CoreException;
	
	/**
	 * Normalizes the path before turning it into text.
	 */
	public String describe(FileItem path) {
		return path.normalize().toString();
	}	
}
