/*
 * Reads and writes text files by name in the app's private internal storage. writeFile replaces
 * the whole file, and readFile goes through readStream, which collects the bytes and turns them
 * back into a String.
 */
package com.jalvilia.util;

import android.content.Context;
import android.util.Log;

import app.billing2.BillingUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {


    public static void writeFile(Context context, String fileName, String data) {
        // A null string is stored as an empty file.
        if (data == null)
            data = "";
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any existing content; fileName must be a plain name, because a
            // path separator makes openFileOutput throw and nothing is written.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // getBytes uses the platform default charset, and bo.toString in readStream uses the
            // same charset when reading back.
            fos.write(data.getBytes());
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static String readFile(Context context, String fileName) {
        String res = "";
        try {
            FileInputStream fin = context.openFileInput(fileName);
            // A missing file or a failed open gives "", but a read error inside readStream gives
            // null, so callers can get either value.
            res = readStream(fin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }



    public static String readStream(FileInputStream is) {
        ByteArrayOutputStream bo = null;
        try {
            bo = new ByteArrayOutputStream();
            byte[] buffer = new byte[512];
            int i = 0;
            // Each pass reads up to 512 bytes, and read returns -1 at the end of the file.
            while ((i = is.read(buffer)) != -1) {
                bo.write(buffer, 0, i);
            }
            bo.flush();
            bo.close();
            is.close();
            return bo.toString();
        } catch (IOException e) {
            Log.i("FileTest", e.getMessage());
            return null;

        } finally {
            BillingUtils.closeQuietly(is, bo);
        }
    }

    public enum PathStatus {
        SUCCESS, EXITS, ERROR
    }

}
