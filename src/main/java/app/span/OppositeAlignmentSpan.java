/*
 * Alignment span that aligns its paragraph to the opposite, ending side.
 */
package app.span;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class OppositeAlignmentSpan implements AlignmentSpan {
    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_OPPOSITE;
    }
}
