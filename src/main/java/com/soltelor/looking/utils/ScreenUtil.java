package com.soltelor.looking.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ScreenUtil {
    /** dp to pixels on this screen, rounded. */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
