/*
 * Gives a struct field its alignment, which is 1 for any field passed.
 */
package app.struct.field;

public final class Alignments {
   public static int alignmentOf(StructField field) {
      return 1;
   }
}
