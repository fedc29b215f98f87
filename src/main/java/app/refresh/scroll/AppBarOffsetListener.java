/*
 * Records whether an AppBarLayout is fully expanded or fully collapsed as two flags on shared
 * state, casting the hook to RefreshLayoutState, so the hook passed in must be one.
 */
package app.refresh.scroll;

import com.google.android.material.appbar.AppBarLayout;

import refresh.listener.RefreshHook;
import app.refresh.state.RefreshLayoutState;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final RefreshHook mState;

    public AppBarOffsetListener(RefreshHook state) {
        this.mState = state;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean atTop = verticalOffset >= 0;
        // With a total scroll range of 200, offset -200 sets atBottom, and offset -50 leaves both
        // flags false.
        boolean atBottom = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        RefreshLayoutState layoutState = (RefreshLayoutState) mState;
        layoutState.atTop = atTop;
        layoutState.atBottom = atBottom;
    }
}
