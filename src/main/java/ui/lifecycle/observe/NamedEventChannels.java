package ui.lifecycle.observe;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The named event channels that app.registry.NamedRegistry hands out: one entry a name, holding the
 * last value posted under it.
 */
public final class NamedEventChannels {

    public final Map<String, Entry> entries = new HashMap<>();

    public static final class Holder {
        public static final NamedEventChannels instance = new NamedEventChannels();
    }

    public final class Entry<T> implements LifecycleObserverBinder<T> {
        private final String name;
        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private int version;

        public Entry(String name) {
            this.name = name;
        }

        /** Delivers the value on the main thread to the observers whose owners are active. */
        @Override
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                version++;
                liveData.setValue(value);
            } else {
                mainHandler.post(() -> post(value));
            }
        }

        /** The observer gets only the values posted after it registers, not the one stored before. */
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            final int registeredAt = version;
            liveData.observe(owner, value -> {
                if (version > registeredAt) {
                    observer.onChanged(value);
                }
            });
        }

        /** For a view bound after its data came: it gets the value stored last, then each later one. */
        @Override
        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            liveData.observe(owner, observer);
        }
    }
}
