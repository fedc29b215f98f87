/*
 * Plain mutable record of a code, label, width, height, scale and flags, held in public fields.
 */
package app.model2;

public class DataRecord {
    public int code;
    public String label;
    public int width;
    public int height;
    public float scale;
    public int flags;
}
