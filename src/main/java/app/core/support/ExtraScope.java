/*
 * Adds no members; all behavior comes from MethodScope.
 */
package app.core.support;

public class ExtraScope extends MethodScope {

}
