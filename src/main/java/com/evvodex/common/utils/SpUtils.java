/*
 * Key-value storage helpers backed by one lazily opened, encrypted MMKV instance, used through the
 * SharedPreferences interface. Each typed put/get pair delegates to that instance, so every caller
 * shares one store and one key namespace. transferSharedPreferences moves the data of a platform
 * SharedPreferences file with the same name into MMKV, after which reads go through MMKV only.
 */
package com.evvodex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.Set;

public class SpUtils {
    private static final String FILE_NAME = "share_ak_data";

    /**
     * Created on first use by obtainMmKv and reused afterwards; MMKV must already be initialized
     * in the process before the first call.
     */
    private static MMKV mmkvInstance;

    private static MMKV obtainMmKv() {
        if (mmkvInstance == null) {
            // Single-process mode with a crypt key, so the data file is encrypted and is opened
            // only by this process.
            mmkvInstance = MMKV.mmkvWithID(FILE_NAME,MMKV.SINGLE_PROCESS_MODE,"YOUR_MMKV_CRYPT_KEY");
        }
        return mmkvInstance;
    }

    private static SharedPreferences obtainPref() {
        return obtainMmKv();
    }

    /**
     * MMKV's editor writes each put, remove and clear straight to storage, which is why the
     * setters below never call apply or commit.
     */
    private static SharedPreferences.Editor obtainPrefEditor() {
        return obtainMmKv().edit();
    }

    public static void put(String key, String any) {
        obtainPrefEditor().putString(key, any);
    }

    public static String get(String key, String defValue) {
        // Returns defValue when the key is absent; the other typed getters behave the same way.
        return obtainPref().getString(key, defValue);
    }

    public static void put(String key, int any) {
        obtainPrefEditor().putInt(key, any);
    }

    public static int get(String key, int defValue) {
        return obtainPref().getInt(key, defValue);
    }

    public static void put(String key, boolean value) {
        obtainPrefEditor().putBoolean(key, value);
    }

    public static boolean get(String key, boolean defValue) {
        return obtainPref().getBoolean(key, defValue);
    }

    public static void put(String key, float value) {
        obtainPrefEditor().putFloat(key, value);
    }

    public static float get(String key, float defValue) {
        return obtainPref().getFloat(key, defValue);
    }

    public static void put(String key, long value) {
        obtainPrefEditor().putLong(key, value);
    }

    public static long get(String key, long defValue) {
        return obtainPref().getLong(key, defValue);
    }

    public static void put(String key, Set<String> value) {
        obtainPrefEditor().putStringSet(key, value);
    }

    public static Set<String> get(String key, Set<String> defValue) {
        return obtainPref().getStringSet(key, defValue);
    }

    public static void clearAll() {
        obtainPrefEditor().clear();
    }

    public static void remove(String key) {
        obtainPrefEditor().remove(key);
    }

    public static boolean contains(String key) {
        return obtainPref().contains(key);
    }

    public static Map<String, ?> getAll() {
        return obtainPref().getAll();
    }
    /**
     * Imports every entry of the same-named SharedPreferences file and then clears that file, so a
     * later call finds nothing left to import; mode 0 is MODE_PRIVATE.
     */
    public static void transferSharedPreferences(Context context) {
        SharedPreferences prefe = context.getSharedPreferences(FILE_NAME, 0);
        obtainMmKv().importFromSharedPreferences(prefe);
        prefe.edit().clear().apply();
    }
}
