/*
 * Holds two shared wildcard-typed singletons: an empty marker and a placeholder slot.
 */
package app.generics;

public class Placeholders<R> implements Marker<R>{
    public static final Placeholders<?> EMPTY = new Placeholders<>();

    public static final Slot<?> PLACEHOLDER = new Placeholder<>();

    public static class Placeholder<R> implements Slot<R>{ }
}
