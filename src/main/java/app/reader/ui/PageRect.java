/*
 * Pairs an int index with an android Rect in public, mutable fields.
 */
package app.reader.ui;

import android.graphics.Rect;

public class PageRect {
    public int index;
    public Rect rect;

    public PageRect(int index, Rect rect) {
        this.index = index;
        this.rect = rect;
    }
}
