package data.transport.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Two-way mapping between Priority and int. Both tables are filled once in the static block and
 * must stay inverse to each other.
 */
public final class PriorityMapping {
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // The reverse table comes from the forward one. A duplicate int would overwrite an entry,
        // leaving one priority unreachable.
        for (Priority key : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(key), key);
        }
    }

    /**
     * Transforms a {@code Priority} to an integer representation.
     *
     * @param priority The priority to transform to an integer.
     */
    public static int toValue(@NonNull Priority priority) {
        Integer value = valueByPriority.get(priority);
        if(null == value) {
            throw new IllegalStateException("PriorityMapping is missing "
                    + "known Priority value " + priority);
        }
        return value;
    }

    /**
     * Transforms a integer representation of a {@code Priority} back to the Priority
     * representation.
     *
     * @param value The value to transform to a priority.
     */
    @NonNull
    public static Priority fromValue(int value) {
        // Any value other than 0, 1 or 2 throws instead of falling back to a default.
        Priority priority = priorityByValue.get(value);
        if (null == priority) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
