/*
 * Gives every RecyclerView item a gap of 10 on its left, right and bottom and none on top. The
 * values are raw pixels, not dp, so the gap looks smaller on denser screens.
 */
package app.share;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.widget.dialog.InviteAndAskCardDialog;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public SpacingItemDecoration(InviteAndAskCardDialog inviteAndAskCardDialog) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = 10;
        outRect.right = 10;
        outRect.bottom = 10;
    }
}
