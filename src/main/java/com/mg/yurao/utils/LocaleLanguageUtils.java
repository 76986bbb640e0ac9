package com.mg.yurao.utils;

import android.content.Context;

import unnamed.LanguageNameResolver;

/**
 * The target language that replaces an "Auto" or empty setting: the app's language key for the
 * device locale (the names the language lists use, such as "English"), as the image screen of the
 * translation module resolves it. The tabs call it under several names.
 */
public final class LocaleLanguageUtils {

    private LocaleLanguageUtils() {
    }

    public static String getLocaleLanguage(Context context) {
        return LanguageNameResolver.getLanguageName(context);
    }

    public static String getSystemLanguage(Context context) {
        return getLocaleLanguage(context);
    }

    public static String getSystemLanguageCode(Context context) {
        return getLocaleLanguage(context);
    }

    public static String getDefaultLanguage(Context context) {
        return getLocaleLanguage(context);
    }
}
