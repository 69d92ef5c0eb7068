/*
 * Stores and reads app settings in one private SharedPreferences file named by FILE_NAME. put
 * picks the typed setter from the value's runtime class, and get picks the typed getter from the
 * default's runtime class. A key therefore has to be read with a default of the same type it was
 * written with.
 */
package com.soltelor.looking.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in SharedPreferences; get answers in the type of its default.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    /**
     * Any value that is not an Integer, Boolean, Long or Float is stored as String.valueOf text,
     * so it can only be read back with a String default.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // straight after sees the new value.
        editor.apply();
    }

    /**
     * The default's class decides which getter runs, so a long setting needs a Long default such
     * as 0L; a plain 0 is an Integer and calls getInt, which SharedPreferences rejects with
     * ClassCastException when the stored value is a long.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // Every other default, null included, takes this path, so get(context, key, null) returns
        // the stored string or null.
        return sp.getString(key, (String) defaultObject);
    }
}
