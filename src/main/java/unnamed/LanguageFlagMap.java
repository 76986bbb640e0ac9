/*
 * Resolves a language name to the drawable id of a flag icon. One shared instance, built lazily by
 * getInstance with double-checked locking, fills a HashMap from exact name keys to drawables in
 * its constructor; getFlagForLanguage then trims the name and looks it up. Many names share one
 * drawable, a null name yields the auto flag, and a name not found yields the default flag.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public final class LanguageFlagMap {

    /**
     * These hold the same drawables that getFlagForLanguage returns for a name not in the map
     * (flag_default) and for a null name (flag_auto).
     */
    public static final int defaultFlag = R.drawable.flag_default;
    public static final int autoFlag = R.drawable.flag_auto;

    /**
     * Filled only in the constructor; keys are case-sensitive language names, values are drawable
     * ids. Several keys point to one drawable, so the map cannot be inverted to find a single
     * language per flag.
     */
    public final HashMap<String, Integer> flagsByLanguage;

    /**
     * Volatile so that a thread seeing a non-null instance also sees the map its constructor
     * filled; without it a reader could get the reference before the puts are visible.
     */
    public static volatile LanguageFlagMap instance;

    /**
     * Returns the shared instance, creating it on the first call; the outer null check skips the
     * lock on every later call.
     */
    @NonNull
    public static LanguageFlagMap getInstance() {
        if (instance == null) {
            synchronized (LanguageFlagMap.class) {
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first one inside builds the instance, and the second finds it and
                // reuses it.
                if (instance == null) {
                    instance = new LanguageFlagMap();
                }
            }
        }
        return instance;
    }

    public LanguageFlagMap() {
        // Capacity 400 rounds up to a 512-slot table with a 0.75 load factor, giving a resize
        // threshold of 384; the puts below number fewer than that, so the table never grows while
        // it is filled.
        flagsByLanguage = new HashMap<>(400);
        // The key Auto also maps to flag_auto, so the name Auto and a null name show the same
        // icon.
        flagsByLanguage.put("Auto", R.drawable.flag_auto);
        // Chinese and Cantonese share flag_china, while Traditional_Chinese gets flag_taiwan; keys
        // for variants of one language are independent and may pick different drawables.
        flagsByLanguage.put("Chinese", R.drawable.flag_china);
        flagsByLanguage.put("Traditional_Chinese", R.drawable.flag_taiwan);
        flagsByLanguage.put("Cantonese", R.drawable.flag_china);
        flagsByLanguage.put("English", R.drawable.flag_usa);
        flagsByLanguage.put("Japanese", R.drawable.flag_japan);
        flagsByLanguage.put("Korean", R.drawable.flag_korea);
        flagsByLanguage.put("French", R.drawable.flag_france);
        // A region suffix makes a separate key with its own value: French gives flag_france but
        // French_Canada gives flag_canada.
        flagsByLanguage.put("French_Canada", R.drawable.flag_canada);
        flagsByLanguage.put("German", R.drawable.flag_germany);
        flagsByLanguage.put("Spanish", R.drawable.flag_spain);
        flagsByLanguage.put("Italian", R.drawable.flag_italy);
        flagsByLanguage.put("Portuguese", R.drawable.flag_portugal);
        flagsByLanguage.put("Portuguese_Brazil", R.drawable.flag_brazil);
        flagsByLanguage.put("Portuguese_Brazil", R.drawable.flag_brazil);
        // Portuguese_Portugal and plain Portuguese both give flag_portugal, while
        // Portuguese_Brazil gives flag_brazil.
        flagsByLanguage.put("Portuguese_Portugal", R.drawable.flag_portugal);
        flagsByLanguage.put("Russian", R.drawable.flag_russia);
        // flag_arabic is shared by many keys; it is reused below for Syriac, Kabyle and regional
        // keys such as Algerian_Arabic and Arabic_Oman.
        flagsByLanguage.put("Arabic", R.drawable.flag_arabic);
        flagsByLanguage.put("Swedish", R.drawable.flag_sweden);
        flagsByLanguage.put("Norwegian", R.drawable.flag_norway);
        flagsByLanguage.put("Danish", R.drawable.flag_denmark);
        flagsByLanguage.put("Finnish", R.drawable.flag_finland);
        flagsByLanguage.put("Icelandic", R.drawable.flag_iceland);
        // A language without a drawable of its own borrows another country's: Faroese resolves to
        // flag_denmark, as Greenlandic and Kalaallisut do further down.
        flagsByLanguage.put("Faroese", R.drawable.flag_denmark);
        flagsByLanguage.put("Polish", R.drawable.flag_poland);
        flagsByLanguage.put("Czech", R.drawable.flag_czech);
        flagsByLanguage.put("Romanian", R.drawable.flag_romania);
        flagsByLanguage.put("Hungarian", R.drawable.flag_hungary);
        flagsByLanguage.put("Bulgaria", R.drawable.flag_bulgaria);
        flagsByLanguage.put("Ukrainian", R.drawable.flag_ukraine);
        flagsByLanguage.put("Slovak", R.drawable.flag_slovakia);
        flagsByLanguage.put("Slovenian", R.drawable.flag_slovenia);
        flagsByLanguage.put("Croatian", R.drawable.flag_croatia);
        flagsByLanguage.put("Serbian", R.drawable.flag_serbia);
        flagsByLanguage.put("Bosnian", R.drawable.flag_bosnia);
        flagsByLanguage.put("Albanian", R.drawable.flag_albania);
        flagsByLanguage.put("Macedonian", R.drawable.flag_macedonia);
        flagsByLanguage.put("Montenegrin", R.drawable.flag_montenegro);
        flagsByLanguage.put("Latvian", R.drawable.flag_latvia);
        flagsByLanguage.put("Lithuanian", R.drawable.flag_lithuania);
        flagsByLanguage.put("Estonian", R.drawable.flag_estonia);
        flagsByLanguage.put("Belarusian", R.drawable.flag_belarus);
        flagsByLanguage.put("Dutch", R.drawable.flag_dutch);
        flagsByLanguage.put("Greek", R.drawable.flag_greece);
        flagsByLanguage.put("Turkish", R.drawable.flag_turkey);
        // Catalan, Basque and Galician have their own drawables, whereas Aragonese and Asturian
        // fall back to flag_spain, so giving a language its own drawable means changing only that
        // key's value.
        flagsByLanguage.put("Catalan", R.drawable.flag_catalonia);
        flagsByLanguage.put("Basque", R.drawable.flag_basque);
        flagsByLanguage.put("Galician", R.drawable.flag_galicia);
        flagsByLanguage.put("Aragonese", R.drawable.flag_spain);
        flagsByLanguage.put("Aragorn", R.drawable.flag_spain);
        flagsByLanguage.put("Asturian", R.drawable.flag_spain);
        // Occitan, Corsican and Breton all resolve to flag_france, and Walloon, like Frisian and
        // Limburgish below, to flag_dutch.
        flagsByLanguage.put("Occitan", R.drawable.flag_france);
        flagsByLanguage.put("Corsican", R.drawable.flag_france);
        flagsByLanguage.put("Breton", R.drawable.flag_france);
        flagsByLanguage.put("Walloon", R.drawable.flag_dutch);
        flagsByLanguage.put("Luxembourgish", R.drawable.flag_luxembourg);
        flagsByLanguage.put("Maltese", R.drawable.flag_malta);
        flagsByLanguage.put("irish", R.drawable.flag_ireland);
        flagsByLanguage.put("Welsh", R.drawable.flag_wales);
        // Alternate names of one language are separate keys because lookup is exact:
        // Scottish_Gaelic and Gaelic, and Manx and Manks, each need their own entry to be found.
        flagsByLanguage.put("Scottish_Gaelic", R.drawable.flag_scotland);
        flagsByLanguage.put("Gaelic", R.drawable.flag_scotland);
        flagsByLanguage.put("Manx", R.drawable.flag_uk);
        flagsByLanguage.put("Manks", R.drawable.flag_uk);
        flagsByLanguage.put("Cornish", R.drawable.flag_uk);
        flagsByLanguage.put("Scots", R.drawable.flag_scotland);
        flagsByLanguage.put("Frisian", R.drawable.flag_dutch);
        flagsByLanguage.put("Western_Frisian", R.drawable.flag_dutch);
        flagsByLanguage.put("Limburgish", R.drawable.flag_dutch);
        flagsByLanguage.put("Limburgan", R.drawable.flag_dutch);
        // Every key from Sardinian through Friulian resolves to flag_italy; a name listed under
        // two spellings, as Friuli and Friulian, gets the same drawable under both.
        flagsByLanguage.put("Sardinian", R.drawable.flag_italy);
        flagsByLanguage.put("Sicilian", R.drawable.flag_italy);
        flagsByLanguage.put("Neapolitan", R.drawable.flag_italy);
        flagsByLanguage.put("Venetian", R.drawable.flag_italy);
        flagsByLanguage.put("Ligurian", R.drawable.flag_italy);
        flagsByLanguage.put("Lombard", R.drawable.flag_italy);
        flagsByLanguage.put("Friuli", R.drawable.flag_italy);
        flagsByLanguage.put("Friulian", R.drawable.flag_italy);
        // Bavarian and both Sorbian keys use flag_germany, while Silesian and Kashubian use
        // flag_poland and Romansh uses flag_switzerland.
        flagsByLanguage.put("Bavarian", R.drawable.flag_germany);
        flagsByLanguage.put("Highland_Sorbian", R.drawable.flag_germany);
        flagsByLanguage.put("Lower_Sorbian", R.drawable.flag_germany);
        flagsByLanguage.put("Silesian", R.drawable.flag_poland);
        flagsByLanguage.put("Kashubian", R.drawable.flag_poland);
        flagsByLanguage.put("Romansh", R.drawable.flag_switzerland);
        flagsByLanguage.put("Greenlandic", R.drawable.flag_denmark);
        flagsByLanguage.put("Kalaallisut", R.drawable.flag_denmark);
        flagsByLanguage.put("Latgalian", R.drawable.flag_latvia);
        flagsByLanguage.put("Latjalai", R.drawable.flag_latvia);
        // Persian and Iranian share flag_iran, Dari and Pashto share flag_afghanistan, and the
        // three Kurdish keys all point to flag_kurdistan.
        flagsByLanguage.put("Hebrew", R.drawable.flag_israel);
        flagsByLanguage.put("Persian", R.drawable.flag_iran);
        flagsByLanguage.put("Iranian", R.drawable.flag_iran);
        flagsByLanguage.put("Dari", R.drawable.flag_afghanistan);
        flagsByLanguage.put("Pashto", R.drawable.flag_afghanistan);
        flagsByLanguage.put("Kurdish", R.drawable.flag_kurdistan);
        flagsByLanguage.put("Kurdish_Sorani", R.drawable.flag_kurdistan);
        flagsByLanguage.put("Sorani", R.drawable.flag_kurdistan);
        flagsByLanguage.put("Zazaqi", R.drawable.flag_turkey);
        flagsByLanguage.put("Syriac", R.drawable.flag_arabic);
        flagsByLanguage.put("Algerian_Arabic", R.drawable.flag_arabic);
        flagsByLanguage.put("Tunisian_Arabic", R.drawable.flag_arabic);
        flagsByLanguage.put("Arabic_Oman", R.drawable.flag_arabic);
        flagsByLanguage.put("Arabic_Yemen", R.drawable.flag_arabic);
        // Abkhaz and Abkhazian resolve to flag_georgia like Georgian, while Ossetian, Chechen,
        // Ingush and Avar use flag_russia.
        flagsByLanguage.put("Georgian", R.drawable.flag_georgia);
        flagsByLanguage.put("Armenian", R.drawable.flag_armenia);
        flagsByLanguage.put("Azerbaijani", R.drawable.flag_azerbaijan);
        flagsByLanguage.put("Abkhaz", R.drawable.flag_georgia);
        flagsByLanguage.put("Abkhazian", R.drawable.flag_georgia);
        flagsByLanguage.put("Ossetian", R.drawable.flag_russia);
        flagsByLanguage.put("Chechen", R.drawable.flag_russia);
        flagsByLanguage.put("Ingush", R.drawable.flag_russia);
        flagsByLanguage.put("Avar", R.drawable.flag_russia);
        // Kazakh, Uzbek, Turkmen, Kyrgyz and Tajik each get their own country drawable, while
        // Uyghur uses flag_china.
        flagsByLanguage.put("Kazakh", R.drawable.flag_kazakhstan);
        flagsByLanguage.put("Uzbek", R.drawable.flag_uzbekistan);
        flagsByLanguage.put("Turkmen", R.drawable.flag_turkmenistan);
        flagsByLanguage.put("Kyrgyz", R.drawable.flag_kyrgyzstan);
        flagsByLanguage.put("Tajik", R.drawable.flag_tajikistan);
        flagsByLanguage.put("Uyghur", R.drawable.flag_china);
        // Every key from Tatar through Tuvan resolves to flag_russia, so
        // getFlagForLanguage("Sakha") and getFlagForLanguage("Komi") return the same id.
        flagsByLanguage.put("Tatar", R.drawable.flag_russia);
        flagsByLanguage.put("Bashkir", R.drawable.flag_russia);
        flagsByLanguage.put("Chuvash", R.drawable.flag_russia);
        flagsByLanguage.put("Buryat", R.drawable.flag_russia);
        flagsByLanguage.put("Komi", R.drawable.flag_russia);
        flagsByLanguage.put("Udmurt", R.drawable.flag_russia);
        flagsByLanguage.put("Mari", R.drawable.flag_russia);
        flagsByLanguage.put("Hill_Mari", R.drawable.flag_russia);
        flagsByLanguage.put("Meadow_Mari", R.drawable.flag_russia);
        flagsByLanguage.put("Sakha", R.drawable.flag_russia);
        flagsByLanguage.put("Tuvan", R.drawable.flag_russia);
        // Crimean_Tatar, its _Latin variant and Rusynian share flag_ukraine; here the script
        // suffix adds a key but keeps the base language's drawable.
        flagsByLanguage.put("Crimean_Tatar", R.drawable.flag_ukraine);
        flagsByLanguage.put("Crimean_Tatar_Latin", R.drawable.flag_ukraine);
        flagsByLanguage.put("Rusynian", R.drawable.flag_ukraine);
        // Each key from Hindi through Sanskrit resolves to flag_india, including the two spellings
        // Bhojpuri and Bhojpur.
        flagsByLanguage.put("Hindi", R.drawable.flag_india);
        flagsByLanguage.put("Tamil", R.drawable.flag_india);
        flagsByLanguage.put("Telugu", R.drawable.flag_india);
        flagsByLanguage.put("Marathi", R.drawable.flag_india);
        flagsByLanguage.put("Gujarati", R.drawable.flag_india);
        flagsByLanguage.put("Kannada", R.drawable.flag_india);
        flagsByLanguage.put("Malayalam", R.drawable.flag_india);
        flagsByLanguage.put("Punjabi", R.drawable.flag_india);
        flagsByLanguage.put("Oriya", R.drawable.flag_india);
        flagsByLanguage.put("Assamese", R.drawable.flag_india);
        flagsByLanguage.put("Bhojpuri", R.drawable.flag_india);
        flagsByLanguage.put("Bhojpur", R.drawable.flag_india);
        flagsByLanguage.put("Maithili", R.drawable.flag_india);
        flagsByLanguage.put("Dogri", R.drawable.flag_india);
        flagsByLanguage.put("Konkani", R.drawable.flag_india);
        flagsByLanguage.put("Kashmiri", R.drawable.flag_india);
        flagsByLanguage.put("Santali", R.drawable.flag_india);
        flagsByLanguage.put("Santali_Latin", R.drawable.flag_india);
        flagsByLanguage.put("Meiteilon", R.drawable.flag_india);
        flagsByLanguage.put("Mizo", R.drawable.flag_india);
        flagsByLanguage.put("Bodo", R.drawable.flag_india);
        flagsByLanguage.put("Awadhi", R.drawable.flag_india);
        flagsByLanguage.put("Marwari", R.drawable.flag_india);
        flagsByLanguage.put("Tulu", R.drawable.flag_india);
        flagsByLanguage.put("Manipuri_Bengali", R.drawable.flag_india);
        flagsByLanguage.put("Angika", R.drawable.flag_india);
        flagsByLanguage.put("Khasi", R.drawable.flag_india);
        flagsByLanguage.put("Kokborok", R.drawable.flag_india);
        flagsByLanguage.put("Sanskrit", R.drawable.flag_india);
        flagsByLanguage.put("Urdu", R.drawable.flag_pakistan);
        // A script suffix can change the result: Punjabi gives flag_india but Punjabi_Arabic and
        // Punjabi_Shahmukhi give flag_pakistan, while Malay_Arabic and Malay_Jawi below keep
        // Malay's flag_malaysia.
        flagsByLanguage.put("Punjabi_Arabic", R.drawable.flag_pakistan);
        flagsByLanguage.put("Punjabi_Shahmukhi", R.drawable.flag_pakistan);
        flagsByLanguage.put("Sindhi", R.drawable.flag_pakistan);
        flagsByLanguage.put("Baluchi", R.drawable.flag_pakistan);
        // Bengali uses flag_bangladesh rather than flag_india, and Newari shares flag_nepal with
        // Nepali.
        flagsByLanguage.put("Bengali", R.drawable.flag_bangladesh);
        flagsByLanguage.put("Nepali", R.drawable.flag_nepal);
        flagsByLanguage.put("Sinhala", R.drawable.flag_srilanka);
        flagsByLanguage.put("Dhivehi", R.drawable.flag_maldives);
        flagsByLanguage.put("Dzongkha", R.drawable.flag_bhutan);
        flagsByLanguage.put("Newari", R.drawable.flag_nepal);
        // Thai, Vietnamese, Indonesian, Malay, Burmese, Khmer and Lao each get one country
        // drawable; Filipino and Tagalog share flag_philippines.
        flagsByLanguage.put("Thai", R.drawable.flag_thailand);
        flagsByLanguage.put("Vietnamese", R.drawable.flag_vietnam);
        flagsByLanguage.put("Indonesian", R.drawable.flag_indonesia);
        flagsByLanguage.put("Malay", R.drawable.flag_malaysia);
        flagsByLanguage.put("Malay_Arabic", R.drawable.flag_malaysia);
        flagsByLanguage.put("Malay_Jawi", R.drawable.flag_malaysia);
        flagsByLanguage.put("Filipino", R.drawable.flag_philippines);
        flagsByLanguage.put("Tagalog", R.drawable.flag_philippines);
        flagsByLanguage.put("Burmese", R.drawable.flag_myanmar);
        flagsByLanguage.put("Khmer", R.drawable.flag_cambodia);
        flagsByLanguage.put("Lao", R.drawable.flag_laos);
        // Every key from Javanese through Makassar resolves to flag_indonesia; Makasar and
        // Makassar are two spellings with separate entries.
        flagsByLanguage.put("Javanese", R.drawable.flag_indonesia);
        flagsByLanguage.put("Sundanese", R.drawable.flag_indonesia);
        flagsByLanguage.put("Balinese", R.drawable.flag_indonesia);
        flagsByLanguage.put("Aceh", R.drawable.flag_indonesia);
        flagsByLanguage.put("Acehnese", R.drawable.flag_indonesia);
        flagsByLanguage.put("Minangkabau", R.drawable.flag_indonesia);
        flagsByLanguage.put("Batak_Toba", R.drawable.flag_indonesia);
        flagsByLanguage.put("Batak_Karo", R.drawable.flag_indonesia);
        flagsByLanguage.put("Batak_Simalungun", R.drawable.flag_indonesia);
        flagsByLanguage.put("Betawi", R.drawable.flag_indonesia);
        flagsByLanguage.put("Madurese", R.drawable.flag_indonesia);
        flagsByLanguage.put("Makasar", R.drawable.flag_indonesia);
        flagsByLanguage.put("Makassar", R.drawable.flag_indonesia);
        // Every key from Cebuano through Waray uses flag_philippines, and Hiligaynon is also
        // reachable as Hiliganun.
        flagsByLanguage.put("Cebuano", R.drawable.flag_philippines);
        flagsByLanguage.put("Ilocano", R.drawable.flag_philippines);
        flagsByLanguage.put("Hiligaynon", R.drawable.flag_philippines);
        flagsByLanguage.put("Hiliganun", R.drawable.flag_philippines);
        flagsByLanguage.put("Pampanga", R.drawable.flag_philippines);
        flagsByLanguage.put("Pangasinan", R.drawable.flag_philippines);
        flagsByLanguage.put("Kapampangan", R.drawable.flag_philippines);
        flagsByLanguage.put("Bikol", R.drawable.flag_philippines);
        flagsByLanguage.put("Waray", R.drawable.flag_philippines);
        // Shan, Jingpo, Hakha_Chin and Hakachin use flag_myanmar; Iban, Hmong and Cham borrow
        // flag_malaysia, flag_laos and flag_vietnam.
        flagsByLanguage.put("Shan", R.drawable.flag_myanmar);
        flagsByLanguage.put("Jingpo", R.drawable.flag_myanmar);
        flagsByLanguage.put("Hakha_Chin", R.drawable.flag_myanmar);
        flagsByLanguage.put("Hakachin", R.drawable.flag_myanmar);
        flagsByLanguage.put("Iban", R.drawable.flag_malaysia);
        flagsByLanguage.put("Hmong", R.drawable.flag_laos);
        flagsByLanguage.put("Cham", R.drawable.flag_vietnam);
        // Tetum and Teton are two keys for flag_timorleste.
        flagsByLanguage.put("Tetum", R.drawable.flag_timorleste);
        flagsByLanguage.put("Teton", R.drawable.flag_timorleste);
        // Tibetan and Zhuang reuse flag_china, so only Mongolian here has a drawable of its own.
        flagsByLanguage.put("Mongolian", R.drawable.flag_mongolia);
        flagsByLanguage.put("Tibetan", R.drawable.flag_china);
        flagsByLanguage.put("Zhuang", R.drawable.flag_china);
        // Samoan, Tongan and Fijian have their own drawables; Bislama and Tok_Pisin reuse
        // flag_fiji, Tahitian uses flag_france, and Hawaiian, Chamorro, Chuukese and Marshallese
        // use flag_usa.
        flagsByLanguage.put("Maori", R.drawable.flag_newzealand);
        flagsByLanguage.put("Hawaiian", R.drawable.flag_usa);
        flagsByLanguage.put("Samoan", R.drawable.flag_samoa);
        flagsByLanguage.put("Tongan", R.drawable.flag_tonga);
        flagsByLanguage.put("Fijian", R.drawable.flag_fiji);
        flagsByLanguage.put("Tahitian", R.drawable.flag_france);
        flagsByLanguage.put("Bislama", R.drawable.flag_fiji);
        flagsByLanguage.put("Tok_Pisin", R.drawable.flag_fiji);
        flagsByLanguage.put("Chamorro", R.drawable.flag_usa);
        flagsByLanguage.put("Chuukese", R.drawable.flag_usa);
        flagsByLanguage.put("Marshallese", R.drawable.flag_usa);
        // Swahili uses flag_kenya, every key from Hausa through Tiv uses flag_nigeria, and Akan
        // through Adangme use flag_ghana.
        flagsByLanguage.put("Swahili", R.drawable.flag_kenya);
        flagsByLanguage.put("Hausa", R.drawable.flag_nigeria);
        flagsByLanguage.put("Yoruba", R.drawable.flag_nigeria);
        flagsByLanguage.put("Igbo", R.drawable.flag_nigeria);
        flagsByLanguage.put("Fulani", R.drawable.flag_nigeria);
        flagsByLanguage.put("Fula", R.drawable.flag_nigeria);
        flagsByLanguage.put("Kanuri", R.drawable.flag_nigeria);
        flagsByLanguage.put("Tiv", R.drawable.flag_nigeria);
        flagsByLanguage.put("Akan", R.drawable.flag_ghana);
        flagsByLanguage.put("Twi", R.drawable.flag_ghana);
        flagsByLanguage.put("Ga", R.drawable.flag_ghana);
        flagsByLanguage.put("Ewe", R.drawable.flag_ghana);
        flagsByLanguage.put("Adangme", R.drawable.flag_ghana);
        // Wolof uses flag_senegal; Bambara, Songhai, Dyula, Nko and Susu use flag_mali; Krio,
        // Mende, Fon and Bassa use flag_nigeria; Baoule uses flag_ghana.
        flagsByLanguage.put("Wolof", R.drawable.flag_senegal);
        flagsByLanguage.put("Bambara", R.drawable.flag_mali);
        flagsByLanguage.put("Songhai", R.drawable.flag_mali);
        flagsByLanguage.put("Krio", R.drawable.flag_nigeria);
        flagsByLanguage.put("Mende", R.drawable.flag_nigeria);
        flagsByLanguage.put("Baoule", R.drawable.flag_ghana);
        flagsByLanguage.put("Dyula", R.drawable.flag_mali);
        flagsByLanguage.put("Fon", R.drawable.flag_nigeria);
        flagsByLanguage.put("Bassa", R.drawable.flag_nigeria);
        flagsByLanguage.put("Nko", R.drawable.flag_mali);
        flagsByLanguage.put("Susu", R.drawable.flag_mali);
        // Every key from Lingala through Zande resolves to flag_congo; Congo and Kongo are both
        // keys.
        flagsByLanguage.put("Lingala", R.drawable.flag_congo);
        flagsByLanguage.put("Congo", R.drawable.flag_congo);
        flagsByLanguage.put("Kongo", R.drawable.flag_congo);
        flagsByLanguage.put("Kituba", R.drawable.flag_congo);
        flagsByLanguage.put("Sango", R.drawable.flag_congo);
        flagsByLanguage.put("Luba_Kasai", R.drawable.flag_congo);
        flagsByLanguage.put("Zande", R.drawable.flag_congo);
        // Amharic, Oromo and Tigrinya share flag_ethiopia, as do Dinka, Nuer, Nuer_Ethiopia, Afar,
        // Saho and Biling below, while Somali uses flag_somalia.
        flagsByLanguage.put("Amharic", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Oromo", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Tigrinya", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Somali", R.drawable.flag_somalia);
        // Luganda and the keys from Acholi through Nyankole use flag_uganda; Kirundi and Rundi are
        // two keys for flag_burundi, and Luo uses flag_kenya.
        flagsByLanguage.put("Luganda", R.drawable.flag_uganda);
        flagsByLanguage.put("Kinyarwanda", R.drawable.flag_rwanda);
        flagsByLanguage.put("Kirundi", R.drawable.flag_burundi);
        flagsByLanguage.put("Rundi", R.drawable.flag_burundi);
        flagsByLanguage.put("Luo", R.drawable.flag_kenya);
        flagsByLanguage.put("Acholi", R.drawable.flag_uganda);
        flagsByLanguage.put("Alur", R.drawable.flag_uganda);
        flagsByLanguage.put("Chiga", R.drawable.flag_uganda);
        flagsByLanguage.put("Kiga", R.drawable.flag_uganda);
        flagsByLanguage.put("Nyankole", R.drawable.flag_uganda);
        flagsByLanguage.put("Dinka", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Nuer", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Nuer_Ethiopia", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Afar", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Saho", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Biling", R.drawable.flag_ethiopia);
        // Every key from Afrikaans through Southern_Ndebele resolves to flag_southafrica, so
        // Afrikaans_Namibia, unlike French_Canada, keeps its base language's drawable.
        flagsByLanguage.put("Afrikaans", R.drawable.flag_southafrica);
        flagsByLanguage.put("Afrikaans_Namibia", R.drawable.flag_southafrica);
        flagsByLanguage.put("Zulu", R.drawable.flag_southafrica);
        flagsByLanguage.put("Xhosa", R.drawable.flag_southafrica);
        flagsByLanguage.put("Southern_Sotho", R.drawable.flag_southafrica);
        flagsByLanguage.put("Northern_Sotho", R.drawable.flag_southafrica);
        flagsByLanguage.put("Sepedi", R.drawable.flag_southafrica);
        flagsByLanguage.put("Tswana", R.drawable.flag_southafrica);
        flagsByLanguage.put("Swati", R.drawable.flag_southafrica);
        flagsByLanguage.put("Tsonga", R.drawable.flag_southafrica);
        flagsByLanguage.put("Tsunga", R.drawable.flag_southafrica);
        flagsByLanguage.put("Venda", R.drawable.flag_southafrica);
        flagsByLanguage.put("South_Ndebele", R.drawable.flag_southafrica);
        flagsByLanguage.put("Southern_Ndebele", R.drawable.flag_southafrica);
        // Shona and Ndau share flag_zimbabwe, Chichewa, Nyanja and Tumbuka share flag_malawi, and
        // Bemba and Bumba both give flag_zambia.
        flagsByLanguage.put("Shona", R.drawable.flag_zimbabwe);
        flagsByLanguage.put("Ndau", R.drawable.flag_zimbabwe);
        flagsByLanguage.put("Chichewa", R.drawable.flag_malawi);
        flagsByLanguage.put("Nyanja", R.drawable.flag_malawi);
        flagsByLanguage.put("Tumbuka", R.drawable.flag_malawi);
        flagsByLanguage.put("Malagasy", R.drawable.flag_madagascar);
        flagsByLanguage.put("Bemba", R.drawable.flag_zambia);
        flagsByLanguage.put("Bumba", R.drawable.flag_zambia);
        flagsByLanguage.put("Makhuwa", R.drawable.flag_kenya);
        flagsByLanguage.put("Dombe", R.drawable.flag_kenya);
        // Berber and both Tamazight keys use flag_morocco, while Kabyle uses flag_arabic.
        flagsByLanguage.put("Berber", R.drawable.flag_morocco);
        flagsByLanguage.put("Tamazight", R.drawable.flag_morocco);
        flagsByLanguage.put("Tamazight_Latin", R.drawable.flag_morocco);
        flagsByLanguage.put("Kabyle", R.drawable.flag_arabic);
        flagsByLanguage.put("Aghem", R.drawable.flag_nigeria);
        flagsByLanguage.put("Bulu", R.drawable.flag_nigeria);
        flagsByLanguage.put("Pangwa", R.drawable.flag_kenya);
        // Each of these keys gets one country drawable; Nahuatl, Eastern_Huasteca_Nahuatl,
        // Yucatec_Maya and Zapotec share flag_mexico, and Mam, Kekchi and Qeqchi share
        // flag_guatemala.
        flagsByLanguage.put("Haitian", R.drawable.flag_haiti);
        flagsByLanguage.put("Jamaican_Patois", R.drawable.flag_jamaica);
        flagsByLanguage.put("Papiamento", R.drawable.flag_curacao);
        flagsByLanguage.put("Guarani", R.drawable.flag_paraguay);
        flagsByLanguage.put("Quechua", R.drawable.flag_peru);
        flagsByLanguage.put("Aymara", R.drawable.flag_bolivia);
        flagsByLanguage.put("Nahuatl", R.drawable.flag_mexico);
        flagsByLanguage.put("Eastern_Huasteca_Nahuatl", R.drawable.flag_mexico);
        flagsByLanguage.put("Yucatec_Maya", R.drawable.flag_mexico);
        flagsByLanguage.put("Zapotec", R.drawable.flag_mexico);
        flagsByLanguage.put("Mam", R.drawable.flag_guatemala);
        flagsByLanguage.put("Kekchi", R.drawable.flag_guatemala);
        flagsByLanguage.put("Qeqchi", R.drawable.flag_guatemala);
        flagsByLanguage.put("Hunsrik", R.drawable.flag_brazil);
        // Cherokee through Caddo use flag_usa, and the Ojibwa, Ojibwe and Inuktitut spellings,
        // including Inuktut_Latin, use flag_canada.
        flagsByLanguage.put("Cherokee", R.drawable.flag_usa);
        flagsByLanguage.put("Navajo", R.drawable.flag_usa);
        flagsByLanguage.put("Creek", R.drawable.flag_usa);
        flagsByLanguage.put("Hupa", R.drawable.flag_usa);
        flagsByLanguage.put("Caddo", R.drawable.flag_usa);
        flagsByLanguage.put("Ojibwa", R.drawable.flag_canada);
        flagsByLanguage.put("Ojibwe", R.drawable.flag_canada);
        flagsByLanguage.put("Inuktitut", R.drawable.flag_canada);
        flagsByLanguage.put("Inuktut", R.drawable.flag_canada);
        flagsByLanguage.put("Inuktut_Latin", R.drawable.flag_canada);
        // Northern_Sami and Sami both use flag_norway, and both Creole keys use flag_france.
        flagsByLanguage.put("Northern_Sami", R.drawable.flag_norway);
        flagsByLanguage.put("Sami", R.drawable.flag_norway);
        flagsByLanguage.put("Mauritian_Creole", R.drawable.flag_france);
        flagsByLanguage.put("Seychellois_Creole", R.drawable.flag_france);
        // Esperanto, Inter, Ido and Logical_language share flag_esperanto; Klingon uses flag_usa
        // instead.
        flagsByLanguage.put("Esperanto", R.drawable.flag_esperanto);
        flagsByLanguage.put("Inter", R.drawable.flag_esperanto);
        flagsByLanguage.put("Ido", R.drawable.flag_esperanto);
        flagsByLanguage.put("Logical_language", R.drawable.flag_esperanto);
        flagsByLanguage.put("Klingon", R.drawable.flag_usa);
        // Latin and Ancient_Greek reuse flag_italy and flag_greece, and Yiddish shares flag_israel
        // with Hebrew.
        flagsByLanguage.put("Latin", R.drawable.flag_italy);
        flagsByLanguage.put("Ancient_Greek", R.drawable.flag_greece);
        flagsByLanguage.put("Yiddish", R.drawable.flag_israel);
        // Romani and Romany are two spellings mapped to the same flag_romani drawable.
        flagsByLanguage.put("Romani", R.drawable.flag_romani);
        flagsByLanguage.put("Romany", R.drawable.flag_romani);
    }

    /**
     * Looks up the flag for a language name: null gives flag_auto, the trimmed name is matched
     * exactly, case included, and a miss gives flag_default. For example "  Japanese " trims to
     * Japanese and returns flag_japan, whereas "japanese" finds no key and returns flag_default.
     */
    @DrawableRes
    public final int getFlagForLanguage(@Nullable String language) {
        // Checked first because trim on null would throw a NullPointerException; null maps to
        // flag_auto, the same drawable as the key Auto.
        if (language == null) {
            return R.drawable.flag_auto;
        }else {
            // Trimming only strips leading and trailing whitespace; inner spaces stay, so "French
            // Canada" does not match the key French_Canada.
            String trimmedLanguage = language.trim();
            // The map holds no null values, so getOrDefault always yields a drawable id and the
            // result unboxes without a NullPointerException.
            return flagsByLanguage.getOrDefault(trimmedLanguage, R.drawable.flag_default);
        }
    }

}
