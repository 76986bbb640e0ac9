/*
 * Engine entry for eSpeak NG that reports itself unavailable. Init sets the status to ERROR and
 * calls the callback at once, synthesize reports an error with code -1, stop does nothing, and
 * isLanguageSupported answers false for every tag. The static block runs once on class load and
 * assembles a set of voice codes plus a map from locale tags to those codes. Type, priority and
 * name are fixed constants, so callers comparing engines see the same values on every call.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class EspeakEngine extends TtsEngineBase {

    static {
        Set<String> supportedLangs = new HashSet<>();
        Map<String, String> codeMap = new HashMap<>();

        // The list holds two groups, and codes such as af, el, hi and zh occur in both.
        String[] codes = new String[]{
                "af", "an", "bg", "bs", "ca", "cs", "cy", "da", "de", "el",
                "en", "en-gb", "en-us", "eo", "es", "es-la", "et", "eu", "fa", "fi",
                "fr", "fr-be", "ga", "gd", "gn", "grc", "gu", "hi", "hr", "hu",
                "hy", "ia", "id", "is", "it", "jbo", "ka", "kl", "kn", "ko",
                "ku", "ky", "la", "lfn", "lt", "lv", "mk", "ml", "mr", "ms",
                "mt", "my", "nci", "ne", "nl", "no", "om", "or", "pa", "pap",
                "pl", "pt", "pt-br", "ro", "ru", "si", "sk", "sl", "sq", "sr",
                "sv", "sw", "ta", "te", "th", "tr", "uk", "ur", "vi", "zh",
                "zh-tw",
                "af", "am", "ar", "as", "az", "ba", "be", "bn", "bpy", "chr",
                "cmn", "cv", "el", "en-029", "en-au", "en-gb-scotland", "en-gb-x-gbclan",
                "en-gb-x-gbcwmd", "en-gb-x-rp", "en-ie", "en-in", "en-nz", "en-sc",
                "en-za", "eo", "es-419", "fa-latn", "gd", "gu", "hak", "haw", "he",
                "hi", "hr", "ht", "hu", "hy", "ia", "id", "io", "is", "ja",
                "kam", "kk", "kl", "kn", "kok", "ku", "ky", "la", "lb", "lfn","ln",
                "lt", "lv", "mai", "mi", "mk", "ml", "mn", "mr", "ms", "mt", "mto",
                "my", "myn", "nci", "ne", "nl", "nog", "no", "om", "or", "pa",
                "pap", "piqd", "pl", "pt", "pt-br", "py", "qdb", "qu", "quc", "qya",
                "ro", "ru", "ru-lv", "sd", "shn", "si", "sjn", "sk", "sl", "smj",
                "sq", "sr", "sv", "sw", "ta", "te", "th", "tk", "tn", "tr", "tt",
                "ug", "uk", "ur", "uz", "vi", "yue", "zh", "zh-tw"
        };

        // HashSet ignores repeated adds, so the duplicates above add no extra entries; lookups
        // against it are exact and case-sensitive.
        supportedLangs.addAll(Arrays.asList(codes));

        // Map Chinese locale tags to eSpeak voice codes
        codeMap.put("zh-CN", "zh");     // Simplified Chinese
        codeMap.put("zh-TW", "zh-tw");  // Traditional Chinese

        // Underscore forms of the Chinese tags
        codeMap.put("zh_CN", "zh");
        codeMap.put("zh_TW", "zh-tw");

        // Map en to existing en-us or en-gb
        codeMap.put("en-US", "en-us");
        // HashMap keys match exactly, so each tag needs both its hyphen and underscore spelling
        // with an upper-case region. A lowercase tag such as en-us has no entry here.
        codeMap.put("en-GB", "en-gb");
        codeMap.put("en_US", "en-us");
        codeMap.put("en_GB", "en-gb");

        // Map pt to existing pt-br
        codeMap.put("pt-BR", "pt-br");
        codeMap.put("pt_BR", "pt-br");

        // Map es to existing es-la
        codeMap.put("es-LA", "es-la");  // Latin American Spanish
        codeMap.put("es_LA", "es-la");

        // Map fr-BE to existing fr-be
        codeMap.put("fr-BE", "fr-be");  // Belgian French
        codeMap.put("fr_BE", "fr-be");
    }

    @Override
    public final EngineType.EngineKind getType() {
        return EngineType.EngineKind.ESPEAK;
    }

    @Override
    public final int getPriority() {
        return 4;
    }

    @Override
    public final boolean isLanguageSupported(String languageTag) {
        // Always reports no support
        return false;
    }

    @Override
    public final void init(Context context, CountdownCallback callback) {
        // The callback receives this engine right after the status is set, so a callback that
        // reads the status sees ERROR.
        status = EngineType.Status.ERROR;
        callback.onInitialized(this);
    }

    @Override
    public final void synthesize(String text, TtsConfig config, SpeechOptions options) {
        // Text, config and options are not read; every call produces the same error.
        notifyError(-1, null, "eSpeak NG not available");
    }

    @Override
    public final void stop() {
        // No-op
    }

    @Override
    public final String getName() {
        return "eSpeak NG";
    }
}
