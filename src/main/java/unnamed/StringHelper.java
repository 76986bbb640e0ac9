package unnamed;

import android.content.Context;

/**
 * String building shared by the app: messages that end with a value, and label builders that
 * callers go on appending to.
 */
public final class StringHelper {

    /** The message followed by the value, e.g. "... is invalid. Received: " + tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }

    /** A builder holding first then second, for callers that append more. */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** Appends the string resource and then the separator to builder. */
    public static StringBuilder appendString(Context context, int resId, StringBuilder builder, String separator) {
        return builder.append(context.getString(resId)).append(separator);
    }
}
