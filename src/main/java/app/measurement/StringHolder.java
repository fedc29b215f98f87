/*
 * Immutable holder for one String value fixed at construction.
 */
package app.measurement;

public final class StringHolder {

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
