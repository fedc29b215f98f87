/*
 * Adds getters for the four content edges to view event callbacks.
 */
package app.widget;

public interface ContentBoundsListener extends ViewEventListener {

   int getContentBottom();

   int getContentLeft();

   int getContentRight();

   int getContentTop();
}
