/*
 * Typed subscription contract: register, unregister, or register with an Executor; a subscriber
 * for a supertype may take a subtype's events.
 */
package event3;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void register(Class<T> type, Subscriber2<? super T> subscriber);

    <T> void unregister(Class<T> type, Subscriber2<? super T> subscriber);

    <T> void registerOn(Class<T> type, Executor executor, Subscriber2<? super T> subscriber);
}
