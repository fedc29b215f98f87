/*
 * Callbacks that carry an index and count; scroll events also pass a fraction and direction flag.
 */
package app.widget;

public interface ViewEventListener {
   void onPositionSet(int index, int count);

   void onScrollUpdate(int index, int count, float fraction, boolean forward);

   void onScrollEnd(int index, int count, float fraction, boolean forward);

   void onSizeSet(int index, int count);
}
