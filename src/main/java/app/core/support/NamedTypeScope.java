/*
 * A TypeScope that also carries simple and package names as char arrays.
 */
package app.core.support;

import env.NamedElement;

public class NamedTypeScope extends TypeScope implements NamedElement {
    public char[] simpleName;
    public char[] packageName;

}
