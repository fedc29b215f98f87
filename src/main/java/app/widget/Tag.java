/*
 * Empty marker type, returned by ViewAdapter.createState.
 */
package app.widget;

public interface Tag {
}
