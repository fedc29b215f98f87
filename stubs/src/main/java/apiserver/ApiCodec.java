/*
 * Stand-in: the encodings the app's API protocol needs, shared by the API server's replacement
 * (ApiServer) and the stand-in for the missing native signing library (ShadowEncodeUtil). The body
 * cipher mirrors the app's app.crypto.DesCipher, the chapter cipher the app's
 * CommonUtils.aesDecrypt; the signing key replaces native-lib's authJsonJNI with a plain digest.
 */
package apiserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ApiCodec {
    /** The app's AppContext.primaryCode: the signing salt of a request without a user token. */
    public static final String PRIMARY_CODE = "11111111";
    /** The app's AppContext.secondaryCode: the DES key of a request body sent with content-pwd: 1. */
    public static final String SECONDARY_CODE = "1111111111";

    private static final byte[] DES_IV = {0x12, 0x34, 0x56, 0x78, (byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF};

    private ApiCodec() {
    }

    /** What native-lib's authJsonJNI(context, json, md5(json), salt) stands for: "error" without data or salt. */
    public static String authJson(String json, String md5, String salt) {
        if (json == null || md5 == null || salt == null) return "error";
        return md5(md5 + salt + json.length());
    }

    /** The request's Key as the app's TraceCompressor.buildAuthKey makes it from the text signed. */
    public static String sign(String json, String salt) throws Exception {
        String md5 = md5(json);
        String seed = authJson(json, md5, salt);
        if (seed.equals("error")) return seed;
        return desEncrypt(md5, seed.substring(0, 8));
    }

    /** DES/CBC/PKCS5 with the app's fixed IV; Base64 with a space after each 60 characters, as the app writes it. */
    public static String desEncrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "DES"), new IvParameterSpec(DES_IV));
        String b64 = Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes()));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < b64.length(); i += 60) {
            out.append(b64, i, Math.min(i + 60, b64.length()));
            if (i + 60 < b64.length() || (i + 60 == b64.length() && !b64.endsWith("="))) out.append(' ');
        }
        return out.toString();
    }

    /** DES uses a key's first 8 bytes. */
    public static String desDecrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(java.util.Arrays.copyOf(key.getBytes(), 8), "DES"), new IvParameterSpec(DES_IV));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(data.trim())));
    }

    /** AES/CBC/PKCS5 with the key as IV, Base64: the chapter text the app opens with CommonUtils.aesDecrypt. */
    public static String aesEncrypt(String key, String data) throws Exception {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    /** Lower-case hex MD5 of the UTF-8 text, as the app's CommonUtils.md5. */
    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
