/*
 * Formats epoch milliseconds as text in the device's default time zone and locale, with either a
 * date and time or a date only.
 */
package com.soltelor.looking.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String millis2String(long millis) {
        // A new formatter is built on each call, so callers on different threads share no state.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /** The day only, as a coupon's validity shows it. */
    public static String millis2String1(long millis) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(millis));
    }
}
