/*
 * Its constructor takes chapter, page and line numbers but keeps no fields.
 */
package app.reader.ui;

public class PageSpec {
    public PageSpec(int chapter, int page, int line) {
    }
}
