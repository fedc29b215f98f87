/*
 * Read-only handle on a named char buffer owned by an Openable, with empty and closed checks and a
 * close call.
 */
package app.model;

public interface ConfigHolder
{
	char[] getContents();
	boolean isEmpty();
    Openable getOwner();
    boolean isClosed();
    void close();
    String getName();
}
