package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.material.color.MaterialColors;

import java.util.Locale;

/**
 * Small static helpers R8 merged into one class: Material's colour helpers used by the elevation
 * overlay, and the native-name label shown under a language (e.g. "日本語" for "ja").
 */
public final class ColorUtils3 {

    private ColorUtils3() {
    }

    /**
     * The colour the theme gives the attribute, or null when the theme does not set it.
     */
    public static Integer resolveColor(int attr, Context context) {
        return MaterialColors.getColorOrNull(context, attr);
    }

    /**
     * overlay laid over base with the given opacity fraction (0 keeps base).
     */
    public static int blend(float fraction, int base, int overlay) {
        return MaterialColors.layer(base, overlay, fraction);
    }

    /**
     * The language's name in that language, first letter upper-cased; "Auto" stays "Auto".
     * Takes a language key as the pickers store it ("Spanish" gives "Español") or a code, which
     * may use '-' or '_' ("zh-CN", "pt_BR"). An empty code gives "".
     */
    public static String toSourceLabel(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if ("Auto".equals(code)) {
            return code;
        }
        Locale locale = Locale.forLanguageTag(code.replace('_', '-'));
        for (Locale named : Locale.getAvailableLocales()) {
            if (named.getCountry().isEmpty() && code.equals(named.getDisplayLanguage(Locale.ENGLISH))) {
                locale = named;
                break;
            }
        }
        String name = locale.getDisplayName(locale);
        // Unknown codes give an empty name; the code itself is shown then.
        if (TextUtils.isEmpty(name)) {
            return code;
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
