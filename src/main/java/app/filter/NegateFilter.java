package app.filter;

import org.jdom2.filter.AbstractFilter;
import org.jdom2.filter.Filter;

/**
 * Filter which negates another Filter.
 * 
 */
public final class NegateFilter extends AbstractFilter<Object>{

    /** Explicit serialVersionUID */
    private static final long serialVersionUID = 200;

    /**
     * The filter to negate
     */
    public final Filter<?> inner;

    /**
     * Construct by wrapping the supplied filter.
     * @param inner the filter to negate
     */
    public NegateFilter(Filter<?> inner) {
        this.inner = inner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NegateFilter) {
            // Two negations are equal exactly when the filters they wrap are equal.
            return inner.equals(((NegateFilter)o).inner);
        }
        return false;
    }

    @Override
    public Object filter(Object content) {
        // A match on the wrapped filter yields null, which rejects the content; anything else
        // passes through unchanged.
        if (inner.matches(content)) {
            return null;  // if match then fail...
        }
        else {
            return content;  // didn't match and we were a negate then pass...
        }
    }

    @Override
    public int hashCode() {
        final int hc = inner.hashCode();
        // The bitwise complement never equals its input, so this hash differs from the wrapped
        // filter's hash while equal negations still match.
        return ~hc;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("[NegateFilter: ").append(inner.toString()).append("]");
        return sb.toString();
    }

}
