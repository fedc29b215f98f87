/*
 * An observer with two behaviors fixed by an integer type. Type 0 opens, from the task center
 * fragment, the H5 page configured under menu key app_h5_shourumingxi whenever any value arrives.
 * Any other type redraws one item of a gift task binder's adapter at the position the event
 * carries. startActivitySafely logs through the SafeDK logger, then starts the intent only when it
 * is not null.
 */
package app.taskcenter.listener;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.util.PageMenuUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

import app.task.ui.GiftTaskBinder;

public final class TaskCenterEventObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the fragment page, every other value for the gift
     * adapter.
     */
    public final int type;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Fragment fragment = (TaskCenterFragment) this.target;
                int i = TaskCenterFragment.defaultIndex;
                Objects.requireNonNull(fragment);
                // No page opens unless the menu config has an item for this key; the event value
                // itself is ignored.
                if (PageMenuUtils.findMenuItem("app_h5_shourumingxi") != null) {
                    startActivitySafely(fragment, H5Activity.createIntentWithType(fragment.getActivity(), PageMenuUtils.getMenuLinkUrl("app_h5_shourumingxi"), "app_h5_shourumingxi"));
                    return;
                }
                return;
            default:
                GiftTaskBinder giftTaskBinder = (GiftTaskBinder) this.target;
                Objects.requireNonNull(giftTaskBinder);
                // Only Integer values are used; null or other types change nothing. For example,
                // posting 3 redraws the gift item at adapter position 3.
                if (obj != null && (obj instanceof Integer)) {
                    int intValue = ((Integer) obj).intValue();
                    RecyclerView.Adapter adapter = giftTaskBinder.giftAdapter;
                    // Before the binder has an adapter, there is nothing to refresh.
                    if (adapter != null) {
                        adapter.notifyItemChanged(intValue);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public TaskCenterEventObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped instead of being passed to startActivity.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
