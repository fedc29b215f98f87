/*
 * Combines a Facebook share callback with unrelated static helpers. Success, cancel and error each
 * only dismiss the loading dialog, so whatever showed it before the share relies on this callback
 * to hide it. The static methods stand alone: an assertion that throws with a formatted message, a
 * runtime permission check and a SHA-1 hex digest.
 */
package com.jalvilia.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.facebook.FacebookException;
import com.fyber.utils.FyberLogger;
import com.belsavan.ad.views.LoadingDailog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

import com.facebook.FacebookCallback;

public class ShareHelper  implements FacebookCallback {
    @Override
    public  void onSuccess(Object result) {
        com.facebook.share.Sharer.Result shareResult = (com.facebook.share.Sharer.Result) result;
        LoadingDailog.dismiss();
    }

    @Override
    public  void onCancel() {
        LoadingDailog.dismiss();
    }

    @Override
    public  void onError(FacebookException facebookException) {
        LoadingDailog.dismiss();
    }


    public static void assertInternal(boolean condition, String format, Object... args) {
        if (!condition) {
            // The message is built with String.format, so args must match the placeholders in
            // format or formatting throws instead of the AssertionError.
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
    public static boolean hasPermission(Context context, String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED, so this is true only when the permission is
        // granted.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }
    public static String sha1Hex(String text) {
        // Returned unchanged when the SHA1 algorithm is unavailable, so callers get this marker
        // instead of a digest.
        String hex = "nosha1";

        try {
            // getBytes uses the platform default charset, so for non-ASCII text the digest depends
            // on that charset.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(text.getBytes());
            Formatter formatter = new Formatter();
            int length = digest.length;

            for(int i = 0; i < length; ++i) {
                byte b = digest[i];
                // Each byte becomes two lowercase hex digits, so a 20-byte SHA-1 digest gives 40
                // characters; a negative byte such as -1 prints as ff.
                formatter.format("%02x", b);
            }

            hex = formatter.toString();
            formatter.close();
        } catch (NoSuchAlgorithmException e) {
            FyberLogger.e("UrlBuilder", "SHA1 algorithm not available.", e);
        }

        return hex;
    }
}
