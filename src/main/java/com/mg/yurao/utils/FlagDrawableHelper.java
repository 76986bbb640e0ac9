package com.mg.yurao.utils;

import unnamed.LanguageFlags;

/**
 * Flag drawable for a language. The language codes stored by the file screen are the language
 * names (e.g. "English"), which is what the flag table is keyed by.
 */
public final class FlagDrawableHelper {
    private FlagDrawableHelper() {
    }

    public static int getFlagResId(String languageCode) {
        return LanguageFlags.getFlagResource(languageCode);
    }
}
