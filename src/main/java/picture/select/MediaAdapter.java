/*
 * Wraps one untyped items container behind ItemAdapter's count and item lookup. Depending on the
 * constructor, items is a SparseArray of seven request steps, a LinkedList of SelectionState
 * objects, or a caller's List. getInstance lazily builds one shared list-mode instance.
 * getLastState and the ItemAdapter methods cast items to LinkedList or List, so they fit only the
 * list modes.
 */
package picture.select;

import android.util.SparseArray;

import java.util.LinkedList;
import java.util.List;

import adapter.ItemAdapter;
import app.request2.ForceFlagModifier;
import app.request2.ForceFlagStep;
import app.request2.EnableFlagStep;
import app.request2.OfferWallFormatStep;
import app.request2.RequestIdStep;
import app.request2.TransactionParamsStep;
import app.request2.UserDataStep;

public class MediaAdapter implements ItemAdapter {
    public Object items;

    /**
     * Volatile so a thread in getInstance sees the fully built instance once another thread has
     * published it.
     */
    public static volatile MediaAdapter instance;

    // Mode 2 holds the request steps keyed by index; any other mode holds a LinkedList of states.
    public MediaAdapter(int i) {
        // Any mode other than 2, such as the 0 passed by getInstance, takes the list path.
        if (i != 2) {
            items = new LinkedList();
            return;
        }

        items = new SparseArray(10);
        ((SparseArray) items).put(0, new RequestIdStep());
        ((SparseArray) items).put(1, new OfferWallFormatStep());
        ((SparseArray) items).put(2, new TransactionParamsStep());
        ((SparseArray) items).put(3, new ForceFlagStep());
        ((SparseArray) items).put(4, new ForceFlagModifier());
        ((SparseArray) items).put(5, new EnableFlagStep());
        ((SparseArray) items).put(6, new UserDataStep());
    }

    public static MediaAdapter getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once built, and the
        // inner check stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (MediaAdapter.class) {
                if (instance == null) {
                    instance = new MediaAdapter(0);
                }
            }
        }
        return instance;
    }

    public MediaAdapter(List list) {
        items = list;
    }

    public SelectionState getLastState() {
        if (((LinkedList) items).size() > 0) {
            return (SelectionState) ((LinkedList) items).getLast();
        }
        // With no states recorded, a fresh default state is returned without being added to the
        // list, so later calls also get new objects.
        return new SelectionState();
    }

    @Override
    public int getCount() {
        return ((List) items).size();
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= ((List) items).size()) {
            // Out-of-range positions, including -1 or size, yield an empty string rather than
            // throwing.
            return "";
        }
        return ((List) items).get(position);
    }
}
