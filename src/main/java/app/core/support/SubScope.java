/*
 * Adds no members; all behavior comes from BaseScope.
 */
package app.core.support;

public class SubScope extends BaseScope {
}
