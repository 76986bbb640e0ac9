/*
 * Supplies a fixed language table and sends one text at a time to the memory translation API.
 * getSupportedLanguages builds the table once and caches it in a field. translate resolves a
 * request's source and target against that table through the inherited findLanguage, joins the two
 * codes into a language pair, and posts the text with RxJava: the network call runs on the io
 * scheduler and results reach the callback on the Android main thread. List requests are handed to
 * the inherited translateWithProviders instead of being sent from here.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.MemoryTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Translator that sends single texts to the memory translation API.
 */
public final class MemoryTranslator extends TranslationRouter {

    /**
     * Held for the life of the translator and passed to the error fallback built for each request;
     * translate copies it into a local before use.
     */
    public final Context context;    
    /**
     * Language table, null until the first getSupportedLanguages call fills it; each later call
     * returns this same list object, so a change a caller makes to the returned list is seen by
     * every later caller.
     */
    public ArrayList languages;


    /**
     * Stores the context only; the language table is not built until it is first asked for.
     */
    public MemoryTranslator(Context context) {
        this.context = context;
    }

    /**
     * Builds the table on the first call and returns the cached list afterwards. Each entry takes
     * an English name, a display string from StringResources and a code string, and some entries
     * take two more values.
     */
    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        if (languages == null) {
            languages = new ArrayList();
            // Entries are added in this order, which is the order callers see in the returned
            // list, so a new language should be inserted where it is meant to appear.
            languages.add(new LanguageVO("Aceh", StringResources.language_Aceh, "ace"));
            languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
            languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
            languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
            languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
            languages.add(new LanguageVO("Bashkir", StringResources.language_Bashkir, "ba"));
            languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
            languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            languages.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
            languages.add(new LanguageVO("Faroese", StringResources.language_Faroese, "fo"));
            languages.add(new LanguageVO("Friuli", StringResources.language_Friuli, "fur"));
            languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
            languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
            languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
            languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "gn"));
            languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "he"));
            languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
            languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jv"));
            languages.add(new LanguageVO("Kabyle", StringResources.language_Kabyle, "kab"));
            languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kanuri", StringResources.language_Kanuri, "knc"));
            languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
            languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Kongo", StringResources.language_Kongo, "kg"));
            languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ckb"));
            languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
            languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
            languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            languages.add(new LanguageVO("Limburgish", StringResources.language_Limburgish, "li"));
            languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
            languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
            languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
            languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            languages.add(new LanguageVO("Mizo", StringResources.language_Mizo, "lus"));
            languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "nb"));
            // Norwegian is listed twice with different codes, as Pashto is further down, so the
            // English name alone does not single out one entry.
            languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "nn"));
            languages.add(new LanguageVO("Nyanja", StringResources.language_Nyanja, "ny"));
            languages.add(new LanguageVO("Occitan", StringResources.language_Occitan, "oc"));
            languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
            languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "gaz"));
            languages.add(new LanguageVO("Papiamento", StringResources.language_Papiamento, "pap"));
            languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "pbt"));
            languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
            languages.add(new LanguageVO("Persian", StringResources.language_Persian, "pes"));
            languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Second entry with code pt: it reuses the Portuguese display string and adds a
            // further name and a Brazil country string through the five-argument constructor.
            languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            languages.add(new LanguageVO("Sango", StringResources.language_Sango, "sg"));
            languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
            languages.add(new LanguageVO("Sardinian", StringResources.language_Sardinian, "sc"));
            languages.add(new LanguageVO("Scots", StringResources.language_Scots, "gd"));
            languages.add(new LanguageVO("Shan", StringResources.language_Shan, "shn"));
            languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            languages.add(new LanguageVO("Silesian", StringResources.language_Silesian, "szl"));
            languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
            languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
            // Serbian here and Spanish below carry qualified codes rather than bare two-letter
            // ones, and these exact strings are what the table holds for them.
            languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr-Latn"));
            languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es-ES"));
            languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
            languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            languages.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tl"));
            languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
            languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
            languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
            languages.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
            languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            languages.add(new LanguageVO("Twi", StringResources.language_Twi, "tw"));
            languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uzn"));
            languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Wolof", StringResources.language_Wolof, "wo"));
            languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
            languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "ydd"));
            languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
        }
        return languages;
    }

    /**
     * Returns without calling back when either argument is null, so a caller that passes null gets
     * no result at all. Otherwise a ListTranslateVO goes to the inherited translateWithProviders,
     * an empty text is answered at once, and any other text becomes one memory translation request
     * whose outcome arrives later through the consumers.
     */
    @Override
    public final void translate(final BaseTranslateVO vo, final TranslateEngineCallback callback) {
        if ((callback == null) || (vo == null)) {
            return;
        } else {
            // Local copy of the field, passed on to the list path and to the fallback.
            final Context context = this.context;
            // Checked before the empty-content test, so a list request is delegated even if its
            // own content is empty.
            if (vo instanceof ListTranslateVO) {
                translateWithProviders(context, (ListTranslateVO) vo, callback);
                return;
            }

            // TextUtils.isEmpty is true for null as well as for a zero-length string, so both end
            // here without a request; the 4 passed back is the same value getProviderType returns.
            if (TextUtils.isEmpty(vo.getContent())) {
                callback.onResult(vo, 4, false);
                return;
            } else {
                // Source and target come from the request object as country values and are
                // resolved to codes through the table lookups below.
                final String content = vo.getContent();
                final String sourceCountry = vo.getSourceCountry();
                final String toCountry = vo.getToCountry();
                MemoryTranslateReq memoryTranslateReq = new MemoryTranslateReq();
                
                // findLanguage comes from the parent class and is called with false for both
                // sides; a null result leaves that side of the pair empty instead of failing.
                LanguageVO toLang = findLanguage(toCountry, false);
                String toLangCode = "";
                if (toLang != null) {
                    toLangCode = toLang.languageCode;
                }
                
                LanguageVO fromLang = findLanguage(sourceCountry, false);
                String fromLangCode = "";
                if (fromLang != null) {
                    fromLangCode = fromLang.languageCode;
                }
                // Joins source and target codes with a pipe: a French source and English target
                // give fr|en, while an unmatched source with an English target gives |en, and the
                // request is still sent.
                memoryTranslateReq.setLangpair(fromLangCode + "|" + toLangCode);
                memoryTranslateReq.setQ(content);
                
                // The request object is turned into a map for the API call. subscribeOn runs the
                // call on the io scheduler and observeOn delivers its outcome on the main thread.
                // onErrorReturn turns an upstream failure into a value from
                // MemoryTranslateFallback, so a failed call still reaches
                // MemoryTranslateResultConsumer; the second consumer then sees only errors that
                // escape that step, such as one thrown by the fallback or by the result consumer
                // itself.
                ApiServices.getInstance().memoryTranslate.memoryTranslate(GsonMapConverter.convertToMap(memoryTranslateReq))
                    .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new MemoryTranslateFallback(context))
                        .subscribe(new MemoryTranslateResultConsumer(this, vo, callback, 0), new BaiduResultOrMemoryErrorConsumer(this, vo, callback));
            }
        }
    }

    /**
     * Provider identifier 4, the same number translate reports for empty text.
     */
    @Override
    public final int getProviderType() {
        return 4;
    }

    /**
     * Holds nothing to release; requests already subscribed are not tracked here and so are not
     * cancelled.
     */
    @Override
    public final void close() {
    }

    /**
     * Returns false on every call, independent of any request.
     */
    @Override
    public final boolean isOnlineProvider() {
        return false;
    }
}
