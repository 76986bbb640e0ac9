package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Settings of the SDK's file log: a is the size in chars of each of the file tracer's two buffers.
 */
public final class d2a {
    public static final int a = 8192;

    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yy.MM.dd.HH:mm:ss.SSS", Locale.US);

    public static String levelName(int level) {
        switch (level) {
            case ur8.DEBUG:
                return "D";
            case ur8.VERBOSE:
                return "V";
            case ur8.INFO:
                return "I";
            case ur8.WARN:
                return "W";
            case ur8.ERROR:
                return "E";
            default:
                return "A";
        }
    }
}
