/*
 * Sets the four margins of a Style from optional values as one style modifier. Each non-null side
 * replaces that margin on the Style it returns, and a null side keeps the current margin. This
 * lets one modifier change only some sides.
 */
package html.style;

import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

import html.HtmlTextBuilder;

public class SpacingModifier implements ResultCallback.StyleModifier{

    public final StyleValue top;
    public final StyleValue right;
    public final StyleValue bottom;
    public final StyleValue left;

    public SpacingModifier(StyleValue top, StyleValue right,
                           StyleValue bottom, StyleValue left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public Style apply(Style s, HtmlTextBuilder builder) {

        // The sides go top, right, bottom, left, the CSS shorthand order of the constructor's
        // parameters. Each step works on the Style returned by the one before it.
        if (top != null) {
            s = s.setMarginTop(top);
        }

        if (right != null) {
            s = s.setMarginRight(right);
        }

        if (bottom != null) {
            s = s.setMarginBottom(bottom);
        }

        if (left != null) {
            s = s.setMarginLeft(left);
        }

        return s;
    }

}
