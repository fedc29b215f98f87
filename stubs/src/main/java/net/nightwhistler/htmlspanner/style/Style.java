// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner, not served): the CSS style of an element. A
// Style never changes; each setter hands back a copy with that one value set.
package net.nightwhistler.htmlspanner.style;

public class Style {
    public Integer borderWidth;
    public StyleValue borderColor;
    public BorderStyle borderStyle;
    public StyleValue marginTop;
    public StyleValue marginRight;
    public StyleValue marginBottom;
    public StyleValue marginLeft;

    private Style copy() {
        Style style = new Style();
        style.borderWidth = borderWidth;
        style.borderColor = borderColor;
        style.borderStyle = borderStyle;
        style.marginTop = marginTop;
        style.marginRight = marginRight;
        style.marginBottom = marginBottom;
        style.marginLeft = marginLeft;
        return style;
    }

    public Style setBorderWidth(Integer width) {
        Style style = copy();
        style.borderWidth = width;
        return style;
    }

    public Style setBorderColor(StyleValue color) {
        Style style = copy();
        style.borderColor = color;
        return style;
    }

    public Style setBorderStyle(BorderStyle borderStyle) {
        Style style = copy();
        style.borderStyle = borderStyle;
        return style;
    }

    public Style setMarginTop(StyleValue value) {
        Style style = copy();
        style.marginTop = value;
        return style;
    }

    public Style setMarginRight(StyleValue value) {
        Style style = copy();
        style.marginRight = value;
        return style;
    }

    public Style setMarginBottom(StyleValue value) {
        Style style = copy();
        style.marginBottom = value;
        return style;
    }

    public Style setMarginLeft(StyleValue value) {
        Style style = copy();
        style.marginLeft = value;
        return style;
    }

    public enum BorderStyle {
    }
}
