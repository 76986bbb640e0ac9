/*
 * Maps the device's first configured locale to an English language name, with multiword names
 * joined by underscores. Two static tables drive the lookup: when the locale has a country, a
 * region table keyed by language_COUNTRY is tried first, and a language table keyed by lowercase
 * code is the fallback. Anything unmatched, a null context or a null locale yields English. The
 * last answer is cached with the locale string it was computed for, so repeated calls with an
 * unchanged locale skip both lookups.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public final class LanguageNameResolver {
    
    /**
     * Keyed by language code as Locale.getLanguage returns it; both current and legacy forms of
     * some codes are present (he and iw, id and in, yi and ji), since depending on platform
     * version Locale reports the legacy form. Values are returned exactly as stored,
     * capitalisation and any trailing space included.
     */
    public static final HashMap<String, String> LANGUAGE_NAMES;
    
    /**
     * Consulted only when the locale has a non-empty country; keys use the same language_COUNTRY
     * form that getLanguageName builds, with an upper-case country part.
     */
    public static final HashMap<String, String> REGION_LANGUAGE_NAMES;
    
    static {
        // The capacity only sets the initial table size; the map grows by itself as more entries
        // are added.
        LANGUAGE_NAMES = new HashMap<>(220);
        LANGUAGE_NAMES.put("aa", "Afar");
        LANGUAGE_NAMES.put("ab", "Abkhaz");
        LANGUAGE_NAMES.put("ace", "Acehnese");
        LANGUAGE_NAMES.put("ach", "Acholi");
        LANGUAGE_NAMES.put("af", "Afrikaans");
        LANGUAGE_NAMES.put("ak", "Akan");
        // A second put for sq appears further down with the same value; HashMap keeps one entry,
        // and the later put wins, so editing only this line changes nothing.
        LANGUAGE_NAMES.put("sq", "Albanian");
        LANGUAGE_NAMES.put("alz", "Alur");
        LANGUAGE_NAMES.put("am", "Amharic");
        LANGUAGE_NAMES.put("ar", "Arabic");
        LANGUAGE_NAMES.put("hy", "Armenian");
        LANGUAGE_NAMES.put("as", "Assamese");
        LANGUAGE_NAMES.put("av", "Avar");
        LANGUAGE_NAMES.put("awa", "Awadhi");
        LANGUAGE_NAMES.put("ay", "Aymara");
        LANGUAGE_NAMES.put("az", "Azerbaijani");
        LANGUAGE_NAMES.put("ba", "Bashkir");
        LANGUAGE_NAMES.put("bal", "Baluchi");
        LANGUAGE_NAMES.put("ban", "Balinese");
        // Multiword names use underscores instead of spaces, and callers receive that form.
        LANGUAGE_NAMES.put("bbc", "Batak_Toba");
        LANGUAGE_NAMES.put("bci", "Baoule");
        LANGUAGE_NAMES.put("be", "Belarusian");
        LANGUAGE_NAMES.put("bem", "Bemba");
        LANGUAGE_NAMES.put("bn", "Bengali");
        LANGUAGE_NAMES.put("bew", "Betawi");
        LANGUAGE_NAMES.put("bho", "Bhojpuri");
        LANGUAGE_NAMES.put("bik", "Bikol");
        LANGUAGE_NAMES.put("bm", "Bambara");
        LANGUAGE_NAMES.put("bo", "Tibetan");
        LANGUAGE_NAMES.put("br", "Breton");
        LANGUAGE_NAMES.put("bs", "Bosnian");
        LANGUAGE_NAMES.put("bts", "Batak_Simalungun");
        LANGUAGE_NAMES.put("btx", "Batak_Karo");
        LANGUAGE_NAMES.put("bua", "Buryat");
        LANGUAGE_NAMES.put("bg", "Bulgaria");
        LANGUAGE_NAMES.put("my", "Burmese");
        LANGUAGE_NAMES.put("ca", "Catalan");
        LANGUAGE_NAMES.put("ce", "Chechen");
        LANGUAGE_NAMES.put("ceb", "Cebuano");
        LANGUAGE_NAMES.put("cgg", "Kiga");
        LANGUAGE_NAMES.put("ch", "Chamorro");
        LANGUAGE_NAMES.put("chm", "Meadow_Mari");
        LANGUAGE_NAMES.put("chk", "Chuukese");
        LANGUAGE_NAMES.put("cnh", "Hakha_Chin");
        LANGUAGE_NAMES.put("ckb", "Sorani");
        LANGUAGE_NAMES.put("co", "Corsican");
        LANGUAGE_NAMES.put("crh", "Crimean_Tatar");
        LANGUAGE_NAMES.put("crs", "Seychellois_Creole");
        LANGUAGE_NAMES.put("cs", "Czech");
        LANGUAGE_NAMES.put("cv", "Chuvash");
        LANGUAGE_NAMES.put("cy", "Welsh");
        LANGUAGE_NAMES.put("da", "Danish");
        LANGUAGE_NAMES.put("de", "German");
        LANGUAGE_NAMES.put("din", "Dinka");
        LANGUAGE_NAMES.put("dov", "Dombe");
        LANGUAGE_NAMES.put("doi", "Dogri");
        LANGUAGE_NAMES.put("dv", "Dhivehi");
        LANGUAGE_NAMES.put("dyu", "Dyula");
        LANGUAGE_NAMES.put("dz", "Dzongkha");
        LANGUAGE_NAMES.put("ee", "Ewe");
        LANGUAGE_NAMES.put("el", "Greek");
        LANGUAGE_NAMES.put("en", "English");
        // The trailing space here is part of what callers receive; the Basque, Mongolian and Uzbek
        // entries carry one too.
        LANGUAGE_NAMES.put("eo", "Esperanto ");
        LANGUAGE_NAMES.put("es", "Spanish");
        LANGUAGE_NAMES.put("et", "Estonian");
        LANGUAGE_NAMES.put("eu", "Basque ");
        LANGUAGE_NAMES.put("fa", "Persian");
        LANGUAGE_NAMES.put("ff", "Fula");
        LANGUAGE_NAMES.put("fi", "Finnish");
        LANGUAGE_NAMES.put("fil", "Filipino");
        LANGUAGE_NAMES.put("fj", "Fijian");
        LANGUAGE_NAMES.put("fo", "Faroese");
        LANGUAGE_NAMES.put("fon", "Fon");
        LANGUAGE_NAMES.put("fr", "French");
        LANGUAGE_NAMES.put("fur", "Friulian");
        LANGUAGE_NAMES.put("fy", "Frisian");
        // Returned in lower case, as stored.
        LANGUAGE_NAMES.put("ga", "irish");
        LANGUAGE_NAMES.put("gaa", "Ga");
        LANGUAGE_NAMES.put("gd", "Gaelic");
        LANGUAGE_NAMES.put("gl", "Galician");
        LANGUAGE_NAMES.put("gn", "Guarani");
        LANGUAGE_NAMES.put("gom", "Konkani");
        LANGUAGE_NAMES.put("gu", "Gujarati");
        LANGUAGE_NAMES.put("gv", "Manx");
        LANGUAGE_NAMES.put("ha", "Hausa");
        LANGUAGE_NAMES.put("haw", "Hawaiian");
        LANGUAGE_NAMES.put("he", "Hebrew");
        // iw is the legacy code Locale reports for Hebrew where old forms are kept, so both keys
        // give the same name.
        LANGUAGE_NAMES.put("iw", "Hebrew");
        LANGUAGE_NAMES.put("hi", "Hindi");
        LANGUAGE_NAMES.put("hil", "Hiligaynon");
        LANGUAGE_NAMES.put("hmn", "Hmong");
        LANGUAGE_NAMES.put("hr", "Croatian");
        LANGUAGE_NAMES.put("hrx", "Hunsrik");
        LANGUAGE_NAMES.put("ht", "Haitian");
        LANGUAGE_NAMES.put("hu", "Hungarian");
        LANGUAGE_NAMES.put("iba", "Iban");
        LANGUAGE_NAMES.put("id", "Indonesian");
        LANGUAGE_NAMES.put("in", "Indonesian");
        LANGUAGE_NAMES.put("ig", "Igbo");
        LANGUAGE_NAMES.put("ilo", "Ilocano");
        LANGUAGE_NAMES.put("is", "Icelandic");
        LANGUAGE_NAMES.put("it", "Italian");
        LANGUAGE_NAMES.put("iu", "Inuktut");
        LANGUAGE_NAMES.put("ja", "Japanese");
        LANGUAGE_NAMES.put("jam", "Jamaican_Patois");
        LANGUAGE_NAMES.put("jv", "Javanese");
        // jw is mapped alongside jv, so either code yields Javanese.
        LANGUAGE_NAMES.put("jw", "Javanese");
        LANGUAGE_NAMES.put("ka", "Georgian");
        LANGUAGE_NAMES.put("kac", "Jingpo");
        LANGUAGE_NAMES.put("kek", "Kekchi");
        LANGUAGE_NAMES.put("kg", "Kongo");
        LANGUAGE_NAMES.put("kha", "Khasi");
        LANGUAGE_NAMES.put("kk", "Kazakh");
        LANGUAGE_NAMES.put("kl", "Kalaallisut");
        LANGUAGE_NAMES.put("km", "Khmer");
        LANGUAGE_NAMES.put("kn", "Kannada");
        LANGUAGE_NAMES.put("ko", "Korean");
        LANGUAGE_NAMES.put("kr", "Kanuri");
        LANGUAGE_NAMES.put("kri", "Krio");
        LANGUAGE_NAMES.put("ktu", "Kituba");
        LANGUAGE_NAMES.put("ku", "Kurdish");
        LANGUAGE_NAMES.put("kv", "Komi");
        LANGUAGE_NAMES.put("ky", "Kyrgyz");
        LANGUAGE_NAMES.put("la", "Latin");
        LANGUAGE_NAMES.put("lb", "Luxembourgish");
        LANGUAGE_NAMES.put("lg", "Luganda");
        LANGUAGE_NAMES.put("li", "Limburgan");
        LANGUAGE_NAMES.put("lij", "Ligurian");
        LANGUAGE_NAMES.put("ln", "Lingala");
        LANGUAGE_NAMES.put("lmo", "Lombard");
        LANGUAGE_NAMES.put("lo", "Lao");
        LANGUAGE_NAMES.put("lt", "Lithuanian");
        LANGUAGE_NAMES.put("ltg", "Latgalian");
        LANGUAGE_NAMES.put("lua", "Luba_Kasai");
        LANGUAGE_NAMES.put("luo", "Luo");
        LANGUAGE_NAMES.put("lus", "Mizo");
        LANGUAGE_NAMES.put("lv", "Latvian");
        LANGUAGE_NAMES.put("mad", "Madurese");
        LANGUAGE_NAMES.put("mai", "Maithili");
        LANGUAGE_NAMES.put("mak", "Makassar");
        LANGUAGE_NAMES.put("mam", "Mam");
        LANGUAGE_NAMES.put("mg", "Malagasy");
        LANGUAGE_NAMES.put("mfe", "Mauritian_Creole");
        LANGUAGE_NAMES.put("mh", "Marshallese");
        LANGUAGE_NAMES.put("mi", "Maori");
        LANGUAGE_NAMES.put("min", "Minangkabau");
        LANGUAGE_NAMES.put("mk", "Macedonian");
        LANGUAGE_NAMES.put("ml", "Malayalam");
        LANGUAGE_NAMES.put("mn", "Mongolian ");
        LANGUAGE_NAMES.put("mni", "Meiteilon");
        LANGUAGE_NAMES.put("mr", "Marathi");
        LANGUAGE_NAMES.put("ms", "Malay");
        LANGUAGE_NAMES.put("mt", "Maltese");
        LANGUAGE_NAMES.put("mwr", "Marwari");
        LANGUAGE_NAMES.put("ndc", "Ndau");
        LANGUAGE_NAMES.put("ne", "Nepali");
        LANGUAGE_NAMES.put("new", "Newari");
        LANGUAGE_NAMES.put("nhe", "Eastern_Huasteca_Nahuatl");
        LANGUAGE_NAMES.put("nl", "Dutch");
        LANGUAGE_NAMES.put("no", "Norwegian");
        LANGUAGE_NAMES.put("nr", "Southern_Ndebele");
        LANGUAGE_NAMES.put("nso", "Sepedi");
        LANGUAGE_NAMES.put("nus", "Nuer");
        LANGUAGE_NAMES.put("ny", "Chichewa");
        LANGUAGE_NAMES.put("oc", "Occitan");
        LANGUAGE_NAMES.put("om", "Oromo");
        LANGUAGE_NAMES.put("or", "Oriya");
        LANGUAGE_NAMES.put("os", "Ossetian");
        LANGUAGE_NAMES.put("pa", "Punjabi");
        LANGUAGE_NAMES.put("pag", "Pangasinan");
        LANGUAGE_NAMES.put("pam", "Kapampangan");
        LANGUAGE_NAMES.put("pap", "Papiamento");
        LANGUAGE_NAMES.put("pl", "Polish");
        LANGUAGE_NAMES.put("ps", "Pashto");
        LANGUAGE_NAMES.put("pt", "Portuguese");
        LANGUAGE_NAMES.put("qu", "Quechua");
        LANGUAGE_NAMES.put("rn", "Rundi");
        LANGUAGE_NAMES.put("ro", "Romanian");
        LANGUAGE_NAMES.put("rom", "Romani");
        LANGUAGE_NAMES.put("ru", "Russian");
        LANGUAGE_NAMES.put("rw", "Kinyarwanda");
        LANGUAGE_NAMES.put("sa", "Sanskrit");
        LANGUAGE_NAMES.put("sah", "Sakha");
        LANGUAGE_NAMES.put("sat", "Santali");
        LANGUAGE_NAMES.put("scn", "Sicilian");
        LANGUAGE_NAMES.put("sd", "Sindhi");
        LANGUAGE_NAMES.put("se", "Sami");
        LANGUAGE_NAMES.put("sg", "Sango");
        LANGUAGE_NAMES.put("shn", "Shan");
        LANGUAGE_NAMES.put("si", "Sinhala");
        LANGUAGE_NAMES.put("sk", "Slovak");
        LANGUAGE_NAMES.put("sl", "Slovenian");
        LANGUAGE_NAMES.put("sm", "Samoan");
        LANGUAGE_NAMES.put("sn", "Shona");
        LANGUAGE_NAMES.put("so", "Somali");
        LANGUAGE_NAMES.put("sq", "Albanian");
        LANGUAGE_NAMES.put("sr", "Serbian"); 
        LANGUAGE_NAMES.put("ss", "Swati");
        LANGUAGE_NAMES.put("st", "Southern_Sotho");
        LANGUAGE_NAMES.put("su", "Sundanese");
        LANGUAGE_NAMES.put("sus", "Susu");
        LANGUAGE_NAMES.put("sv", "Swedish");
        LANGUAGE_NAMES.put("sw", "Swahili");
        LANGUAGE_NAMES.put("szl", "Silesian");
        LANGUAGE_NAMES.put("ta", "Tamil");
        LANGUAGE_NAMES.put("tcy", "Tulu");
        LANGUAGE_NAMES.put("te", "Telugu");
        LANGUAGE_NAMES.put("tet", "Tetum");
        LANGUAGE_NAMES.put("tg", "Tajik");
        LANGUAGE_NAMES.put("th", "Thai");
        LANGUAGE_NAMES.put("ti", "Tigrinya");
        LANGUAGE_NAMES.put("tiv", "Tiv");
        LANGUAGE_NAMES.put("tk", "Turkmen");
        LANGUAGE_NAMES.put("tl", "Tagalog");
        LANGUAGE_NAMES.put("tn", "Tswana");
        LANGUAGE_NAMES.put("to", "Tongan");
        LANGUAGE_NAMES.put("tpi", "Tok_Pisin");
        LANGUAGE_NAMES.put("tr", "Turkish");
        LANGUAGE_NAMES.put("trp", "Kokborok");
        LANGUAGE_NAMES.put("ts", "Tsonga");
        LANGUAGE_NAMES.put("tt", "Tatar");
        LANGUAGE_NAMES.put("tum", "Tumbuka");
        LANGUAGE_NAMES.put("ty", "Tahitian");
        LANGUAGE_NAMES.put("tyv", "Tuvan");
        LANGUAGE_NAMES.put("udm", "Udmurt");
        LANGUAGE_NAMES.put("ug", "Uyghur");
        LANGUAGE_NAMES.put("uk", "Ukrainian");
        LANGUAGE_NAMES.put("ur", "Urdu");
        LANGUAGE_NAMES.put("uz", "Uzbek ");
        LANGUAGE_NAMES.put("ve", "Venda");
        LANGUAGE_NAMES.put("vec", "Venetian");
        LANGUAGE_NAMES.put("vi", "Vietnamese");
        LANGUAGE_NAMES.put("war", "Waray");
        LANGUAGE_NAMES.put("wo", "Wolof");
        LANGUAGE_NAMES.put("xh", "Xhosa");
        LANGUAGE_NAMES.put("yi", "Yiddish");
        LANGUAGE_NAMES.put("ji", "Yiddish");
        LANGUAGE_NAMES.put("yo", "Yoruba");
        LANGUAGE_NAMES.put("yua", "Yucatec_Maya");
        LANGUAGE_NAMES.put("yue", "Cantonese");
        LANGUAGE_NAMES.put("za", "Zhuang");
        LANGUAGE_NAMES.put("zap", "Zapotec");
        LANGUAGE_NAMES.put("zh", "Chinese");
        LANGUAGE_NAMES.put("zu", "Zulu");
        
        // Several entries, such as zh_CN, en_US and fr_FR, give the name the language table would
        // give anyway; the entries that change the result are those that differ, such as zh_TW,
        // zh_HK and zh_MO giving Traditional_Chinese where zh alone gives Chinese.
        REGION_LANGUAGE_NAMES = new HashMap<>(20);
        REGION_LANGUAGE_NAMES.put("zh_CN", "Chinese");
        REGION_LANGUAGE_NAMES.put("zh_TW", "Traditional_Chinese");
        REGION_LANGUAGE_NAMES.put("zh_HK", "Traditional_Chinese");
        REGION_LANGUAGE_NAMES.put("zh_MO", "Traditional_Chinese");
        REGION_LANGUAGE_NAMES.put("zh_SG", "Chinese");
        
        // Example: pt_BR yields Portuguese_Brazil, while pt_AO, absent here, falls back to the
        // language table and yields Portuguese.
        REGION_LANGUAGE_NAMES.put("pt_BR", "Portuguese_Brazil");
        REGION_LANGUAGE_NAMES.put("pt_PT", "Portuguese_Portugal");
        REGION_LANGUAGE_NAMES.put("fr_CA", "French_Canada");
        REGION_LANGUAGE_NAMES.put("fr_FR", "French");
        REGION_LANGUAGE_NAMES.put("es_ES", "Spanish");
        REGION_LANGUAGE_NAMES.put("es_MX", "Spanish");
        REGION_LANGUAGE_NAMES.put("en_US", "English");
        REGION_LANGUAGE_NAMES.put("en_GB", "English");
        REGION_LANGUAGE_NAMES.put("ms_MY", "Malay");
        REGION_LANGUAGE_NAMES.put("ms_SG", "Malay");
        REGION_LANGUAGE_NAMES.put("pa_IN", "Punjabi");
        // pa_PK differs from the plain pa entry, whereas pa_IN repeats it.
        REGION_LANGUAGE_NAMES.put("pa_PK", "Punjabi_Shahmukhi");
    }
    
    /**
     * Locale string of the last computed answer; within this class it is read and written only
     * under the class lock, together with cachedLanguageName.
     */
    public static volatile String cachedLocaleKey = null;
    
    /**
     * Null until the first computation, which is why the cache test checks it as well as the key.
     */
    public static volatile String cachedLanguageName = null;
    
    /**
     * Never returns null: every path ends in a table value or English.
     */
    public static String getLanguageName(Context context) {
        if (context == null) {
            return "English";
        }
        
        Locale locale = null;
        try {
            // Takes the first entry of the configuration's locale list, the user's top preference;
            // if reading it throws, the JVM default locale is used instead.
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } catch (Exception e) {
            locale = Locale.getDefault();
        }
        
        // A null locale ends in English without reading or updating the cache.
        if (locale == null) {
            return "English";
        }
        
        // The cache key is the full locale string, which can include a script or variant beyond
        // language and country, so two locales that build the same region key can still miss each
        // other's cached entry.
        String localeKey = locale.toString();
        // Key and name are read under the same lock that writes them, so a reader never pairs one
        // locale's key with another's name.
        synchronized (LanguageNameResolver.class) {
            if (localeKey.equals(cachedLocaleKey) && cachedLanguageName != null) {
                return cachedLanguageName;
            }
        }
        
        // Normalised to match the lower-case language keys and upper-case country parts used by
        // both tables.
        String language = locale.getLanguage().toLowerCase();
        String country = locale.getCountry().toUpperCase();
        // Kept when neither table knows the locale, for example a language code absent from
        // LANGUAGE_NAMES.
        String resultName =  "English";
        
        if (!TextUtils.isEmpty(country)) {
            // Example: zh_TW is found in the region table as Traditional_Chinese; fr_BE is not, so
            // the fallback on fr gives French.
            String regionKey = language + "_" + country;
            String regionName = REGION_LANGUAGE_NAMES.get(regionKey);
            if (regionName != null) {
                resultName = regionName;
            } else {
                String langName = LANGUAGE_NAMES.get(language);
                if (langName != null) {
                    resultName = langName;
                }
            }
        } else {
            // With no country the region table is skipped entirely, so a bare zh locale gives
            // Chinese.
            String langName = LANGUAGE_NAMES.get(language);
            if (langName != null) {
                resultName = langName;
            }
        }
        
        // The lookup ran outside the lock, so two threads missing the cache together both compute;
        // each stores its pair as a unit and the later store remains, English results included.
        synchronized (LanguageNameResolver.class) {
            cachedLocaleKey = localeKey;
            cachedLanguageName = resultName;
        }
        return resultName;
        
    }
}
