package app.model;

/**
 * A contiguous range given by offset and length.
 */

public interface OffsetRange
{
	/**
	 * A range is fully described by these two values; OffsetLength compares both.
	 */
	public int getOffset();
	public int getLength();
}
