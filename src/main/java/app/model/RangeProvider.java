package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

/**
 * Any implementing element may fail range lookup with JavaModelException.
 */
public interface RangeProvider {

	/**
	 * Returns the range this element covers.
	 */
	public OffsetRange getRange() throws JavaModelException;

}
