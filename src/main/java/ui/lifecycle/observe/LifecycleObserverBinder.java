package ui.lifecycle.observe;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * T ties post's argument to the observer's value type.
 */
public interface LifecycleObserverBinder<T> {
    void post(T value);
    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer);
    /** Like observe, and first hands the observer the value posted last, if any. */
    void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer);
}
