/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package app.marker3;

public interface Action {
   void run();
}
