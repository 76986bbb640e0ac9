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

    public static volatile PreferenceStore instance;
    public SharedPreferences preferences;
    public Context context;

}
