/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using one fixed
 * initialization vector and a key made from the key string's bytes. encrypt writes the ciphertext
 * as Base64 with its own encoder, adding a space after every 15 four-character groups. decrypt
 * reverses this through Base64Decoder, whose decodeTo skips characters at or below a space between
 * groups, so those separators are accepted.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {

	public static byte[] iv = { (byte) 0x12, (byte) 0x34, (byte) 0x56, (byte) 0x78,
			(byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF };

	public static String decrypt(String encrypted, String key) throws Exception {
		byte[] raw = Base64Decoder.decode(encrypted);

		IvParameterSpec paramSpec = new IvParameterSpec(iv);
		SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "DES");
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

		// Initialization for the cipher for decryption
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, paramSpec);
		byte[] decrypted = cipher.doFinal(raw);
		// String.getBytes and this constructor both use the platform default charset, so both ends
		// must share it.
		String originalString = new String(decrypted);

		return originalString;
	}

	public static String encrypt(String inputData, String inputKey)
			throws Exception {
		IvParameterSpec paramSpec = new IvParameterSpec(iv);
		SecretKeySpec skeySpec = new SecretKeySpec(inputKey.getBytes(), "DES");
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, paramSpec);
		byte[] cleartext = inputData.getBytes();
		byte[] ciphertext = cipher.doFinal(cleartext);
		int dataLength = ciphertext.length;
		// This is only a starting capacity; the buffer grows as the groups and spaces are added.
		StringBuffer encodedBuffer = new StringBuffer(ciphertext.length * 3 / 2);
		int i = 0;
		// number of 4-character groups since the last separating space
		int groupCount = 0;
		// Each pass turns 3 bytes into 4 characters. Example: 16 bytes of ciphertext give 5 groups
		// for bytes 0 to 14, leaving i at 15, which equals dataLength - 1, so the last byte adds
		// two characters and "==", for 24 characters.
		while (i <= dataLength - 3) {
			int d = ((ciphertext[i] & 0xff) << 16)
					| ((ciphertext[i + 1] & 0xff) << 8)
					| (ciphertext[i + 2] & 0xff);
			encodedBuffer.append(Base64Decoder.alphabet[(d >> 18) & 0x3f]);
			encodedBuffer.append(Base64Decoder.alphabet[(d >> 12) & 0x3f]);
			encodedBuffer.append(Base64Decoder.alphabet[(d >> 6) & 0x3f]);
			encodedBuffer.append(Base64Decoder.alphabet[d & 0x3f]);
			i = i + 3;
			// A space follows every 15 groups, that is every 60 characters.
			if (++groupCount >= 15) {
				encodedBuffer.append(" ");
				groupCount = 0;
			}
		}
		// Two bytes left: 16 bits fill three characters and one '=' pads the group, e.g. 8 bytes
		// give two groups and then this branch.
		if (i == dataLength - 2) {
			int d = ((ciphertext[i] & 0xff) << 16)
					| ((ciphertext[i + 1] & 255) << 8);
			encodedBuffer.append(Base64Decoder.alphabet[(d >> 18) & 0x3f]);
			encodedBuffer.append(Base64Decoder.alphabet[(d >> 12) & 0x3f]);
			encodedBuffer.append(Base64Decoder.alphabet[(d >> 6) & 0x3f]);
			encodedBuffer.append("=");
		} else if (i == dataLength - 1) {
			int d = ((ciphertext[i] & 0xff) << 16);
			encodedBuffer.append(Base64Decoder.alphabet[(d >> 18) & 0x3f]);
			encodedBuffer.append(Base64Decoder.alphabet[(d >> 12) & 0x3f]);
			encodedBuffer.append("==");
		}

		String encryptedString = encodedBuffer.toString();

		return encryptedString;

	}

}
