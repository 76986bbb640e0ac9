/*
 * Keeps one untyped storage object that serves two separate roles. getBuffer treats it as a direct
 * ByteBuffer and hands out consecutive slices of it, replacing it with a larger one when too
 * little remains. getLanguages treats it as a list of LanguageVO entries that is built on the
 * first call. A holder can serve only one of these roles. For buffers, storage must already hold a
 * ByteBuffer before the first getBuffer call, because no method here creates the first one.
 */
package unnamed;

import com.mg.translation.language.LanguageVO;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Serves as a BufferProvider through getBuffer. getLanguages works on the same field, so one
 * instance should be used either for buffers or for languages.
 */
public final class LanguageBufferHolder implements BufferProvider {
    /**
     * Holds either a ByteBuffer (buffer role) or an ArrayList of LanguageVO (language role), and
     * each method casts it to its own type. Mixing roles on one holder therefore throws
     * ClassCastException. getLanguages accepts null and builds the list, but getBuffer fails on
     * null with a NullPointerException.
     */
    public Object storage;
    
    /**
     * Class-wide reference to one holder; neither getBuffer nor getLanguages reads it.
     */
    public static LanguageBufferHolder instance;
    
    /**
     * Returns a slice of the given size from the held direct buffer.
     *
     * <p>When too little remains, the held buffer is replaced by a new one of at least twice its
     * capacity. The returned buffer's limit is the given size, and the position of the holder is
     * advanced past it.
     *
     * @param size The size of the requested buffer in bytes.
     */
    @Override
    public ByteBuffer getBuffer(int size) {
        // Negative sizes are rejected before any state changes, so storage and its position stay
        // untouched. A size of zero is allowed: it yields a slice with limit 0 and leaves the
        // position where it was.
        if (size < 0) throw new IllegalArgumentException("negative buffer size");
        // The buffer grows only when the request does not fit in the bytes between position and
        // limit. A request that fits exactly (remaining == size) reuses the current buffer.
        if (((ByteBuffer) storage).remaining() < size) {
            // The replacement is a fresh direct buffer at position 0 with capacity max(size, 2 ×
            // old capacity). For example, old capacity 100 at position 80 with size 30 leaves only
            // 20 remaining, so a 200-byte buffer is made. Bytes left in the old buffer are
            // abandoned, while slices already handed out keep their own view of its memory. If
            // doubling a capacity above Integer.MAX_VALUE / 2 overflows to a negative int,
            // Math.max falls back to size.
            storage = ByteBuffer.allocateDirect(Math.max(size, ((ByteBuffer) storage).capacity() * 2));
        }

        // The slice must be taken before the position advances, because it starts at the holder's
        // current position. It has its own position 0, a capacity covering all remaining bytes,
        // and shared content, so writes through it land in the held buffer.
        ByteBuffer result = ((ByteBuffer) storage).slice();
        ((ByteBuffer) storage).position(((ByteBuffer) storage).position() + size);
        // Limiting the slice to size keeps each caller inside its own region, so consecutive
        // slices never overlap. In the example above, the new 200-byte buffer yields a slice with
        // limit 30, and the holder moves to position 30.
        result.limit(size);
        // The caller gets the slice, never the held buffer itself. The next call continues from
        // the advanced position; for example, a following request of 50 bytes starts at byte 30
        // and moves the holder to 80.
        return result;
    }

    /**
     * Builds the list on the first call while storage is null. Later calls return that same
     * ArrayList instance, so changes a caller makes to it are seen by every later caller. If
     * storage holds a ByteBuffer, the cast in the null check throws ClassCastException.
     */
    public ArrayList getLanguages() {
        // Initialize language list if needed
        if ((ArrayList) storage == null) {
            // The empty list is stored before it is filled, and entries are appended in the fixed
            // order below, which is the order callers receive. Each entry pairs a name string, a
            // StringResources value and a language code, all taken exactly as written. For
            // example, Chinese is split into zh-CN and zh-TW, and Hebrew, Indonesian and Yiddish
            // use the older codes iw, in and ji, so any lookup by code must use these exact
            // strings.
            storage = new ArrayList<>();
            
            // Add languages with their respective string resources and ISO codes
            ((ArrayList) storage).add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
            ((ArrayList) storage).add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            ((ArrayList) storage).add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            ((ArrayList) storage).add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            ((ArrayList) storage).add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            ((ArrayList) storage).add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            ((ArrayList) storage).add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
            ((ArrayList) storage).add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            ((ArrayList) storage).add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
            ((ArrayList) storage).add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
            ((ArrayList) storage).add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            ((ArrayList) storage).add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
            ((ArrayList) storage).add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
            ((ArrayList) storage).add(new LanguageVO("Kashmiri", StringResources.language_Kashmiri, "ks"));
            ((ArrayList) storage).add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            ((ArrayList) storage).add(new LanguageVO("Dogri", StringResources.language_Dogri, "doi"));
            ((ArrayList) storage).add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
            ((ArrayList) storage).add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "nb"));
            ((ArrayList) storage).add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            ((ArrayList) storage).add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            ((ArrayList) storage).add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            ((ArrayList) storage).add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            ((ArrayList) storage).add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            ((ArrayList) storage).add(new LanguageVO("English", StringResources.language_English, "en"));
            ((ArrayList) storage).add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            ((ArrayList) storage).add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            ((ArrayList) storage).add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            ((ArrayList) storage).add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
            ((ArrayList) storage).add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            ((ArrayList) storage).add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            ((ArrayList) storage).add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
            ((ArrayList) storage).add(new LanguageVO("Meiteilon", StringResources.language_Meiteilon, "mni"));
            ((ArrayList) storage).add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
            ((ArrayList) storage).add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
            ((ArrayList) storage).add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            ((ArrayList) storage).add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            ((ArrayList) storage).add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "iw"));
            ((ArrayList) storage).add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            ((ArrayList) storage).add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
            ((ArrayList) storage).add(new LanguageVO("French", StringResources.language_French, "fr"));
            ((ArrayList) storage).add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            ((ArrayList) storage).add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
            ((ArrayList) storage).add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            ((ArrayList) storage).add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            ((ArrayList) storage).add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
            ((ArrayList) storage).add(new LanguageVO("German", StringResources.language_German, "de"));
            ((ArrayList) storage).add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
            ((ArrayList) storage).add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            ((ArrayList) storage).add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            ((ArrayList) storage).add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            ((ArrayList) storage).add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            ((ArrayList) storage).add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            ((ArrayList) storage).add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            ((ArrayList) storage).add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            ((ArrayList) storage).add(new LanguageVO("Filipino", StringResources.language_Filipino, "fil"));
            ((ArrayList) storage).add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            ((ArrayList) storage).add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            ((ArrayList) storage).add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            ((ArrayList) storage).add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            ((ArrayList) storage).add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
            ((ArrayList) storage).add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
            ((ArrayList) storage).add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
            ((ArrayList) storage).add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
            ((ArrayList) storage).add(new LanguageVO("Konkani", StringResources.language_Konkani, "kok"));
            ((ArrayList) storage).add(new LanguageVO("Javanese", StringResources.language_Javanese, "jv"));
            ((ArrayList) storage).add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            ((ArrayList) storage).add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "in"));
            ((ArrayList) storage).add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            ((ArrayList) storage).add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            ((ArrayList) storage).add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
            ((ArrayList) storage).add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
            ((ArrayList) storage).add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
            ((ArrayList) storage).add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            ((ArrayList) storage).add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
            ((ArrayList) storage).add(new LanguageVO("Lower_Sorbian", StringResources.language_Lower_Sorbian, "dsb"));
            ((ArrayList) storage).add(new LanguageVO("Songhai", StringResources.language_Songhai, "khq"));
            ((ArrayList) storage).add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
            ((ArrayList) storage).add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "ji"));
            ((ArrayList) storage).add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
            ((ArrayList) storage).add(new LanguageVO("Fulani", StringResources.language_Fulani, "ff"));
            ((ArrayList) storage).add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
            ((ArrayList) storage).add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
            ((ArrayList) storage).add(new LanguageVO("Wolof", StringResources.language_Wolof, "wo"));
            ((ArrayList) storage).add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
            ((ArrayList) storage).add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
            ((ArrayList) storage).add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
            ((ArrayList) storage).add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
            ((ArrayList) storage).add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
            ((ArrayList) storage).add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
            ((ArrayList) storage).add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
            ((ArrayList) storage).add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
            ((ArrayList) storage).add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
            ((ArrayList) storage).add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
            ((ArrayList) storage).add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
            ((ArrayList) storage).add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
            ((ArrayList) storage).add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
            ((ArrayList) storage).add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
            ((ArrayList) storage).add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
            ((ArrayList) storage).add(new LanguageVO("Greenlandic", StringResources.language_Greenlandic, "kl"));
            ((ArrayList) storage).add(new LanguageVO("Cherokee", StringResources.language_Cherokee, "chr"));
            ((ArrayList) storage).add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
            ((ArrayList) storage).add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
            ((ArrayList) storage).add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
            ((ArrayList) storage).add(new LanguageVO("Friuli", StringResources.language_Friuli, "fur"));
            ((ArrayList) storage).add(new LanguageVO("Oromo", StringResources.language_Oromo, "om"));
            ((ArrayList) storage).add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            ((ArrayList) storage).add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
            ((ArrayList) storage).add(new LanguageVO("Sardinian", StringResources.language_Sardinian, "sc"));
            ((ArrayList) storage).add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
            ((ArrayList) storage).add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            ((ArrayList) storage).add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            ((ArrayList) storage).add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
            ((ArrayList) storage).add(new LanguageVO("Faroese", StringResources.language_Faroese, "fo"));
            ((ArrayList) storage).add(new LanguageVO("Mauritian_Creole", StringResources.language_Mauritian_Creole, "mfe"));
            ((ArrayList) storage).add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            ((ArrayList) storage).add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
            ((ArrayList) storage).add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            ((ArrayList) storage).add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
            ((ArrayList) storage).add(new LanguageVO("Romansh", StringResources.language_Romansh, "rm"));
            ((ArrayList) storage).add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            ((ArrayList) storage).add(new LanguageVO("Sango", StringResources.language_Sango, "sg"));
            ((ArrayList) storage).add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
            ((ArrayList) storage).add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
            ((ArrayList) storage).add(new LanguageVO("Ossetian", StringResources.language_Ossetian, "os"));
            ((ArrayList) storage).add(new LanguageVO("Bumba", StringResources.language_Bumba, "bem"));
            ((ArrayList) storage).add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
            ((ArrayList) storage).add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            ((ArrayList) storage).add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
            ((ArrayList) storage).add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
            ((ArrayList) storage).add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
            ((ArrayList) storage).add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            ((ArrayList) storage).add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
        }
        // Returns the stored list itself, with no copy made, whether it was built just now or on
        // an earlier call.
        return (ArrayList) storage;
    }
}
