package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SharedPreferences that PreferenceStore2 falls back to while MMKV is not open: the "shipin"
 * file MmkvUtils (and through it PreferenceStore) falls back to, as both
 * stand for the one "shipin" MMKV store; a value stored through either is read back through the
 * other.
 */
public final class SharedPrefsHolder {
    public static volatile SharedPrefsHolder instance;
    public final SharedPreferences prefs;

    public SharedPrefsHolder(Context context) {
        this.prefs = context.getSharedPreferences("shipin", Context.MODE_PRIVATE);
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
