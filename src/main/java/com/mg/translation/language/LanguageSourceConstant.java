package com.mg.translation.language;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Names a language in its own script for the language lists and the home screen's language
 * labels (e.g. "ja" -> "日本語"), so users find their language whatever the app's locale.
 */
public final class LanguageSourceConstant {

    private LanguageSourceConstant() {
    }

    /** The native name of a language code ("zh-CN", "pt_BR", ...); "Auto" stays "Auto". */
    public static String getNativeName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if ("Auto".equalsIgnoreCase(code)) {
            return "Auto";
        }
        Locale locale = Locale.forLanguageTag(code.replace('_', '-'));
        String name = locale.getDisplayName(locale);
        if (TextUtils.isEmpty(name) || name.equalsIgnoreCase(code)) {
            return code;
        }
        // Display names start lower-case in several languages; labels start upper-case.
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    /** The label shown under a language in the source/target lists: its native name. */
    public static String getSourceName(String code) {
        return getNativeName(code);
    }
}
