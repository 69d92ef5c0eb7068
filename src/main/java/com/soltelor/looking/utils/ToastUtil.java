/*
 * Shows short toasts on the application context, so no activity is needed; every overload ends in
 * show.
 */
package com.soltelor.looking.utils;

import android.widget.Toast;

import com.soltelor.looking.LookingApplication;

/**
 * Short toasts from anywhere, on the application's context.
 */
public class ToastUtil {
    public static void show(CharSequence text) {
        // Toast.makeText needs to be called on a thread that has a Looper, normally the main
        // thread.
        Toast.makeText(LookingApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(int resId) {
        // getText keeps any styling in the string resource, unlike getString.
        show(LookingApplication.getInstance().getText(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        showRes(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        showRes(resId);
    }
}
