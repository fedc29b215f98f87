// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner, not served): a CSS length or colour value; the
// app only hands it on to Style.
package net.nightwhistler.htmlspanner.style;

public class StyleValue {
}
