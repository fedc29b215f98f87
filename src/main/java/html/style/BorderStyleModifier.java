/*
 * Applies optional border settings to a Style as one of the style modifiers a CSS rule carries.
 * Each non-null field replaces the matching border property; a null field leaves that property as
 * it was.
 */
package html.style;

import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

import html.HtmlTextBuilder;

public class BorderStyleModifier implements ResultCallback.StyleModifier{

    public final Integer width;
    public final StyleValue color;
    public final Style.BorderStyle borderStyle;

    public BorderStyleModifier(Integer width, StyleValue color, Style.BorderStyle borderStyle) {
        this.width = width;
        this.color = color;
        this.borderStyle = borderStyle;
    }

    @Override
    public Style apply(Style style, HtmlTextBuilder builder) {
        if (width != null) {
            // The Style returned by each setter is kept, so later setters build on the result of
            // earlier ones.
            style = style.setBorderWidth(width);
        }

        if (color != null) {
            style = style.setBorderColor(color);
        }

        if (borderStyle != null) {
            style = style.setBorderStyle(borderStyle);
        }

        return style;
    }
}
