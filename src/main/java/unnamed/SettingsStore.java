package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Float-ball and service settings (key_float_alpha, key_float_size, FLOAT_KEY_CLICK_VALUE, ...).
 * They live in PreferenceStore's preferences (the app's "shipin" store), so the settings screens
 * and the service read the same values.
 */
public final class SettingsStore {
    public static volatile SettingsStore instance;
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        this.prefs = PreferenceStore.getInstance(context).preferences;
    }

    /**
     * Only the first caller's context is used; later calls get the same store.
     */
    public static SettingsStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public final int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
