package discretescroll;

import android.view.View;

/**
 * Changes an item of a DiscreteScrollView by where it stands: position 0 is the centre, -1 and 1
 * are one item to either side.
 */
public interface DiscreteScrollItemTransformer {
    void transformView(View view, float position);
}
