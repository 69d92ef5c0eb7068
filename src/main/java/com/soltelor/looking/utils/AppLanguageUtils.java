/*
 * Maps a language code to a Locale and applies it to an Android Context. The code is checked
 * against two supported codes, "zh" and "de". changeAppLanguage rewrites the shared Resources
 * configuration in place. attachBaseContext instead returns a new Context built from that
 * configuration, but only on Android N and later.
 */
package com.soltelor.looking.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public class AppLanguageUtils {
    /**
     * The keys are the language codes callers pass in, and the values are the exact locales
     * applied, region included.
     */
    public static HashMap<String/* language */, Locale> mAllLanguages = new HashMap<String, Locale>(2) {
        {
            put("zh", Locale.SIMPLIFIED_CHINESE);
            put("de", Locale.GERMANY);
        }
    };

    public static String getSupportLanguage(String language) {
        // Any code not in the map, including null, becomes "zh".
        return isSupportLanguage(language) ? language : "zh";
    }

    public static boolean isSupportLanguage(String language) {
        return mAllLanguages.containsKey(language);
    }

    public static void changeAppLanguage(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocaleByLanguage(language);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        // Updates the Resources object already in use, so screens that are already showing only
        // pick up the new strings after they reload.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }


    public static Context attachBaseContext(Context context, String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language);
        }
        // Below N the context is returned unchanged, and callers rely on changeAppLanguage there.
        return context;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context updateResources(Context context, String language) {
        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(language);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        configuration.setLocales(localeList);
        return context.createConfigurationContext(configuration);
    }

    /**
     * 只考虑语言，忽略地区
     */
    public static Locale getLocaleByLanguage(String language) {
        if (isSupportLanguage(language)) {
            return mAllLanguages.get(language);
        }
        // If the code is unsupported, the system locale is kept when its language matches a
        // supported one. For example, "fr" with a system locale of de_AT returns de_AT, while
        // ja_JP gives ENGLISH.
        Locale systemLocal = Locale.getDefault();
        for (String localeLanguage : mAllLanguages.keySet()) {
            Locale locale = mAllLanguages.get(localeLanguage);
            if (TextUtils.equals(locale.getLanguage(), systemLocal.getLanguage())) {
                return systemLocal;
            }
        }
        return Locale.ENGLISH;
    }
}
