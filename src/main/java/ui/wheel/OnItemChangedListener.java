/*
 * Callback that receives the new position when the selected item changes.
 */
package ui.wheel;

public interface OnItemChangedListener {
    void onItemChanged(int position);
}
