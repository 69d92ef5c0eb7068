package com.soltelor.looking.utils;

import android.content.Context;

/**
 * The language setting: 1 is Chinese, 2 German; 0 (not chosen yet) keeps the device's language
 * where the app has it.
 */
public class LangUtils {
    public static void changeResLanguage(Context context, int language) {
        // Any value other than 1 or 2 passes an empty language code.
        AppLanguageUtils.changeAppLanguage(context, language == 1 ? "zh" : language == 2 ? "de" : "");
    }
}
