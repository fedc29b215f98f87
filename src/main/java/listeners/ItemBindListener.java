/*
 * Callback with one onBind method receiving a BindingAdapter.BindingViewHolder.
 */
package listeners;

import com.drake.brv.BindingAdapter;

import org.jetbrains.annotations.NotNull;

public interface ItemBindListener {
    void onBind(@NotNull BindingAdapter.BindingViewHolder holder);
}
