/*
 * Writes debug and error lines to the Android log, all under the one tag "Looking".
 */
package com.soltelor.looking.utils;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "Looking";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
