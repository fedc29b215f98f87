package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

/**
 * Element that can carry annotations.
 */
public interface Annotatable {
	/**
	 * Reading annotations can throw JavaModelException, so callers must handle or propagate it.
	 */
	public AnnotationElement[] getAnnotations() throws JavaModelException;
}
