/*
 * Stand-in for JPush (cn.jpush.android), a push service these machines lack: its log helper,
 * handing on to android.util.Log.
 */
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
