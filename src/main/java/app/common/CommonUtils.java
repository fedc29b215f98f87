/*
 * Static helpers used across the app: string masking and joining, precondition checks that throw
 * IllegalArgumentException, IllegalStateException, IndexOutOfBoundsException or
 * NullPointerException with messages built by DeviceUtils.formatMessage, plus AES-CBC decryption
 * of Base64 text and an MD5 hex digest. The check methods return normally when their condition
 * holds, so callers can use them inline. checkElementIndex, checkPositionIndex and
 * checkPositionIndexes share badPositionMessage or the same templates, so their messages read
 * alike.
 */
package app.common;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.request2.DeviceUtils;

public class CommonUtils {

    /**
     * 保留左右两端字符，中间替换为****
     * @param chatAddress 原始字符串
     * @param left 左侧保留字符数
     * @param right 右侧保留字符数
     */
    public static String maskMiddle(String chatAddress, int left, int right) {
        // Out-of-range or negative counts return the input unchanged rather than throwing; a null
        // string throws NullPointerException here.
        if (left >= chatAddress.length() || left < 0 || right >= chatAddress.length() || right < 0) {
            return chatAddress;
        }
        // Masking needs at least one hidden character, so "abcd" with 2 and 2 comes back as it is.
        if (left + right >= chatAddress.length()) {
            return chatAddress;
        }
        // The mask is always exactly four asterisks, whatever the number of characters it hides.
        String maskSymbol = "";
        for (int i = 0; i < 4; i++) {
            maskSymbol += "*";
        }
        // With "13812345678", left 3 and right 4, this keeps "138" and "5678" and returns
        // "138****5678".
        String leftStr = chatAddress.substring(0, left);
        String rightStr = chatAddress.substring(chatAddress.length() - right, chatAddress.length());

        return leftStr + maskSymbol + rightStr;
    }

    /**
     * 验证参数
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * 字符串拼接操作
     */
    public static String concat(String ol, String ol2) {
        return ol + ol2;
    }

    /**
     * 验证参数范围
     */
    public static int checkElementIndex( int index, int size)
    {
        // An element index must lie in [0, size). A negative index gets the "must not be negative"
        // template even when size is also negative.
        if (index < 0 || index >= size) {
            String desc = DeviceUtils.formatMessage("%s (%s) must not be negative", "index", index);
            // A non-negative index fails only by being at least size; with index 5 and size 3 the
            // "less than size" template is used, and a negative size throws
            // IllegalArgumentException instead.
            if (index >= 0) {
                if (size < 0)
                    throw new IllegalArgumentException("negative size: " + size);
                desc = DeviceUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(desc);
        }
        return index;
    }

    /**
     * Builds the message for a position that was already found invalid. A negative position is
     * reported first; otherwise a negative size throws, and anything else is reported as greater
     * than size.
     */
    public static String badPositionMessage( int position, int size, String desc)
    {
        if (position < 0)
            return DeviceUtils.formatMessage("%s (%s) must not be negative", desc, position);
        if (size < 0)
            throw new IllegalArgumentException("negative size: " + size);
        return DeviceUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, position, size);
    }

    public static void checkPositionIndexes( int start, int end, int size)
    {
        if (start < 0 || end < start || end > size)
        {
            String messageList;
            // The range is valid when 0 <= start <= end <= size. The start is checked first, then
            // the end; only if both lie in [0, size] is the failure end < start, as with start 2,
            // end 1 and size 5.
            if (start < 0 || start > size) {
                messageList = badPositionMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                messageList = badPositionMessage(end, size, "end index");
            } else {
                // end < start
                messageList = DeviceUtils.formatMessage("end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(messageList);

        }
    }
    public static void checkArgumentChar(boolean expression, String errorMessageTemplate, char p1) {
        if (!expression) {
            throw new IllegalArgumentException(DeviceUtils.formatMessage(errorMessageTemplate, p1));
        }
    }

    public static void checkArgumentObject(boolean expression, Object p1) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(p1));
        }
    }

    public static void checkArgumentLong(boolean expression, String errorMessageTemplate, long p1) {
        if (!expression) {
            throw new IllegalArgumentException(DeviceUtils.formatMessage(errorMessageTemplate, p1));
        }
    }
    /**
     * 状态验证
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
    /**
     * 状态验证
     */
    public static void checkStateObject(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
    /**
     * 验证对象
     */
    public static Object checkNotNull(Object reference, Object errorMessage) {
        // Returns the reference so the call can wrap an expression; String.valueOf turns a null
        // message into "null".
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * 参数验证
     */
    public static void checkArgumentFormat(boolean expression, String errorMessageTemplate, Object p1) {
        if (!expression) {
            throw new IllegalArgumentException(DeviceUtils.formatMessage(errorMessageTemplate, p1));
        }
    }

    /**
     * The same key bytes, in the platform default charset, serve as both the AES key and the CBC
     * IV, so init succeeds only when the key is 16 bytes long. Any failure, such as bad Base64, a
     * wrong key length, bad padding or a null argument, is caught and printed, and the method
     * returns an empty string.
     */
    public static String aesDecrypt(String key, String str) {
        try {
            byte[] toByte = Base64.decode(str.getBytes(), Base64.NO_WRAP);
            IvParameterSpec ivSpec = new IvParameterSpec(key.getBytes());
            SecretKeySpec newKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = null;
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
            byte[] oByte = cipher.doFinal(toByte);
            // The decrypted bytes are read as UTF-8.
            return new String(oByte, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Produces the 16-byte MD5 of the UTF-8 bytes as 32 lowercase hex characters.
     */
    public static String md5(String pass) {
        String result = "";
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(pass.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException neverHappened) {
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resultByte = digest.digest();
        StringBuffer md5StrBuff = new StringBuffer();
        for (int i = 0; i < resultByte.length; i++) {
            // Masking with 0xFF stops negative bytes from sign-extending. Single-digit values get
            // a leading zero so each byte takes two characters: 0x0a becomes "0a", and -1 becomes
            // "ff".
            if (Integer.toHexString(0xFF & resultByte[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & resultByte[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & resultByte[i]));
            }
        }
        result = md5StrBuff.toString();
        return result;
    }

    public static void checkArgumentInts(boolean expression, String errorMessageTemplate,int p1, int p2) {
        if (!expression) {
            throw new IllegalArgumentException(DeviceUtils.formatMessage(errorMessageTemplate,p1, p2));
        }
    }

    /**
     * Unlike checkElementIndex, this accepts index == size, the position after the last element;
     * with size 3, index 3 passes here.
     */
    public static int checkPositionIndex( int index, int size)
    {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionMessage(index, size, "index"));
        }
        return index;
    }

    public static void checkStateFormat(boolean expression, String errorMessageTemplate, Object p1) {
        if (!expression) {
            throw new IllegalStateException(DeviceUtils.formatMessage(errorMessageTemplate, p1));
        }
    }

    public static void checkStateInt(boolean expression, String errorMessageTemplate, int p1) {
        if (!expression) {
            throw new IllegalStateException(DeviceUtils.formatMessage(errorMessageTemplate, p1));
        }
    }
    public static void checkArgumentInt(boolean expression, String errorMessageTemplate, int p1) {
        if (!expression) {
            throw new IllegalArgumentException(DeviceUtils.formatMessage(errorMessageTemplate, p1));
        }
    }

    public static void checkArgumentTwo(boolean expression, String errorMessageTemplate, Object p1, Object p2) {
        if (!expression) {
            throw new IllegalArgumentException(DeviceUtils.formatMessage(errorMessageTemplate, p1 ,p2));
        }
    }

}
