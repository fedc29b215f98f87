/*
 * Single-method callback that receives an int index through onPosition.
 */
package listeners;

public interface PositionListener {
    void onPosition(int index);
}
