/*
 * Plain mutable holder pairing a count with an enabled flag.
 */
package ZenmeRa;

public final class ViewState {
    public int count;
    public boolean enabled;
}
