package unnamed;

/**
 * A key-value store of settings. putInt and putLong take the value before the key.
 */
public interface ConfigStore {
    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    float getFloat(String key, float defaultValue);

    String getString(String key, String defaultValue);

    void putFloat(String key, float value);

    void putInt(int value, String key);

    void putLong(long value, String key);

    void putString(String key, String value);
}
