/*
 * Forwards size, child and item-count queries unchanged to the wrapped RecyclerView.LayoutManager
 * and adds no logic of its own. The field is public and not final, so assigning another manager
 * redirects every later call.
 */
package app.layout.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerWrapper {

    public RecyclerView.LayoutManager layoutManager;

    public LayoutManagerWrapper(@NonNull RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getHeight() {
        return layoutManager.getHeight();
    }

    public View getChildAt(int index) {
        return layoutManager.getChildAt(index);
    }

    public int getChildCount() {
        return layoutManager.getChildCount();
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }
}
