/*
 * Wraps a short as a typed value whose conversions use Java's primitive widening and narrowing
 * casts; typeCode reports 4.
 */
package app.values;

public class ShortValue extends LocalStrings {
    public short value;

    public ShortValue(short value) {
        this.value = value;
    }

    @Override
    public int typeCode() {
        return 4;
    }

    @Override
    public int asInt() {
        return this.value;
    }

    @Override
    public long asLong() {
        return this.value;
    }

    @Override
    public short asShort() {
        return this.value;
    }

    @Override
    public byte asByte() {
        // Keeps only the low 8 bits, so 300 becomes 44 and 128 becomes -128.
        return (byte) this.value;
    }

    @Override
    public float asFloat() {
        return this.value;
    }

    @Override
    public double asDouble() {
        return this.value;
    }

    @Override
    public char asChar() {
        // Reads the 16 bits as unsigned, so -1 becomes the character with code 65535.
        return (char) this.value;
    }

    @Override
    public String asString() {
        return String.valueOf((int) this.value);
    }

    public String toString() {
        return "(short)" + ((int) this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires exactly the ShortValue class, so a subclass instance never equals one.
        if (obj == null || ShortValue.class != obj.getClass()) {
            return false;
        }
        return this.value == ((ShortValue) obj).value;
    }

    @Override
    public int hashCode() {
        // The hash is the value itself, so equal values hash alike and negative values give
        // negative hashes.
        return this.value;
    }
}
