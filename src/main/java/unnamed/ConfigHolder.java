package unnamed;

/**
 * Holds the remote configuration text once it has been read; null until then. BasicApp reads it
 * at start only to load this class before any SDK is started.
 */
public final class ConfigHolder {
    public static volatile String value;
}
