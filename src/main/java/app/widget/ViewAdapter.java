/*
 * Abstract source of an item count, a listener for each index and a state object; observable holds
 * data-set observers.
 */
package app.widget;

import android.content.Context;
import android.database.DataSetObservable;

public abstract class ViewAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract ViewEventListener createIndicator(Context context, int index);

    public abstract int getCount();

    public abstract Tag createState(Context context);
}
