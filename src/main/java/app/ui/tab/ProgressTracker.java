/*
 * Turns scroll positions, given as an index plus a fractional delta, into progress callbacks
 * between adjacent segments, comparing each position with lastValue to find the direction. The
 * segment start and end callbacks are declared but not called here.
 */
package app.ui.tab;

import org.jetbrains.annotations.Nullable;

public final class ProgressTracker {
    public float lastValue;
    public @Nullable Listener listener;

    public final void advance(int index, float delta) {
        float prev = lastValue;
        float current = index + delta;
        // Equal positions fire no callback but still update lastValue.
        if (prev < current) {
            // Landing exactly on a later index, such as moving from 1.6 to index 2 with delta 0,
            // reports a finished move from 1 to 2 at progress 1.
            if (delta == 0.0f && index > (int) prev) {
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onProgress(1.0f, index - 1, index);
                }
            } else {
                Listener listener2 = this.listener;
                if (listener2 != null) {
                    listener2.onProgress(delta, index, index + 1);
                }
            }
        } else if (prev > current && listener != null) {
            // Moving backward reports progress from index+1 toward index, so a delta of 0.3
            // becomes 0.7.
            listener.onProgress(1.0f - delta, index + 1, index);
        }
        lastValue = current;
    }

    public interface Listener {
        void onProgress(float progress, int from, int to);
        void onSegmentStart(int index);
        void onSegmentEnd(int index);
    }
}
