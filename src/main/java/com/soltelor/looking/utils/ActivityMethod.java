package com.soltelor.looking.utils;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.soltelor.looking.view.Topbar;

import java.util.List;
import java.util.Locale;

/**
 * Small helpers the screens share.
 */
public class ActivityMethod {
    /** Gives the screen's title bar its title and makes its back arrow close the screen. */
    public static void setTopbar(final Activity activity, Topbar topbar, String title) {
        // The back arrow finishes the given activity.
        topbar.setTitleText(title);
        topbar.setOnTopbarLeftClickListener(new Topbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                activity.finish();
            }
        });
    }

    /** The fragment that a recreated screen got back under the tag, kept in fragments; else null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T restoreFragment(FragmentActivity activity, String tag, List<Fragment> fragments) {
        // The tag must be the one the fragment was added under. A found fragment is appended to
        // fragments; a null result leaves the list unchanged.
        T fragment = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            fragments.add(fragment);
        }
        return fragment;
    }

    /** A price with two decimals. */
    public static String priceFormat(double price) {
        // Locale.US keeps the decimal point a dot in every locale: 3.5 gives "3.50".
        return String.format(Locale.US, "%.2f", price);
    }

    /** A count; from ten thousand on in tens of thousands, "万" or "w" after it. */
    public static String formatNum(String num, boolean chinese) {
        // A non-numeric string throws NumberFormatException.
        long n = Long.parseLong(num);
        if (n < 10000) {
            // Below 10000 the text comes back unchanged: "9999" stays "9999".
            return num;
        }
        // One decimal: "123456" gives "12.3万" or "12.3w".
        return String.format(Locale.US, "%.1f", n / 10000.0) + (chinese ? "万" : "w");
    }

    /** Half-width characters to full-width, so that mixed text wraps evenly. */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // A space becomes the ideographic space U+3000.
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > 32 && c[i] < 127) {
                // 65248 (0xFEE0) moves printable ASCII to its full-width form: 'A' (65) becomes
                // 'Ａ' (65313).
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /** Whether the phone is in China, where Baidu's map is used instead of Google's. */
    public static boolean isCN(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // With no SIM the ISO code is empty, so the answer is false.
        return "cn".equalsIgnoreCase(tm.getSimCountryIso());
    }

    /** Lays the screen out under a transparent status bar. */
    public static void fullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Content is drawn under the status bar, so layouts must leave room for it themselves.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
