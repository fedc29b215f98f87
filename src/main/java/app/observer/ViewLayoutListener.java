/*
 * A global layout listener with public view and attached fields; its layout callback does nothing.
 */
package app.observer;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public View view;
    public boolean attached;

    @Override
    public void onGlobalLayout() {
    }

    public void reset() {
        throw null;
    }
}
