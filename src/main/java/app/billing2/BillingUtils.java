/*
 * Static helpers for the billing code: array resizing, null and blank string checks, quiet
 * closing, dp-to-pixel conversion, date-format pattern building, file-extension extraction and RSA
 * signature checking of purchase data. The methods keep no shared state and can be called in any
 * order. verifyPurchase decodes a Base64 X.509 public key and checks a Base64 SHA1withRSA
 * signature over the raw data string.
 */
package app.billing2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class BillingUtils {

    /**
     * Returns a new array of length len holding the first min(len, iArr.length) values, with extra
     * slots zero. For example, [1,2,3] with len 5 gives [1,2,3,0,0], and with len 2 gives [1,2].
     */
    public static final int[] resizeIntArray(int[] iArr, int len) {
        int[] iArr2 = new int[len];
        System.arraycopy(iArr, 0, iArr2, 0, len < iArr.length ? len : iArr.length);
        return iArr2;
    }

    public static StringBuilder createStringBuilder(String str) {
        return android.support.v4.media.StringBuilderFactory.startingWith(str);
    }

    /**
     * Whitespace-only strings count as empty here, since "  " trims to "". The TextUtils.isEmpty
     * calls elsewhere in this class treat such a string as non-empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().equals("");
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static String trimOrNull(String str) {
        return str != null ? str.trim() : null;
    }

    /**
     * Null entries are skipped. An IOException from one close is printed and the loop goes on, so
     * later closeables are still closed.
     */
    public static void closeQuietly(Closeable... closeableArr) {
        for (Closeable closeable : closeableArr) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int dpToPx(Context ctx, double dp) {
        float f = ctx.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel, so 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * f + 0.5);
    }

    public static final Object[] resizeObjectArray(Object[] objArr, int len) {
        // The copy is built with the source's runtime component type, so a String[] input yields a
        // real String[] that can be cast back; extra slots are null.
        Object[] objArr2 = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), len);
        System.arraycopy(objArr, 0, objArr2, 0, len < objArr.length ? len : objArr.length);
        return objArr2;
    }

    /**
     * str is the product id, str2 the Base64 key, str3 the signed data and str4 the Base64
     * signature. Failures while parsing the key are thrown, while failures during verification are
     * logged and return false.
     */
    public static boolean verifyPurchase(String str, String str2, String str3, String str4) {
        if (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str4)) {
            PublicKey publicKey;
            try {
                byte[] decodedKey = Base64.decode(str2, 0);
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            } catch (NoSuchAlgorithmException e) {
                // A missing RSA KeyFactory is treated as fatal rather than as a failed
                // verification.
                throw new RuntimeException(e);
            } catch (InvalidKeySpecException e) {
                Log.e("IABUtil/Security", "Invalid key specification.");
                throw new IllegalArgumentException(e);
            } catch (IllegalArgumentException e) {
                Log.e("IABUtil/Security", "Base64 decoding failed.");
                // Base64.decode signals bad input with IllegalArgumentException, which is rethrown
                // unchanged after logging.
                throw e;
            }
            try {
                Signature instance = Signature.getInstance("SHA1withRSA");
                instance.initVerify(publicKey);
                // The data is hashed as bytes in the platform default charset (UTF-8 on Android),
                // so it must be exactly the string that was signed.
                instance.update(str3.getBytes());
                if (instance.verify(Base64.decode(str4, 0))) {
                    return true;
                }
                Log.e("IABUtil/Security", "Signature verification failed.");
            } catch (NoSuchAlgorithmException unused) {
                Log.e("IABUtil/Security", "NoSuchAlgorithmException.");
            } catch (InvalidKeyException unused2) {
                Log.e("IABUtil/Security", "Invalid key specification.");
            } catch (SignatureException unused3) {
                Log.e("IABUtil/Security", "Signature exception.");
            } catch (IllegalArgumentException unused4) {
                Log.e("IABUtil/Security", "Base64 decoding failed.");
            }
            return false;
        }
        // Static test product ids are accepted without signature data
        if (!str.equals("android.test.purchased") && !str.equals("android.test.canceled")
                && !str.equals("android.test.refunded") && !str.equals("android.test.item_unavailable")) {
            // Reached when data, key or signature is empty, and any product id outside the listed
            // test ids is rejected.
            Log.e("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
        return true;
    }

    /**
     * i picks the date part and i2 the time part, numbered like DateFormat FULL=0 through SHORT=3,
     * both in Locale.US. For example, (2, 3) builds "MMM d, yyyy h:mm a", and time styles 0 and 1
     * both add the zone.
     */
    public static DateFormat createDateFormat(int i, int i2) {
        String pattern;
        StringBuilder pattern2 = new StringBuilder();
        switch (i) {
            case 0:
                pattern = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                pattern = "MMMM d, yyyy";
                break;
            case 2:
                pattern = "MMM d, yyyy";
                break;
            case 3:
                pattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + i);
        }
        pattern2.append(pattern).append(" ");
        switch (i2) {
            case 0:
            case 1:
                pattern = "h:mm:ss a z";
                break;
            case 2:
                pattern = "h:mm:ss a";
                break;
            case 3:
                pattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + i2);
        }
        pattern2.append(pattern);
        return new SimpleDateFormat(pattern2.toString(), Locale.US);
    }

    public static String getFileExtension(String str) {
        // The directory part is stripped only when str is non-empty and contains a slash or
        // backslash; the second isEmpty test is always false at that point.
        if (!TextUtils.isEmpty(str) && (TextUtils.isEmpty(str) || (str.indexOf("/") != -1 || str.indexOf("\\") != -1))) {
            // 47 is the char code of '/'. A backslash is searched only when no forward slash
            // exists, so "a\b/c.txt" splits at the slash.
            int lastIndexOf = str.lastIndexOf(47);
            if (lastIndexOf < 0) {
                lastIndexOf = str.lastIndexOf("\\");
            }
            if (lastIndexOf > -1 && lastIndexOf < str.length()) {
                str = str.substring(lastIndexOf + 1);
            }
        }
        // The extension keeps its dot and takes only the last one, so "dir/file.tar.gz" gives
        // ".gz". A name with no dot gives "", and since the directory is stripped first, "a.b/c"
        // also gives "".
        int lastIndexOf2 = str.lastIndexOf(".");
        return lastIndexOf2 < 0 ? "" : str.substring(lastIndexOf2);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
