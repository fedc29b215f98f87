/*
 * Single-method contract that builds a string from a format and one argument.
 */
package app.measurement;

public interface KeyFormatter {
    String format(String format, String arg);
}
