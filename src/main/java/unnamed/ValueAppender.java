package unnamed;

import java.time.temporal.Temporal;

/**
 * Appends a value to a StringBuilder only for a fixed set of types.
 */
public final class ValueAppender {

    // Looked up by name so that both stay null where java.sql is unavailable
    public static final Class<?> timeClass;
    public static final Class<?> dateClass;

    static {
        Class<?> time = null;
        try {
            time = Class.forName("java.sql.Time");
        } catch (ClassNotFoundException ignored) {
        }
        timeClass = time;
        Class<?> date = null;
        try {
            date = Class.forName("java.sql.Date");
        } catch (ClassNotFoundException ignored) {
        }
        dateClass = date;
    }

    /**
     * Returns true after appending, or false with sb unchanged when the type is not handled.
     */
    public static boolean appendValue(Object val, StringBuilder sb) {
        // A null value takes this branch, where the cast succeeds and StringBuilder appends the
        // four characters "null".
        if (val == null || val instanceof String) {
            String str = (String) val;
            sb.append(str);
        } else if (val instanceof StringAppender) {
            // This is checked before CharSequence, so a value that is both is written through
            // appendTo.
            final StringAppender other = (StringAppender) val;
            other.appendTo(sb);
        } else if (val instanceof CharSequence) {
            sb.append((CharSequence) val);
        } else if (val instanceof Integer) {
            sb.append((int) val);
        } else if (val instanceof Long) {
            sb.append((long) val);
        } else if (val instanceof Double) {
            sb.append((double) val);
        } else if (val instanceof Character) {
            sb.append((char) val);
        } else if (val instanceof Boolean) {
            sb.append((boolean) val);
        } else if (val instanceof Byte) {
            sb.append((byte) val);
        } else if (val instanceof Float) {
            sb.append((float) val);
        } else if (val instanceof Short) {
            sb.append((short) val);
        } else if ((timeClass != null && timeClass.isAssignableFrom(val.getClass()))
                || (dateClass != null && dateClass.isAssignableFrom(val.getClass()))
                || (val instanceof Temporal)) {
            sb.append(val);
        } else {
            // Not a supported appender type.
            return false;
        }
        return true;
    }

    /**
     * Cuts the builder down to the given length and releases spare capacity
     * when its capacity is larger than that length.
     *
     * @param maxSize the length to keep
     * @param sb      the string builder to query and trim
     */
    public static void trimBuilder(int maxSize, StringBuilder sb) {
        if (sb != null) {
            // Capacity, not length, is compared, and when the length is below maxSize, setLength
            // pads with '\0' up to maxSize.
            if (sb.capacity() > maxSize) {
                sb.setLength(maxSize);
                sb.trimToSize();
            }
        }
    }
}
