/*
 * Exposes a name and a value, both as strings.
 */
package app.model;

public interface NameValuePair {
    String getName();
    String getValue();
}
