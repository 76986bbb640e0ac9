package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceStore
{

    /**
     * Double-checked locking with a volatile field, so other threads only ever see a fully built
     * store. Only the first caller's Context is kept; later calls ignore theirs.
     */
    public static PreferenceStore getInstance(Context ctx) {
        if(PreferenceStore.instance == null){
            synchronized(PreferenceStore.class){
                if(PreferenceStore.instance == null){
                    PreferenceStore store = new PreferenceStore();
                    if(store.context == null) {
                        store.context = ctx;
                    }
                    if(store.preferences == null){
                        store.preferences = PreferenceManager.getDefaultSharedPreferences(store.context);
                    }
                    PreferenceStore.instance = store;
                }
            }
        }
        return PreferenceStore.instance;
    }

    public final void putBoolean(String s, boolean b) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(s, b);
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        editor.apply();
    }

    public final boolean getBoolean(String s, boolean b) {
        return this.preferences.getBoolean(s, b);
    }

    public final int getInt(String s, int i) {
        return this.preferences.getInt(s, i);
    }

    public final long getLong(String s, long l) {
        return this.preferences.getLong(s, l);
    }

    public final float getFloat(String s, float f) {
        return this.preferences.getFloat(s, f);
    }

    public final String getString(String s, String defaultValue) {
        return this.preferences.getString(s, defaultValue);
    }

    public final void putString(String s, String value) {
        this.preferences.edit().putString(s, value).apply();
    }

    public final void putFloat(String s, float f) {
        this.preferences.edit().putFloat(s, f).apply();
    }

    /**
     * putInt, saveInt and putLong take the value before the key, as PreferenceStore2 does.
     */
    public final void putInt(int i, String s) {
        this.preferences.edit().putInt(s, i).apply();
    }

    public final void saveInt(int i, String s) {
        putInt(i, s);
    }

    public final void putLong(long l, String s) {
        this.preferences.edit().putLong(s, l).apply();
    }

    public static volatile PreferenceStore instance;
    public SharedPreferences preferences;
    public Context context;

}
