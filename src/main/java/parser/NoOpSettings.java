/*
 * Settings implementation whose two checks both always return false.
 */
package parser;

public class NoOpSettings implements Settings {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isSkipped() {
        return false;
    }
}
