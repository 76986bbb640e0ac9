/*
 * Translator with a fixed language table and a request path that always ends in the inherited
 * translateWithProviders. getSupportedLanguages builds a 135-entry table on its first call and
 * returns the same cached list after that; each entry pairs an English name, a string resource and
 * a language code. translate drops a null request or null callback without reply, reads a
 * free-translation state and a last-use time from preferences through the stored context, and then
 * hands the request, the context and the callback to translateWithProviders. close has nothing to
 * release.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.ArrayList;
import java.util.List;

public final class GoogleAppTranslator extends BaseTranslator {
    /**
     * Used only by translate, both for the preference and state checks and as the first argument
     * passed to translateWithProviders.
     */
    public final Context context;
    /**
     * Null until the first getSupportedLanguages call; from then on it holds the built table, and
     * that same list object is given to every caller, so a change one caller makes to it is seen
     * by all later calls on this instance.
     */
    public ArrayList languages;

    public GoogleAppTranslator(Context context) {
        this.context = context;
    }

    @Override
    public final int getProviderType() {
        // A constant: every instance reports 38 whatever its context or cached state.
        return 38;
    }

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        // The null check makes the table get built once per instance; each later call skips
        // straight to the return with the list already filled.
        if (languages == null) {
            // The new list is stored in the field before it is filled, so every add below goes
            // through the field; the order of the adds is the order callers see in the returned
            // list.
            ArrayList arrayList = new ArrayList();
            languages = arrayList;
            // Each three-argument entry is English name, string resource id and language code;
            // most codes are two-letter ones such as af, while some use three letters, for example
            // bho and ceb.
            arrayList.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
            languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
            languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
            languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "ay"));
            languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
            languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
            languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
            languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            // The two Chinese entries share the base language zh and are kept apart only by their
            // region subtags, CN here and TW on the next line.
            languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
            // Placed directly after Chinese rather than in alphabetical position, keeping the two
            // Chinese variants together.
            languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
            languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            languages.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "dv"));
            languages.add(new LanguageVO("Dogri", StringResources.language_Dogri, "doi"));
            languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            languages.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
            languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "fil"));
            languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
            languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
            languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
            languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "gn"));
            languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "he"));
            languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
            languages.add(new LanguageVO("Ilocano", StringResources.language_Ilocano, "ilo"));
            languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jv"));
            languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
            languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "gom"));
            languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            languages.add(new LanguageVO("Krio", StringResources.language_Krio, "kri"));
            languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
            // Sorani gets its own code, ckb, separate from the ku used for Kurdish just above, and
            // sits next to Kurdish rather than in alphabetical position.
            languages.add(new LanguageVO("Sorani", StringResources.language_Sorani, "ckb"));
            languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
            languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
            languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
            languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
            languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
            languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
            languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            // Unlike the other codes, this one carries a script subtag, Mtei, after the language
            // part.
            languages.add(new LanguageVO("Meiteilon", StringResources.language_Meiteilon, "mni-Mtei"));
            languages.add(new LanguageVO("Mizo", StringResources.language_Mizo, "lus"));
            languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
            // Burmese is listed here, between Mongolian and Nepali, so the table is not strictly
            // alphabetical by English name.
            languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
            languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
            // Chichewa also sits out of alphabetical order, after Norwegian.
            languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
            languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
            languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "om"));
            languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
            languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
            languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Five-argument form: it uses the same pt code as the Portuguese entry above, plus a
            // second name and a country resource, so the code alone does not tell these two
            // entries apart.
            languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
            languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
            // Gaelic is placed after Sanskrit, away from its alphabetical position.
            languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
            languages.add(new LanguageVO("Sepedi", StringResources.language_Sepedi, "nso"));
            languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
            languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));
            languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
            languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
            languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            // Tagalog, with code tl, and Filipino, with code fil further up, are separate entries
            // with different codes.
            languages.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tl"));
            languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
            languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
            languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
            languages.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
            languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
            // Akan is listed after Turkmen rather than near the start of the table.
            languages.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
            languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
            languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            // Last of the 135 entries; nothing is appended after this, so the table size stays
            // fixed once built.
            languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
        }
        // Returns the cached list itself rather than a copy, so the same object comes back on
        // every call.
        return languages;
    }

    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateEngineCallback callback) {
        // Returns without calling the callback, so a caller that passes a null request or a null
        // callback gets neither a result nor an error.
        if (callback == null || translateVO == null) {
            return;
        }
        // The context is read from the field once and used for the state check, the enabled check,
        // the preference read and the provider call.
        Context context = this.context;
        // 90L * 60L * 1000L is 5,400,000 ms, computed in long arithmetic; isGoogleFreeEnabled runs
        // only when the state check passes, because && short-circuits.
        if (TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW", 90L * 60L * 1000L)
                && TranslateUtils.isGoogleFreeEnabled(context)) {
            // This translator sends no request of its own, so both sides of the last-use gate
            // go to the providers.
            if (System.currentTimeMillis() - PreferenceStore2.getInstance(context).getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0L) <= 100L * 60L) {
                // The stored last-use time is at most 100L * 60L = 6,000 ms ago, or later than
                // now (a negative gap).
                translateWithProviders(context, translateVO, callback);
            } else {
                // No stored time (it reads as 0) or a last use over 6,000 ms ago.
                translateWithProviders(context, translateVO, callback);
            }
        } else {
            // Taken when either check fails; the request, context and callback go to the same
            // provider call used inside the gate.
            translateWithProviders(context, translateVO, callback);
        }
    }

    /**
     * Holds nothing that needs releasing: the only state is the context and the cached language
     * list.
     */
    @Override
    public final void close() {

    }
}
