/*
 * Builds a device identifier from ANDROID_ID, Build.SERIAL and a UUID derived from Build fields.
 * Each source is read in its own try, so one that fails is simply skipped. The non-empty parts are
 * joined with "|" and hashed with SHA-1 into 40 uppercase hex characters. If nothing was collected
 * or hashing yields nothing, a random 32-character UUID is returned instead, which differs on
 * every call.
 */
package app.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtils {

    static public String getDeviceId(Context context) {

        String sAndroidID = "";
        String sUniqueID = "";
        String sDeviceID = "";
        String sSerialID = "";

        try {
            sAndroidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            sSerialID = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The high half of the UUID is the hash of a constant prefix followed by one digit per
            // Build field (its length mod 10), and the low half is the serial's hash. A null field
            // throws here and leaves this part empty.
            sUniqueID = new UUID(
                    ("3883756"
                            + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                            + Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10
                            + Build.ID.length() % 10 + Build.MODEL.length() % 10
                            + Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10)
                            .hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removing the dashes leaves 32 hex characters.
        sDeviceID = sUniqueID.replace("-", "");

        StringBuilder sb = new StringBuilder();
        // Each present part except the last is followed by "|", and empty or null parts are left
        // out, so a missing serial gives "androidId|uuidHex".
        if (null != sAndroidID && sAndroidID.length() > 0) {
            sb.append(sAndroidID);
            sb.append("|");
        }

        if (null != sSerialID && sSerialID.length() > 0) {
            sb.append(sSerialID);
            sb.append("|");
        }

        if (null != sDeviceID && sDeviceID.length() > 0) {
            sb.append(sDeviceID);
        }

        if (sb.length() > 0) {
            try {
                String allMessages = sb.toString();
                byte[] encodedPart1 = "".getBytes();
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                    digest.reset();
                    digest.update(allMessages.getBytes("UTF-8"));
                    encodedPart1 = digest.digest();
                } catch (Exception e) {
                    // An empty digest gives an empty hex string, which makes the code below fall
                    // through to the random UUID.
                    encodedPart1 = "".getBytes();
                }
                StringBuilder part1 = new StringBuilder();
                for (int i = 0; i < encodedPart1.length; i++) {
                    String hex = Integer.toHexString(0xFF & encodedPart1[i]);
                    if (hex.length() == 1) {
                        part1.append("0");
                    }
                    part1.append(hex);
                }
                // The string holds only hex digits, so the locale does not change which letters
                // are uppercased.
                String sha1 = part1.toString().toUpperCase(Locale.CHINA);
                if (sha1 != null && sha1.length() > 0) {
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return UUID.randomUUID().toString().replace("-", "");

    }
}
