package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Small static helpers R8 merged into one class: message building and file checks.
 */
public final class MessageBuilder2 {

    private MessageBuilder2() {
    }

    /**
     * Appends the string resource and then the separator, e.g. "Expires:".
     */
    public static StringBuilder appendResString(Context context, int resId, StringBuilder builder, String separator) {
        builder.append(context.getString(resId));
        builder.append(separator);
        return builder;
    }

    /**
     * prefix + first + middle + second + suffix, e.g. "toIndex (5) is greater than size (3).".
     */
    public static String concatFields(int first, String prefix, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /**
     * True when path names an existing file or folder; empty paths are false.
     */
    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Same check as fileExists, under the name the Kotlin callers use.
     */
    public static boolean exists(String path) {
        return fileExists(path);
    }
}
