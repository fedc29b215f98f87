/*
 * Declares a single method that returns an int hash for its implementer.
 */
package app.intern;

public interface HashKeyed {
	int getHash();
}
