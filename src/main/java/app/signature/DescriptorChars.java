/*
 * Shared char-array constants for descriptor pieces and a helper that drops a leading 'L'.
 */
package app.signature;

import app.util.ArrayUtil;

public class DescriptorChars {

	public static final char[] classSuffix = ".class".toCharArray();
	public static final char[] objectPrefix = { 'L' };
	public static final char[] objectSuffix = { ';' };
	public static final char[] separator = "|".toCharArray();
	public static final char[] arrayPrefix = { '[' };

	/**
	 * Empty input or a first char other than 'L' yields ArrayUtil.EMPTY_CHARS, not the input;
	 * otherwise the result is ArrayUtil.subarray(name, 1, name.length - 1).
	 */
	public static char[] stripLPrefix(char[] name) {
		char[] result;
		boolean startsWithL = true;
		if (name.length <= 0 || name[0] != 'L') {
			startsWithL = false;
		}
		if (startsWithL) {
			result = ArrayUtil.subarray(name, 1, name.length - 1);
		} else {
			result = ArrayUtil.EMPTY_CHARS;
		}
		return result;
	}

}
