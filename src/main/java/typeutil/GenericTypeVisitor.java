/*
 * Abstract generic subclass of TypeHolder that adds no members.
 */
package typeutil;

public abstract class GenericTypeVisitor<T> extends TypeHolder<T> {
}
