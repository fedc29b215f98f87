/*
 * Forwards a long press to BindingAdapter.performLongClick with the entry, adapter and view holder
 * fixed at construction, then marks the press as consumed.
 */
package app.ui.callback;

import android.view.View;

import com.drake.brv.BindingAdapter;

import java.util.Map;

public final class BindingLongClickListener implements View.OnLongClickListener {
    public final Map.Entry entry;
    public final BindingAdapter adapter;
    public final BindingAdapter.BindingViewHolder holder;

    public BindingLongClickListener(Map.Entry entry, BindingAdapter adapter, BindingAdapter.BindingViewHolder holder) {
        this.entry = entry;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        BindingAdapter.performLongClick(this.entry, this.adapter, this.holder, view);
        // Returning true tells Android the long click was handled.
        return true;
    }
}
