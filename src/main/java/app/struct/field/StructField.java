/*
 * Declares a struct field's size, its alignment and its settable offset within the struct.
 */
package app.struct.field;

public interface StructField {
   int size();
   void setOffset(int value);
   int getAlignment();
}
