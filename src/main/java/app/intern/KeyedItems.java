/*
 * Pairs a generic value with a String key, and compareTo orders such pairs by their keys in String
 * order. The outer class has no fields of its own.
 */
package app.intern;

import java.util.function.Function;

public class KeyedItems<T> {
    public static class Item<T> implements Comparable {
        public final T value;
        public final String key;

        public Item(T value, String key) {
            this.value = value;
            this.key = key;
        }

        /**
         * Casts the argument to Item, so passing any other type throws ClassCastException.
         */
        @Override
        public int compareTo(Object item) {
            return this.key.compareTo(((Item) item).key);
        }
    }

    public KeyedItems(Function<T, String> keyFunction) {
        // The function is not stored.
    }
}
