package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64Decoder {

	/**
	 * The characters representing the alphabet.
	 */
	public final static char[] alphabet = 
		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

	/**
	 * Decodes the indicated String data and returns the decoded byte array.
	 * 
	 * @param s
	 *            the string to be decoded
	 */
	public static byte[] decode(String s) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			decodeTo(s, out);
		} catch (IOException e) {
			throw new RuntimeException();
		}
		byte[] bytes = out.toByteArray();
		try {
			out.close();
		} catch (IOException ignore) {
			System.err.println("Error while decoding BASE64: "
					+ ignore.toString());
		}
		return bytes;
	}

	/**
	 * Maps one character back to its 6-bit pattern.
	 * 
	 * @param c
	 *            the character to be converted
	 * @return the 6-bit value represented by the character
	 */
	public static int decodeChar(char c) {
		if (c >= 'A' && c <= 'Z')
			return c - 65;
		if (c >= 'a' && c <= 'z')
			return c - 97 + 26;
		if (c >= '0' && c <= '9')
			return c - 48 + 26 + 26;
		switch (c) {
		case '+':
			return 62;
		case '/':
			return 63;
		case '=':
			return 0;
		default:
			throw new RuntimeException("unexpected code: " + c);
		}
	}

	/**
	 * Decodes the indicated BASE64 string, writing the result as a byte array
	 * to the given OutputStream.
	 * 
	 * @param base64
	 *            the string to be decoded.
	 * @param os
	 *            the OutputStream to which the decoded data is to be written
	 */
	public static void decodeTo(String base64, OutputStream os)
			throws IOException {
		int intermediate;
		int count = base64.length();
		int i = 0;
		while (true) {
			while (i < count && base64.charAt(i) <= ' ')
				i++;
			if (i == count)
				return; // end of input
			intermediate = decodeChar(base64.charAt(i)) << 18;
			intermediate += decodeChar(base64.charAt(i + 1)) << 12;
			intermediate += decodeChar(base64.charAt(i + 2)) << 6;
			intermediate += decodeChar(base64.charAt(i + 3));

			os.write((intermediate >> 16) & 255);
			if (base64.charAt(i + 2) == '=')
				return;

			os.write((intermediate >> 8) & 255);
			if (base64.charAt(i + 3) == '=')
				return;

			os.write(intermediate & 255);
			i += 4;
		}
	}
}
