/*
 * Declares one accessor that returns a name as a string.
 */
package common.naming;

public interface Named {
    String getName();
}
