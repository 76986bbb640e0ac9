package unnamed;

import android.content.Context;

/**
 * Builds the texts that name a language from its string resource.
 */
public final class LanguageNameAppender {

    /** Adds the resource's text and then separator to builder. */
    public static void append(Context context, int resId, StringBuilder builder, String separator) {
        builder.append(context.getString(resId)).append(separator);
    }

    /** builder's text followed by the resource's text and suffix. */
    public static String appendString(Context context, int resId, StringBuilder builder, String suffix) {
        return builder.append(context.getString(resId)).append(suffix).toString();
    }

    /** value between prefix and suffix, e.g. "bytes=1024-". */
    public static String surround(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
