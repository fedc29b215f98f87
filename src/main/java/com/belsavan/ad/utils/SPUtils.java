/*
 * Static getters and setters over one MMKV store, looked up by its id on each call; every getter
 * takes the value to return when the key is absent, and every putter encodes its value under the
 * key with MMKV's overload for that type.
 */
package com.belsavan.ad.utils;

import com.tencent.mmkv.MMKV;

/**
 * Reads and writes the app's settings store, the same one the code opens as
 * MMKV.mmkvWithID("SharedPreferences_ruit"), so a value written through either is read by both.
 */
public class SPUtils {

    /**
     * Looked up on every call rather than held in a field; MMKV must already be initialized, or
     * this lookup throws.
     */
    private static MMKV store() {
        return MMKV.mmkvWithID("SharedPreferences_ruit");
    }

    public static String getString(String key, String defaultValue) {
        return store().decodeString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return store().decodeInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return store().decodeLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().decodeBool(key, defaultValue);
    }

    public static void putString(String key, String value) {
        store().encode(key, value);
    }

    public static void putInt(String key, int value) {
        store().encode(key, value);
    }

    public static void putLong(String key, long value) {
        store().encode(key, value);
    }

    public static void putFloat(String key, float value) {
        store().encode(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }
}
