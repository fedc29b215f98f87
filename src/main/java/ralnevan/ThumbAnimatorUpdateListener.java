/*
 * Moves a RalneVan thumb on each animation frame relative to a target position. Each update saves
 * the old thumb position and derives the new one from the animated offset. It then refreshes the
 * thumb, reports a progress change and redraws the view.
 */
package ralnevan;

import android.animation.ValueAnimator;

import com.jalvilia.widget.ralnevan.RalneVan;

public class ThumbAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RalneVan seekBar;
    public final float targetPosition;
    public final int trackIndex;

    public ThumbAnimatorUpdateListener(RalneVan seekBar, float targetPosition, int trackIndex) {
        this.seekBar = seekBar;
        this.targetPosition = targetPosition;
        this.trackIndex = trackIndex;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Saved before the thumb moves so the previous position stays readable after this frame.
        seekBar.lastThumbPosition = seekBar.thumbPosition;
        // The animated value is an offset from the target, applied on the side of the tick
        if(targetPosition - seekBar.tickPositions[trackIndex] > 0){
            // When the target lies past the tick at trackIndex, the offset is subtracted: a target
            // of 100 with an offset of 20 gives 80. Otherwise it is added: 100 and 20 give 120.
            seekBar.thumbPosition = targetPosition -
                    ((float) animation.getAnimatedValue());
        } else {
            seekBar.thumbPosition = ((float) animation.getAnimatedValue())
                    + targetPosition;
        }
        seekBar.refreshThumbPosition(seekBar.thumbPosition);
        RalneVan.notifyProgressChange(seekBar, false);

        seekBar.invalidate();
    }
}
