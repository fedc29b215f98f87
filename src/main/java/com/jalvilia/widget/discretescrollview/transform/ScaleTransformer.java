package com.jalvilia.widget.discretescrollview.transform;

import android.view.View;

import discretescroll.DiscreteScrollItemTransformer;

/**
 * Scales an item according to how close it is to the center: an item at the center gets
 * {@code minScale + scaleRange}, and the scale shrinks linearly towards {@code minScale}
 * as the item moves away from it.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    // Horizontal pivot from which the scale is applied.
    public Pivot horizontalPivot = Pivot.X.CENTER.create();

    // Vertical pivot from which the scale is applied.
    public Pivot verticalPivot = Pivot.Y.CENTER.create();

    // The minimum scale multiplier applied to the item
    public float minScale = 0.8f;

    // The amount added to minScale for an item at the center
    public float scaleRange = 0.2f;

    @Override
    public void transformView(View view, float position) {
        // Pivots are set before scaling, so the scale grows and shrinks around them.
        horizontalPivot.applyTo(view);
        verticalPivot.applyTo(view);

        // Center item (position 0) gives 0.8 + 0.2 = 1.0 and position ±1 gives 0.8. Beyond ±1 the
        // scale falls below minScale.
        float scale = minScale + (1 - Math.abs(position)) * scaleRange;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
