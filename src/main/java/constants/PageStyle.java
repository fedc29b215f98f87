/*
 * Fixed page style constants, each a numeric code with visible and compact flags. VALUES lists
 * them in code order 0 to 4, so VALUES[code] holds the style with that code; only code 1 is
 * compact, and it has no named constant.
 */
package constants;

public class PageStyle {

    public final int code;

    public final boolean visible;

    public final boolean compact;

    public static final PageStyle DEFAULT = new PageStyle(0, true, false);


    public static final PageStyle FLAT = new PageStyle(2, false, false);

    public static final PageStyle MEDIUM = new PageStyle(3, true, false);

    public static final PageStyle LONG = new PageStyle(4, true, false);


    public static final PageStyle[] VALUES = new PageStyle[] {
            DEFAULT,
            new PageStyle(1, true, true),
            FLAT,
            MEDIUM,
            LONG};

    public PageStyle(int code, boolean visible,boolean compact) {
        this.code = code;
        this.visible = visible;
        this.compact = compact;
    }

}
