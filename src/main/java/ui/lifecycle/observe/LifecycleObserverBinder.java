package ui.lifecycle.observe;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * T ties handleValue's argument to the observer's value type.
 */
public interface LifecycleObserverBinder<T> {
    void handleValue(T value);
    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);
}
