/*
 * Holds the shared offset and description of a struct field and takes alignment from Alignments.
 */
package app.struct.field;

public abstract class Field2 implements StructField {
   public int offset;
   public String description;

   @Override
   public final void setOffset(int value) {
      this.offset = value;
   }

   @Override
   public int getAlignment() {
      return Alignments.alignmentOf(this);
   }
}
