/*
 * Builds a static lookup from locale tags and bare language codes to a default speech voice name,
 * and answers lookups with progressively looser matching. The static block records voices in order
 * through addVoice, then one pass fills voiceByLocale so the first voice per locale and per
 * language wins. voiceForLocale tries the tag as given, then with underscores turned into hyphens,
 * then the language part alone. The table is complete once class initialization ends, and lookups
 * only read it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class VoiceLocaleMap {
    /**
     * Keys are full tags such as "en-GB" and language codes such as "en", and values are voice
     * names. Every stored tag contains a hyphen and no language code does, so the two kinds of key
     * never collide.
     */
    public static final HashMap voiceByLocale = new HashMap();
    /**
     * Holds VoiceEntry objects in the order addVoice was called, and that order decides which
     * voice becomes a default. Both fields are declared above the static block, so they exist
     * before its addVoice calls run.
     */
    public static final ArrayList entries = new ArrayList();

    static {
        // Each call only appends to entries; nothing reaches voiceByLocale until the loop after
        // the last call. "zh-CN" is listed four times, and this first call is the one kept, so
        // "zh-CN" and "zh" both map to "zh-CN-XiaoxiaoNeural".
        addVoice("zh-CN-XiaoxiaoNeural", "zh-CN");
        addVoice("zh-CN-YunxiNeural", "zh-CN");
        addVoice("zh-CN-YunjianNeural", "zh-CN");
        addVoice("zh-CN-XiaoyiNeural", "zh-CN");
        // Gives "zh-TW" its own default, but "zh" is already claimed by "zh-CN" above, so a bare
        // "zh" lookup never reaches this voice.
        addVoice("zh-TW-HsiaoChenNeural", "zh-TW");
        addVoice("zh-TW-YunJheNeural", "zh-TW");
        addVoice("zh-HK-HiuMaanNeural", "zh-HK");
        addVoice("zh-HK-WanLungNeural", "zh-HK");
        // First entry with language "en", so it becomes the default for "en-US" and bare "en";
        // later English tags such as "en-GB" only get their own tag.
        addVoice("en-US-JennyNeural", "en-US");
        addVoice("en-US-GuyNeural", "en-US");
        addVoice("en-US-AriaNeural", "en-US");
        addVoice("en-US-DavisNeural", "en-US");
        addVoice("en-GB-SoniaNeural", "en-GB");
        addVoice("en-GB-RyanNeural", "en-GB");
        addVoice("en-AU-NatashaNeural", "en-AU");
        addVoice("en-AU-WilliamNeural", "en-AU");
        addVoice("en-IN-NeerjaNeural", "en-IN");
        addVoice("en-IN-PrabhatNeural", "en-IN");
        addVoice("ja-JP-NanamiNeural", "ja-JP");
        addVoice("ja-JP-KeitaNeural", "ja-JP");
        addVoice("ko-KR-SunHiNeural", "ko-KR");
        addVoice("ko-KR-InJoonNeural", "ko-KR");
        addVoice("fr-FR-DeniseNeural", "fr-FR");
        addVoice("fr-FR-HenriNeural", "fr-FR");
        // Sole voice for "fr-CA"; "fr" already points to the "fr-FR" voice listed first.
        addVoice("fr-CA-SylvieNeural", "fr-CA");
        addVoice("de-DE-KatjaNeural", "de-DE");
        addVoice("de-DE-ConradNeural", "de-DE");
        addVoice("es-ES-ElviraNeural", "es-ES");
        addVoice("es-ES-AlvaroNeural", "es-ES");
        addVoice("es-MX-DaliaNeural", "es-MX");
        addVoice("es-MX-JorgeNeural", "es-MX");
        addVoice("pt-BR-FranciscaNeural", "pt-BR");
        addVoice("pt-BR-AntonioNeural", "pt-BR");
        addVoice("pt-PT-RaquelNeural", "pt-PT");
        addVoice("it-IT-ElsaNeural", "it-IT");
        addVoice("it-IT-DiegoNeural", "it-IT");
        addVoice("ru-RU-SvetlanaNeural", "ru-RU");
        addVoice("ru-RU-DmitryNeural", "ru-RU");
        // Sets the "ar" default; the later Arabic tags further down add only their own tags.
        addVoice("ar-SA-ZariyahNeural", "ar-SA");
        addVoice("ar-SA-HamedNeural", "ar-SA");
        addVoice("ar-EG-SalmaNeural", "ar-EG");
        addVoice("hi-IN-SwaraNeural", "hi-IN");
        addVoice("hi-IN-MadhurNeural", "hi-IN");
        addVoice("th-TH-PremwadeeNeural", "th-TH");
        addVoice("th-TH-NiwatNeural", "th-TH");
        addVoice("vi-VN-HoaiMyNeural", "vi-VN");
        addVoice("vi-VN-NamMinhNeural", "vi-VN");
        addVoice("id-ID-GadisNeural", "id-ID");
        addVoice("id-ID-ArdiNeural", "id-ID");
        addVoice("ms-MY-YasminNeural", "ms-MY");
        addVoice("ms-MY-OsmanNeural", "ms-MY");
        addVoice("tr-TR-EmelNeural", "tr-TR");
        addVoice("tr-TR-AhmetNeural", "tr-TR");
        addVoice("pl-PL-AgnieszkaNeural", "pl-PL");
        addVoice("pl-PL-MarekNeural", "pl-PL");
        addVoice("nl-NL-ColetteNeural", "nl-NL");
        addVoice("nl-NL-MaartenNeural", "nl-NL");
        addVoice("sv-SE-SofieNeural", "sv-SE");
        addVoice("sv-SE-MattiasNeural", "sv-SE");
        addVoice("da-DK-ChristelNeural", "da-DK");
        addVoice("da-DK-JeppeNeural", "da-DK");
        // The language key derived here is "nb", so a lookup for "no" or "no_NO" finds nothing and
        // returns null.
        addVoice("nb-NO-PernilleNeural", "nb-NO");
        addVoice("nb-NO-FinnNeural", "nb-NO");
        addVoice("fi-FI-SelmaNeural", "fi-FI");
        addVoice("fi-FI-HarriNeural", "fi-FI");
        addVoice("cs-CZ-VlastaNeural", "cs-CZ");
        addVoice("cs-CZ-AntoninNeural", "cs-CZ");
        addVoice("el-GR-AthinaNeural", "el-GR");
        addVoice("el-GR-NestorNeural", "el-GR");
        addVoice("ro-RO-AlinaNeural", "ro-RO");
        addVoice("ro-RO-EmilNeural", "ro-RO");
        addVoice("hu-HU-NoemiNeural", "hu-HU");
        addVoice("hu-HU-TamasNeural", "hu-HU");
        addVoice("uk-UA-PolinaNeural", "uk-UA");
        addVoice("uk-UA-OstapNeural", "uk-UA");
        addVoice("he-IL-HilaNeural", "he-IL");
        addVoice("he-IL-AvriNeural", "he-IL");
        // Three-letter codes work the same way: the part before the first hyphen, "fil", becomes a
        // language key.
        addVoice("fil-PH-BlessicaNeural", "fil-PH");
        addVoice("fil-PH-AngeloNeural", "fil-PH");
        // "bn" defaults to this voice; "bn-BD" on the next line only gets its own tag.
        addVoice("bn-IN-TanishaaNeural", "bn-IN");
        addVoice("bn-BD-NabanitaNeural", "bn-BD");
        // "ur" defaults to this voice; the later "ur-IN" entries map only "ur-IN".
        addVoice("ur-PK-UzmaNeural", "ur-PK");
        addVoice("ur-PK-AsadNeural", "ur-PK");
        addVoice("ta-IN-PallaviNeural", "ta-IN");
        addVoice("ta-IN-ValluvarNeural", "ta-IN");
        addVoice("te-IN-ShrutiNeural", "te-IN");
        addVoice("te-IN-MohanNeural", "te-IN");
        addVoice("mr-IN-AarohiNeural", "mr-IN");
        addVoice("mr-IN-ManoharNeural", "mr-IN");
        addVoice("gu-IN-DhwaniNeural", "gu-IN");
        addVoice("gu-IN-NiranjanNeural", "gu-IN");
        addVoice("kn-IN-SapnaNeural", "kn-IN");
        addVoice("kn-IN-GaganNeural", "kn-IN");
        addVoice("ml-IN-SobhanaNeural", "ml-IN");
        addVoice("ml-IN-MidhunNeural", "ml-IN");
        // Only one voice is listed for "pa-IN", so it is the default for both "pa-IN" and "pa".
        addVoice("pa-IN-OjasNeural", "pa-IN");
        // Sets "sw", so a bare "sw", the later "sw-TZ" aside, or an unlisted "sw-UG" resolves to
        // this voice through the language step.
        addVoice("sw-KE-ZuriNeural", "sw-KE");
        addVoice("sw-KE-RafikiNeural", "sw-KE");
        addVoice("am-ET-MekdesNeural", "am-ET");
        addVoice("am-ET-AmehaNeural", "am-ET");
        addVoice("af-ZA-AdriNeural", "af-ZA");
        addVoice("af-ZA-WillemNeural", "af-ZA");
        addVoice("ca-ES-JoanaNeural", "ca-ES");
        addVoice("ca-ES-EnricNeural", "ca-ES");
        addVoice("hr-HR-GabrijelaNeural", "hr-HR");
        addVoice("hr-HR-SreckoNeural", "hr-HR");
        addVoice("sk-SK-ViktoriaNeural", "sk-SK");
        addVoice("sk-SK-LukasNeural", "sk-SK");
        addVoice("sl-SI-PetraNeural", "sl-SI");
        addVoice("sl-SI-RokNeural", "sl-SI");
        addVoice("bg-BG-KalinaNeural", "bg-BG");
        addVoice("bg-BG-BorislavNeural", "bg-BG");
        addVoice("lt-LT-OnaNeural", "lt-LT");
        addVoice("lt-LT-LeonasNeural", "lt-LT");
        addVoice("lv-LV-EveritaNeural", "lv-LV");
        addVoice("lv-LV-NilsNeural", "lv-LV");
        addVoice("et-EE-AnuNeural", "et-EE");
        addVoice("et-EE-KertNeural", "et-EE");
        addVoice("is-IS-GudrunNeural", "is-IS");
        addVoice("is-IS-GunnarNeural", "is-IS");
        addVoice("ga-IE-OrlaNeural", "ga-IE");
        addVoice("ga-IE-ColmNeural", "ga-IE");
        addVoice("cy-GB-NiaNeural", "cy-GB");
        addVoice("cy-GB-AledNeural", "cy-GB");
        addVoice("mt-MT-GraceNeural", "mt-MT");
        addVoice("mt-MT-JosephNeural", "mt-MT");
        addVoice("ne-NP-HemkalaNeural", "ne-NP");
        addVoice("ne-NP-SagarNeural", "ne-NP");
        addVoice("si-LK-ThiliniNeural", "si-LK");
        addVoice("si-LK-SameeraNeural", "si-LK");
        addVoice("my-MM-NilarNeural", "my-MM");
        addVoice("my-MM-ThihaNeural", "my-MM");
        addVoice("km-KH-SreymomNeural", "km-KH");
        addVoice("km-KH-PisethNeural", "km-KH");
        addVoice("lo-LA-KeomanyNeural", "lo-LA");
        addVoice("lo-LA-ChanthavongNeural", "lo-LA");
        addVoice("ka-GE-EkaNeural", "ka-GE");
        addVoice("ka-GE-GiorgiNeural", "ka-GE");
        addVoice("hy-AM-AnahitNeural", "hy-AM");
        addVoice("hy-AM-HaykNeural", "hy-AM");
        addVoice("az-AZ-BanuNeural", "az-AZ");
        addVoice("az-AZ-BabekNeural", "az-AZ");
        addVoice("kk-KZ-AigulNeural", "kk-KZ");
        addVoice("kk-KZ-DauletNeural", "kk-KZ");
        addVoice("uz-UZ-MadinaNeural", "uz-UZ");
        addVoice("uz-UZ-SardorNeural", "uz-UZ");
        addVoice("fa-IR-DilaraNeural", "fa-IR");
        addVoice("fa-IR-FaridNeural", "fa-IR");
        addVoice("ps-AF-LatifaNeural", "ps-AF");
        addVoice("ps-AF-GulNawazNeural", "ps-AF");
        addVoice("sq-AL-AnilaNeural", "sq-AL");
        addVoice("sq-AL-IlirNeural", "sq-AL");
        addVoice("mk-MK-MarijaNeural", "mk-MK");
        addVoice("mk-MK-AleksandarNeural", "mk-MK");
        addVoice("bs-BA-VesnaNeural", "bs-BA");
        addVoice("bs-BA-GoranNeural", "bs-BA");
        addVoice("sr-RS-SophieNeural", "sr-RS");
        addVoice("sr-RS-NicholasNeural", "sr-RS");
        addVoice("eu-ES-AinhoaNeural", "eu-ES");
        addVoice("eu-ES-AnderNeural", "eu-ES");
        addVoice("gl-ES-SabelaNeural", "gl-ES");
        addVoice("gl-ES-RoiNeural", "gl-ES");
        addVoice("mn-MN-YesuiNeural", "mn-MN");
        addVoice("mn-MN-BataaNeural", "mn-MN");
        addVoice("jv-ID-SitiNeural", "jv-ID");
        addVoice("jv-ID-DimasNeural", "jv-ID");
        addVoice("su-ID-TutiNeural", "su-ID");
        addVoice("su-ID-JajangNeural", "su-ID");
        addVoice("so-SO-UbaxNeural", "so-SO");
        addVoice("so-SO-MuuseNeural", "so-SO");
        addVoice("zu-ZA-ThandoNeural", "zu-ZA");
        addVoice("zu-ZA-ThembaNeural", "zu-ZA");
        addVoice("or-IN-SubhasiniNeural", "or-IN");
        addVoice("or-IN-SukantNeural", "or-IN");
        // "yue-CN" yields the language key "yue", separate from "zh", so these tags never fall
        // back to a "zh" voice and "zh" never falls back to them.
        addVoice("yue-CN-XiaoMinNeural", "yue-CN");
        addVoice("yue-CN-YunSongNeural", "yue-CN");
        addVoice("wuu-CN-XiaotongNeural", "wuu-CN");
        addVoice("wuu-CN-YunzheNeural", "wuu-CN");
        // From here on each entry's language already has a default, so these entries add only
        // their own tags; "ar" stays on the "ar-SA" voice.
        addVoice("ar-AE-FatimaNeural", "ar-AE");
        addVoice("ar-AE-HamdanNeural", "ar-AE");
        addVoice("ar-IQ-RanaNeural", "ar-IQ");
        addVoice("ar-IQ-BasselNeural", "ar-IQ");
        addVoice("ar-JO-SanaNeural", "ar-JO");
        addVoice("ar-MA-MounaNeural", "ar-MA");
        addVoice("ar-TN-ReemNeural", "ar-TN");
        addVoice("sw-TZ-RehemaNeural", "sw-TZ");
        addVoice("sw-TZ-DaudiNeural", "sw-TZ");
        addVoice("ur-IN-GulNeural", "ur-IN");
        addVoice("ur-IN-SalmanNeural", "ur-IN");
        addVoice("ta-LK-SaranyaNeural", "ta-LK");
        addVoice("ta-LK-KumarNeural", "ta-LK");
        addVoice("de-AT-IngridNeural", "de-AT");
        addVoice("de-AT-JonasNeural", "de-AT");
        addVoice("de-CH-LeniNeural", "de-CH");
        addVoice("de-CH-JanNeural", "de-CH");
        addVoice("nl-BE-DenaNeural", "nl-BE");
        addVoice("nl-BE-ArnaudNeural", "nl-BE");
        addVoice("fr-BE-CharlineNeural", "fr-BE");
        addVoice("fr-BE-GerardNeural", "fr-BE");
        addVoice("fr-CH-ArianeNeural", "fr-CH");
        addVoice("fr-CH-FabriceNeural", "fr-CH");
        // Single-voice English variants: each tag resolves to its one voice while "en" keeps the
        // "en-US" default.
        addVoice("en-NZ-MollyNeural", "en-NZ");
        addVoice("en-IE-EmilyNeural", "en-IE");
        addVoice("en-CA-ClaraNeural", "en-CA");
        addVoice("en-KE-AsiliaNeural", "en-KE");
        addVoice("en-NG-EzinneNeural", "en-NG");
        // The first voice listed for a locale (and for its language) becomes the default.
        for (Object entry : entries) {
            VoiceEntry voiceEntry = (VoiceEntry) entry;
            String locale = voiceEntry.locale;
            String voiceName = voiceEntry.voiceName;
            // Everything before the first hyphen, e.g. "wuu-CN" gives "wuu".
            String language = locale.split("-")[0];
            HashMap hashMap = voiceByLocale;
            // Checking containsKey before put keeps the first voice; an unconditional put would
            // leave the last listed voice as the default, e.g. "en" would end on the "en-NG"
            // voice.
            if (!hashMap.containsKey(locale)) {
                hashMap.put(locale, voiceName);
            }
            if (!hashMap.containsKey(language)) {
                hashMap.put(language, voiceName);
            }
        }
    }

    /**
     * Only appends; an entry added after class initialization never reaches voiceByLocale, which
     * the static block builds once.
     */
    public static void addVoice(String voiceName, String locale) {
        entries.add(new VoiceEntry(voiceName, locale));
    }

    /**
     * Tries three keys in turn. "pt_BR": the exact key misses and "pt-BR" hits. "pt_AO": both
     * miss, and the result comes from "pt", the "pt-BR" voice listed first. An unknown language or
     * an empty string gives null.
     */
    public static String voiceForLocale(String locale) {
        HashMap hashMap = voiceByLocale;
        // A null locale gets past this lookup, since HashMap permits a null key and none is
        // stored, but then throws NullPointerException at replace.
        String exact = (String) hashMap.get(locale);
        if (exact != null) {
            return exact;
        }
        // Locale.toString-style tags use underscores ("en_US"), while the map stores hyphenated
        // tags.
        String normalized = (String) hashMap.get(locale.replace("_", "-"));
        if (normalized != null) {
            return normalized;
        }
        // Splitting on either separator reduces both "en_ZA" and "en-ZA" to "en"; case is not
        // normalized, so "EN-us" misses every step.
        return (String) hashMap.get(locale.split("[_-]")[0]);
    }

    /**
     * Pairs a voice name with the locale it serves; the map keys come from the locale, not the
     * name.
     */
    public static final class VoiceEntry {
        public final String voiceName;
        public final String locale;

        public VoiceEntry(String voiceName, String locale) {
            this.voiceName = voiceName;
            this.locale = locale;
        }
    }
}
