package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mg.base.MmkvUtils;
import com.mg.base.PreferenceUtils;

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
                        // The app's one "shipin" store, so direct edits reach MmkvUtils' and
                        // PreferenceStore2's readers: MMKV (a SharedPreferences) when it opens, else
                        // the file they fall back to.
                        MmkvUtils mmkv = MmkvUtils.getInstance(store.context);
                        store.preferences = mmkv.mmkv != null ? mmkv.mmkv : PreferenceUtils.getInstance(store.context).preferences;
                    }
                    PreferenceStore.instance = store;
                }
            }
        }
        return PreferenceStore.instance;
    }

    public final void putBoolean(String s, boolean b) {
        MmkvUtils.getInstance(context).putBoolean(s, b);
    }

    public final boolean getBoolean(String s, boolean b) {
        return MmkvUtils.getInstance(context).getBoolean(s, b);
    }

    public final int getInt(String s, int i) {
        return MmkvUtils.getInstance(context).getInt(s, i);
    }

    public final long getLong(String s, long l) {
        return MmkvUtils.getInstance(context).getLong(s, l);
    }

    public final float getFloat(String s, float f) {
        return MmkvUtils.getInstance(context).getFloat(s, f);
    }

    public final String getString(String s, String defaultValue) {
        return MmkvUtils.getInstance(context).getString(s, defaultValue);
    }

    public final void putString(String s, String value) {
        MmkvUtils.getInstance(context).putString(s, value);
    }

    public final void putFloat(String s, float f) {
        MmkvUtils.getInstance(context).putFloat(s, f);
    }

    /**
     * putInt, saveInt and putLong take the value before the key, as PreferenceStore2 does. The
     * strings, numbers, booleans and their puts are the app's MMKV store ("shipin", MmkvUtils and
     * PreferenceStore2), where the language pickers and the settings switches write them.
     */
    public final void putInt(int i, String s) {
        MmkvUtils.getInstance(context).putInt(i, s);
    }

    public final void saveInt(int i, String s) {
        putInt(i, s);
    }

    public final void putLong(long l, String s) {
        MmkvUtils.getInstance(context).putLong(l, s);
    }

    public static volatile PreferenceStore instance;
    public SharedPreferences preferences;
    public Context context;

}
