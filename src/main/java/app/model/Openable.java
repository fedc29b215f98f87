/*
 * Declares access to a ConfigHolder buffer and a check for whether it is open.
 */
package app.model;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface Openable {
    ConfigHolder getBuffer() throws JavaModelException;

    boolean isOpen();
}
