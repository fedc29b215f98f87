/*
 * Makes a tap select one lock option exclusively: it clears every item's checked flag, sets it on
 * its own lock, then redraws the list.
 */
package ui.read.batchlock;

import android.view.View;

import com.jalvilia.page.read.adapter.BatchLockAdapter;
import com.jalvilia.page.read.entity.BatchUnlockOptionResponse;

import java.util.Objects;

public class BatchLockClickListener implements View.OnClickListener{
    public final BatchLockAdapter adapter;
    public final BatchUnlockOptionResponse.Lock lock;

    public BatchLockClickListener(BatchLockAdapter adapter, BatchUnlockOptionResponse.Lock lock) {
        this.adapter = adapter;
        this.lock = lock;
    }

    @Override
    public void onClick(View v) {
        // Each element is cast to Lock, so any other type in the data throws ClassCastException.
        for(Object l: adapter.getData()){
            ((BatchUnlockOptionResponse.Lock) l).checked = 0;
        }
        lock.checked = 1;
        adapter.notifyDataSetChanged();
        Objects.requireNonNull(adapter);
    }
}
