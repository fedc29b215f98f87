/*
 * Lets an implementer report an int type code via getItemType.
 */
package listeners;

public interface ItemTypeProvider {

    int getItemType();
}
