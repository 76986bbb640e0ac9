/*
 * Declares an on-device translator that supplies a fixed type code, a model id and its own table
 * of offered languages, and leaves the rest to BaseOnDeviceTranslate through its constructor. Each
 * language entry pairs an English key, a string resource for the display name and a language code.
 * The two Chinese scripts are told apart by region-tagged codes, and every other entry uses a bare
 * two-letter code.
 */
package com.mg.translation.translate;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;

import java.util.ArrayList;

/**
 * Keeps no state of its own, so everything this translator does beyond these three answers comes
 * from the base class.
 */
public class OnDeviceGemmaTranslate extends BaseOnDeviceTranslate {

    /**
     * Returns the constant 48 on every call; keep it distinct from other translators' codes, such
     * as the 45 that QwenTranslate returns.
     */
    @Override
    public final int getType() {
        return 48;
    }

    /**
     * Constant model id, the same on every call; nothing here changes it per language or context.
     */
    @Override
    public final int getModelId() {
        return 1;
    }

    /**
     * Builds and returns a fresh raw ArrayList on each call rather than caching one, so a caller
     * that edits the result does not affect later calls.
     */
    @Override
    public final ArrayList createList() {
        ArrayList list = new ArrayList();
        // Each entry is (English key, display-name string resource, language code). There are 53
        // entries, ordered by key except that Traditional_Chinese sits right after Chinese.
        list.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
        list.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
        list.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
        // The key is spelled "Bulgaria" while the resource is language_Bulgarian, so any lookup by
        // key must use this exact spelling.
        list.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
        // The scripts are told apart by hyphenated region tags, zh-CN here and zh-TW below, unlike
        // the underscore form zh_tw in QwenTranslate's list.
        list.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
        list.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        list.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
        list.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        list.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        list.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
        list.add(new LanguageVO("English", R.string.language_English, "en"));
        list.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        list.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        list.add(new LanguageVO("French", R.string.language_French, "fr"));
        list.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
        list.add(new LanguageVO("German", R.string.language_German, "de"));
        list.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        list.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
        list.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
        list.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
        list.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        list.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
        list.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
        list.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        list.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
        list.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
        list.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
        list.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
        list.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
        list.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
        list.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
        list.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
        list.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
        // A single "no" code covers Norwegian here, where QwenTranslate lists nb and nn
        // separately.
        list.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
        list.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
        list.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        list.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        list.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        list.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        list.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
        list.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
        list.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
        list.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
        list.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
        list.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        list.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));
        list.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
        list.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
        list.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        list.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
        list.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
        list.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
        list.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));

        return list;

    }

    /**
     * Passes context and language unchanged to the base constructor and does no other setup.
     */
    public OnDeviceGemmaTranslate(Context context, String language) {
        super(context, language);
    }
}
