/*
 * Holds a pivot coordinate for one axis and writes it onto a view. The nested enums hand out
 * ready-made pivots: left, center or right on the horizontal axis, and top, center or bottom on
 * the vertical one. applyTo reads the view's current width or height, so the center and far-edge
 * cases follow the view's size at the time of the call.
 */
package com.jalvilia.widget.discretescrollview.transform;

import android.view.View;

public class Pivot {

    // 0 for the horizontal axis, 1 for the vertical axis
    public int axis;
    // -1 for the center, -2 for the far edge, otherwise a pixel offset
    public int position;

    public Pivot(int axis, int position) {
        this.axis = axis;
        this.position = position;
    }

    /**
     * Sets only the pivot of this object's axis. For example, position -1 on a 200-pixel-wide view
     * gives pivotX 100, -2 gives 200, and 30 gives 30. An axis value other than 0 or 1 leaves the
     * view untouched.
     */
    public void applyTo(View view) {
        if (axis == 0) {
            switch (position) {
                case -1: view.setPivotX(view.getWidth() * 0.5f); break;
                case -2: view.setPivotX(view.getWidth()); break;
                default: view.setPivotX(position);
            }
        } else if (axis == 1) {
            switch (position) {
                case -1: view.setPivotY(view.getHeight() * 0.5f); break;
                case -2: view.setPivotY(view.getHeight()); break;
                default: view.setPivotY(position);
            }
        }
    }

    public enum X {
        LEFT {
            @Override
            public Pivot create() {
                return new Pivot(0, 0);
            }
        },
        CENTER {
            @Override
            public Pivot create() {
                return new Pivot(0, -1);
            }
        },
        RIGHT {
            @Override
            public Pivot create() {
                return new Pivot(0, -2);
            }
        };

        /**
         * Each constant builds a new Pivot on every call, so changing the fields of a returned
         * pivot does not affect pivots handed out later.
         */
        public abstract Pivot create();
    }

    public enum Y {
        TOP {
            @Override
            public Pivot create() {
                return new Pivot(1, 0);
            }
        },
        CENTER {
            @Override
            public Pivot create() {
                return new Pivot(1, -1);
            }
        },
        BOTTOM {
            @Override
            public Pivot create() {
                return new Pivot(1, -2);
            }
        };

        public abstract Pivot create();
    }
}
