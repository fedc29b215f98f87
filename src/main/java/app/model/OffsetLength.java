/*
 * Mutable offset and length pair that implements OffsetRange and compares by value against any
 * OffsetRange.
 */
package app.model;

public final class OffsetLength implements OffsetRange {
	
	public int offset;
	public int length;
	public OffsetLength(int offset, int length) {
		this.offset=offset;
		this.length=length;
	}
	
	public int getOffset() {
		return offset;
	}

	/**
	 * Equal to any OffsetRange implementation with the same offset and length, not only to another
	 * OffsetLength.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof OffsetRange))
			return false;
		OffsetRange osl= (OffsetRange) o;
		return osl.getOffset() == offset && osl.getLength() == length;
	}

	public int getLength()
	{
		return length;
	}
	
	public int hashCode()
	{
		// XOR of both fields. For example, offset 3 with length 5 gives 6, and so does offset 5
		// with length 3.
		return length ^ offset;
	}

	public String toString() {
		StringBuilder buf= new StringBuilder();
		buf.append("[offset=");
		buf.append(offset);
		buf.append(", length=");
		buf.append(length);
		buf.append("]");
		return buf.toString();
	}

}
