/*
 * Pairs onBind and onClick callbacks, both receiving a BindingAdapter.BindingViewHolder.
 */
package listeners;

import com.drake.brv.BindingAdapter;

import org.jetbrains.annotations.NotNull;

public interface ItemEventListener {
    void onBind(@NotNull BindingAdapter.BindingViewHolder holder);
    void onClick(@NotNull BindingAdapter.BindingViewHolder holder);
}
