/*
 * Lets an implementer supply a long identifier through getItemId.
 */
package listeners;

public interface ItemIdProvider {
    long getItemId();
}
