/*
 * A callback with two outcomes: onCancel, or onResult with an ArrayList.
 */
package app.callbacks;

import java.util.ArrayList;

public interface ResultCallback<T> {
    void onCancel();

    void onResult(ArrayList<T> arrayList);
}
