package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/**
 * The form a language name is searched under: accents dropped and lower case, so typing
 * "francais" finds "Français".
 */
public final class SearchTextConverter {
    public static String convert(String text) {
        if (text == null) {
            return null;
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        // NFD splits "ç" into "c" and a combining mark; the marks go
        return decomposed.replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
    }
}
