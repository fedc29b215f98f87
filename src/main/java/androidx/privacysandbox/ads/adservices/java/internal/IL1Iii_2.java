/*
 * Gives a pair of untyped objects two roles, chosen by which interface method is called. As a
 * future resolver, it passes them with the completer to CoroutineAdapterKt.IL1Iii. As a storage
 * query, it reads them as a MetadataStorage and an EventFilter. Given an SQLiteDatabase, it loads
 * events up to the limiter's limit, first at the filter's priority and then from the other
 * priorities. It then reads those events' rows from event_metadata and swaps each event that has
 * rows for an ApiClient that carries them.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import persistence.ApiClient;
import persistence.MetadataStorage;
import persistence.ResultCallback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.sdk.ad.Iu4e28iL_2;
import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import coroutines.AsyncResult;

import events.EventFilter;
import events.SignerSet;

public final class IL1Iii_2 implements CallbackToFutureAdapter.Resolver, MetadataStorage.Query {
    /**
     * Cast to AsyncResult in attachCompleter but to MetadataStorage in apply, so its real type
     * must match the role this instance is used for.
     */
    public final Object storage;
    /**
     * Used as an opaque value in attachCompleter and as an EventFilter in apply.
     */
    public final Object filter;

    public IL1Iii_2(Object obj, Object obj2) {
        this.storage = obj;
        this.filter = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.IL1Iii((AsyncResult) this.storage, this.filter, completer);
    }

    @Override // persistence.MetadataStorage.Query
    public final Object apply(Object obj) {
        MetadataStorage collectMetadata = (MetadataStorage) this.storage;
        EventFilter filter = (EventFilter) this.filter;
        SQLiteDatabase db = (SQLiteDatabase) obj;

        // The first query uses the whole limit, so events at the filter's own priority are taken
        // first.
        List<ResultCallback> arrayList = collectMetadata.queryEvents(db, filter, collectMetadata.limiter.getLimit());
        Priority[] values = Priority.values();
        // Fill the remaining room with events of the other priorities.
        for (int i = 0; i < values.length; i++) {
            Priority priority = values[i];
            if (priority != filter.getPriority()) {
                // Room left after the events gathered so far; with a limit of 10 and 7 events
                // already loaded, the next priority may add at most 3.
                int limit = collectMetadata.limiter.getLimit() - ((ArrayList) arrayList).size();
                // Once the list is full, the remaining priorities are not queried at all.
                if (limit <= 0) {
                    break;
                } else {
                    // Only the priority changes; the other filter conditions are reused for each
                    // extra query.
                    arrayList.addAll(collectMetadata.queryEvents(db, filter.withPriority(priority), limit));
                }
            }
        }
        HashMap metadata = new HashMap();
        // Builds a comma-separated id list; for events 4 and 9 the selection becomes "event_id IN
        // (4,9)", with no trailing comma because the last id is skipped by the size check.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < ((ArrayList) arrayList).size(); i2++) {
            sb.append(((ResultCallback) ((ArrayList) arrayList).get(i2)).getEventId());
            if (i2 < ((ArrayList) arrayList).size() - 1) {
                sb.append(',');
            }
        }
        // The ids are written straight into the selection, so no selection arguments are passed.
        Cursor rowsCursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.append(')').toString(), null, null, null, null);

        // The loop below reads this map as event id to a Set of Row, so the row reader must fill
        // it in that shape.
        MetadataStorage.readRows(rowsCursor, new Iu4e28iL_2(metadata, 2));
        ListIterator listIterator = ((ArrayList) arrayList).listIterator();
        while (listIterator.hasNext()) {
            ResultCallback event = (ResultCallback) listIterator.next();
            // Events with no metadata rows stay in the list unchanged.
            if (!metadata.containsKey(event.getEventId())) {
                continue;
            } else {
                // Starts from the event's existing signer so its current entries are kept and each
                // row's name and value is added on top.
                SignerSet.Builder signer = event.getSigner().newBuilder();
                for (MetadataStorage.Row row : (Set<MetadataStorage.Row>) metadata.get(event.getEventId())) {
                    signer.add(row.name, row.value);
                }
                ApiClient mRawHandler = new ApiClient(event.getEventId(), event.getFilter(), signer.build());
                // Replaces the element in place, so the list keeps its original order and size.
                listIterator.set(mRawHandler);
            }
        }
        // The result can mix the events as loaded with ApiClient replacements.
        return arrayList;
    }
}
