package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The SharedPreferences that PreferenceStore2 falls back to while MMKV is not open. They are the
 * app's default preferences, the file PreferenceStore writes too, so a value stored through either
 * store is read back through the other.
 */
public final class SharedPrefsHolder {
    public static volatile SharedPrefsHolder instance;
    public final SharedPreferences prefs;

    public SharedPrefsHolder(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Only the first caller's context is used; later calls get the same holder.
     */
    public static SharedPrefsHolder get(Context context) {
        if (instance == null) {
            synchronized (SharedPrefsHolder.class) {
                if (instance == null) {
                    instance = new SharedPrefsHolder(context);
                }
            }
        }
        return instance;
    }
}
