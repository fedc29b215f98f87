/*
 * A generic callback that receives a whole list of T results at once.
 */
package app.callbacks;

import java.util.List;

public interface ListCallback<T> {
    void onResult(List<T> list);
}
