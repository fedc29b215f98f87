/*
 * Single-method interface whose zza returns a value of type V.
 */
package app.measurement;

public interface Computation<V> {
    V zza();
}
