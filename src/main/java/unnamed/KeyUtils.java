package unnamed;

/**
 * Builds the settings keys that carry a number, e.g. "engine_success_2".
 */
public final class KeyUtils {

    public static String buildKey(int id, String prefix) {
        return prefix + id;
    }
}
