/*
 * Pairs a LinkedList of items with a dedicated lock object, both created per instance and never
 * reassigned.
 */
package queue;

import java.util.LinkedList;

public class SynchronizedQueue <T> {

    public final LinkedList<Object> items;
    public final Object lock;

    public SynchronizedQueue() {
        items = new LinkedList<Object>();
        lock = new Object();
    }
}
