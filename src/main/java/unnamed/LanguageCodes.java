/*
 * Maps English language names, written as identifiers with underscores, to locale tags. Lookup
 * tolerates surrounding whitespace. The table is filled once in a static initialiser, and
 * getLanguageCode tries an exact lookup first and a trimmed one second. Most values are
 * language-region tags such as en-US. Some are a language alone, such as eo, and one carries a
 * script subtag, mni-Mtei.
 */
package unnamed;

import java.util.HashMap;

public final class LanguageCodes {
    /**
     * Keys are matched exactly and case-sensitively. Several names share one tag, so a reverse
     * lookup from tag to name would be ambiguous.
     */
    public static final HashMap languageCodes;

    static {
        HashMap map = new HashMap();
        // The field is assigned before the puts, so the map is published and then filled. All of
        // this happens during class initialisation, before any caller can read the map.
        languageCodes = map;
        map.put("Chinese", "zh-CN");
        map.put("Traditional_Chinese", "zh-TW");
        map.put("Cantonese", "yue-CN");
        map.put("English", "en-US");
        map.put("Japanese", "ja-JP");
        map.put("Korean", "ko-KR");
        map.put("French", "fr-FR");
        map.put("German", "de-DE");
        map.put("Spanish", "es-ES");
        map.put("Portuguese", "pt-PT");
        map.put("Portuguese_Brazil", "pt-BR");
        map.put("Italian", "it-IT");
        map.put("Russian", "ru-RU");
        map.put("Thai", "th-TH");
        map.put("Vietnamese", "vi-VN");
        map.put("Indonesian", "id-ID");
        map.put("Malay", "ms-MY");
        map.put("Hindi", "hi-IN");
        map.put("Bengali", "bn-IN");
        map.put("Tamil", "ta-IN");
        map.put("Telugu", "te-IN");
        map.put("Marathi", "mr-IN");
        map.put("Gujarati", "gu-IN");
        map.put("Kannada", "kn-IN");
        map.put("Malayalam", "ml-IN");
        map.put("Punjabi", "pa-IN");
        map.put("Urdu", "ur-PK");
        map.put("Nepali", "ne-NP");
        map.put("Sinhala", "si-LK");
        map.put("Burmese", "my-MM");
        map.put("Khmer", "km-KH");
        map.put("Lao", "lo-LA");
        map.put("Filipino", "fil-PH");
        // Tagalog is a second name for the same tag as Filipino: both give fil-PH.
        map.put("Tagalog", "fil-PH");
        map.put("Javanese", "jv-ID");
        map.put("Sundanese", "su-ID");
        map.put("Arabic", "ar-SA");
        map.put("Hebrew", "he-IL");
        map.put("Persian", "fa-IR");
        map.put("Turkish", "tr-TR");
        map.put("Pashto", "ps-AF");
        map.put("Dutch", "nl-NL");
        map.put("Polish", "pl-PL");
        map.put("Swedish", "sv-SE");
        map.put("Danish", "da-DK");
        // Norwegian on its own resolves to nb-NO, the same tag as Norwegian_Bokmal, while
        // Norwegian_Nynorsk has its own tag, nn-NO.
        map.put("Norwegian", "nb-NO");
        map.put("Norwegian_Bokmal", "nb-NO");
        map.put("Norwegian_Nynorsk", "nn-NO");
        map.put("Finnish", "fi-FI");
        map.put("Czech", "cs-CZ");
        map.put("Greek", "el-GR");
        map.put("Romanian", "ro-RO");
        map.put("Hungarian", "hu-HU");
        map.put("Ukrainian", "uk-UA");
        map.put("Bulgaria", "bg-BG");
        map.put("Croatian", "hr-HR");
        map.put("Slovak", "sk-SK");
        map.put("Slovenian", "sl-SI");
        map.put("Serbian", "sr-RS");
        map.put("Bosnian", "bs-BA");
        map.put("Lithuanian", "lt-LT");
        map.put("Latvian", "lv-LV");
        map.put("Estonian", "et-EE");
        map.put("Icelandic", "is-IS");
        map.put("irish", "ga-IE");
        map.put("Welsh", "cy-GB");
        map.put("Maltese", "mt-MT");
        map.put("Catalan", "ca-ES");
        map.put("Basque", "eu-ES");
        map.put("Galician", "gl-ES");
        map.put("Belarusian", "be-BY");
        map.put("Georgian", "ka-GE");
        map.put("Armenian", "hy-AM");
        map.put("Azerbaijani", "az-AZ");
        map.put("Kazakh", "kk-KZ");
        map.put("Uzbek", "uz-UZ");
        map.put("Kyrgyz", "ky-KG");
        map.put("Tajik", "tg-TJ");
        map.put("Turkmen", "tk-TM");
        map.put("Mongolian", "mn-MN");
        map.put("Uyghur", "ug-CN");
        map.put("Albanian", "sq-AL");
        map.put("Macedonian", "mk-MK");
        map.put("Scottish_Gaelic", "gd-GB");
        map.put("Swahili", "sw-KE");
        map.put("Afrikaans", "af-ZA");
        map.put("Amharic", "am-ET");
        map.put("Hausa", "ha-NG");
        map.put("Yoruba", "yo-NG");
        map.put("Igbo", "ig-NG");
        // Some entries are bare language codes without a region, such as om here and eo, la and ku
        // further down.
        map.put("Oromo", "om");
        map.put("Zulu", "zu-ZA");
        map.put("Xhosa", "xh-ZA");
        map.put("Somali", "so-SO");
        map.put("Malagasy", "mg-MG");
        map.put("Oriya", "or-IN");
        map.put("Assamese", "as-IN");
        map.put("Sindhi", "sd-IN");
        map.put("Konkani", "kok-IN");
        map.put("Kashmiri", "ks-IN");
        map.put("Maithili", "mai-IN");
        map.put("Cebuano", "ceb-PH");
        map.put("Esperanto", "eo");
        map.put("Latin", "la");
        map.put("Maori", "mi-NZ");
        map.put("Hawaiian", "haw-US");
        map.put("Samoan", "sm-WS");
        map.put("Fijian", "fj-FJ");
        map.put("Haitian", "ht-HT");
        map.put("Kurdish", "ku");
        map.put("Luxembourgish", "lb-LU");
        map.put("Yiddish", "yi");
        map.put("Corsican", "co");
        map.put("Frisian", "fy-NL");
        // Frisian and Western_Frisian both give fy-NL.
        map.put("Western_Frisian", "fy-NL");
        map.put("Chichewa", "ny");
        map.put("Shona", "sn-ZW");
        map.put("Kinyarwanda", "rw-RW");
        map.put("Lingala", "ln-CD");
        map.put("Tigrinya", "ti-ET");
        map.put("Tswana", "tn-ZA");
        map.put("Dzongkha", "dz-BT");
        map.put("Tibetan", "bo-CN");
        map.put("Dari", "prs-AF");
        map.put("Tatar", "tt");
        map.put("Hmong", "hmn");
        map.put("Bambara", "bm");
        map.put("Ewe", "ee");
        // Sepedi and Northern_Sotho, added later, both give nso. Kurdish_Sorani and Sorani
        // likewise share ckb.
        map.put("Sepedi", "nso");
        map.put("Mizo", "lus");
        map.put("Tsonga", "ts");
        map.put("Dhivehi", "dv");
        map.put("Krio", "kri");
        map.put("Dogri", "doi");
        // This tag has a script subtag, Mtei, where other tags have a region.
        map.put("Meiteilon", "mni-Mtei");
        map.put("Luganda", "lg");
        map.put("Guarani", "gn");
        map.put("Quechua", "qu");
        map.put("Bhojpuri", "bho");
        map.put("Ilocano", "ilo");
        map.put("Aymara", "ay");
        map.put("Twi", "ak");
        map.put("French_Canada", "fr-CA");
        map.put("Kurdish_Sorani", "ckb");
        map.put("Sorani", "ckb");
        map.put("Southern_Sotho", "st");
        map.put("Northern_Sotho", "nso");
        map.put("Venda", "ve");
        map.put("Swati", "ss");
        map.put("Santali", "sat");
        map.put("Tongan", "to");
    }

    public static String getLanguageCode(String languageName) {
        // Null and empty names return null without touching the map.
        if (languageName == null || languageName.isEmpty()) {
            return null;
        } else {
            String result = (String) languageCodes.get(languageName);
            // An exact hit is returned at once, so trimming happens only when the raw name misses.
            if (result != null) {
                return result;
            } else {
                // For example, " Korean " misses, is trimmed to "Korean" and yields ko-KR. A blank
                // name such as "  " trims to "" and yields null. Case is never changed, so
                // "korean" also yields null.
                return (String) languageCodes.get(languageName.trim());
            }
        }
    }
}
