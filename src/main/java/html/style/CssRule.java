/*
 * Holds one CSS rule: its groups of selectors, the style modifiers that go with them, the builder
 * it belongs to and a name, which toString returns.
 */
package html.style;

import java.util.ArrayList;
import java.util.List;

import html.HtmlTextBuilder;

public class CssRule {
    /**
     * These initial empty lists are replaced by whatever the constructor receives, including null.
     */
    public List<List<ResultCallback.CssSelector>> selectors = new ArrayList<>();
    public List<ResultCallback.StyleModifier> modifiers = new ArrayList<>();
    public HtmlTextBuilder styleContext;
    public String name;

    public CssRule(HtmlTextBuilder styleContext, List<List<ResultCallback.CssSelector>> selectors, List<ResultCallback.StyleModifier> modifiers, String name) {
        this.styleContext = styleContext;
        this.selectors = selectors;
        this.modifiers = modifiers;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
