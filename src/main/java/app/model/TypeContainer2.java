/*
 * A ranged JavaElement with children that reports its package and declaring type.
 */
package app.model;

public interface TypeContainer2 extends JavaElement, RangeProvider, ChildContainer {
    TypeElement getPackage();
    TypeElement2 getDeclaringType();
}
