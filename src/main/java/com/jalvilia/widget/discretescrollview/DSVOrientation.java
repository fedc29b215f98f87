package com.jalvilia.widget.discretescrollview;

/** The axis along which a DiscreteScrollView pages. */
public enum DSVOrientation {
    HORIZONTAL,
    VERTICAL
}
