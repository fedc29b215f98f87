/*
 * Adds no members; all behavior comes from LocalStrings.
 */
package app.core.support;

public class BindingFactory extends LocalStrings {
}
