/*
 * Looks up a lifecycle observer binder by name in the shared NamedEventChannels instance, creating
 * and storing an Entry the first time a name is seen.
 */
package app.registry;

import androidx.annotation.NonNull;

import ui.lifecycle.observe.NamedEventChannels;
import ui.lifecycle.observe.LifecycleObserverBinder;

public final class NamedRegistry {

    public static <T> LifecycleObserverBinder<T> getOrCreateAny(@NonNull String name) {
        return (LifecycleObserverBinder<T>) getOrCreate(name, Object.class);
    }

    public static <T> LifecycleObserverBinder<T> getOrCreate(@NonNull String name, @NonNull Class<T> valueType) {
        NamedEventChannels registry = NamedEventChannels.Holder.instance;
        LifecycleObserverBinder binder;
        // Check and put run under the registry lock, so concurrent calls here with a new name
        // share one Entry; valueType only types the result.
        synchronized (registry) {
            if (!registry.entries.containsKey(name)) {
                registry.entries.put(name, registry.new Entry<>(name));
            }
            binder = registry.entries.get(name);
        }
        return binder;
    }

}
