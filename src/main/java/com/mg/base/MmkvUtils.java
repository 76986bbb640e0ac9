/*
 * Lazily builds one shared store that opens the MMKV instance with ID "shipin" and routes typed
 * reads and writes to it. If MMKV could not be opened even after initializing it, every getter and
 * setter falls back to the SharedPreferences held by PreferenceUtils for the stored context.
 * getInstance must run before any accessor is used.
 */
package com.mg.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVConfig;

public class MmkvUtils {

    /**
     * Null when opening MMKV failed twice; that null is what sends each accessor to the
     * SharedPreferences path.
     */
    public MMKV mmkv;
    public Context context;
    /**
     * Assigned only by getInstance, after the store has been opened or given up on.
     */
    public static MmkvUtils instance;

    /**
     * Only the first call builds the instance, so the context from that call is the one used for
     * MMKV initialization and for the preference fallback; later contexts are ignored.
     */
    public static MmkvUtils getInstance(Context context) {
        if (instance == null) {
            MmkvUtils utils = new MmkvUtils();
            utils.context = context;
            MMKV mmkv;
            try {
                mmkv = MMKV.mmkvWithID("shipin", new MMKVConfig());
            } catch (Throwable e) {
                // If the first open throws, MMKV.initialize is called with the stored context and the open
                // is tried once more; a second failure leaves mmkv null.
                try {
                    Looper.getMainLooper();
                    Looper.myLooper();
                    MMKV.initialize(utils.context);
                    mmkv = MMKV.mmkvWithID("shipin", new MMKVConfig());
                } catch (Throwable e1) {
                    mmkv = null;
                }
            }
            utils.mmkv = mmkv;
            instance = utils;
        }

        return instance;
    }

    /**
     * Each getter reads the field once into a local, then asks whichever store is active;
     * defaultValue comes back when the key is absent there.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        MMKV mmkv = this.mmkv;
        return mmkv != null ? mmkv.decodeBool(key, defaultValue) : PreferenceUtils.getInstance(this.context).preferences.getBoolean(key, defaultValue);
    }

    public final float getFloat(String key, float defaultValue) {
        MMKV mmkv = this.mmkv;
        return mmkv != null ? mmkv.decodeFloat(key, defaultValue) : PreferenceUtils.getInstance(this.context).preferences.getFloat(key, defaultValue);
    }

    public final int getInt(String key, int defaultValue) {
        MMKV mmkv = this.mmkv;
        return mmkv != null ? mmkv.decodeInt(key, defaultValue) : PreferenceUtils.getInstance(this.context).preferences.getInt(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue) {
        MMKV mmkv = this.mmkv;
        return mmkv != null ? mmkv.decodeLong(key, defaultValue) : PreferenceUtils.getInstance(this.context).preferences.getLong(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        MMKV mmkv = this.mmkv;
        return mmkv != null ? mmkv.decodeString(key, defaultValue) : PreferenceUtils.getInstance(this.context).preferences.getString(key, defaultValue);
    }

    /**
     * putInt and putLong take the value before the key, unlike the other setters. The fallback
     * path uses commit(), which writes synchronously on the calling thread.
     */
    public final void putInt(int value, String key) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            mmkv.encode(key, value);
        } else {
            SharedPreferences.Editor editor = PreferenceUtils.getInstance(this.context).preferences.edit();
            editor.putInt(key, value);
            editor.commit();
        }

    }

    public final void putLong(long value, String key) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            mmkv.encode(key, value);
        } else {
            SharedPreferences.Editor editor = PreferenceUtils.getInstance(this.context).preferences.edit();
            editor.putLong(key, value);
            editor.commit();
        }

    }


    public final void putFloat(String key, float value) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            mmkv.encode(key, value);
        } else {
            SharedPreferences.Editor editor = PreferenceUtils.getInstance(this.context).preferences.edit();
            editor.putFloat(key, value);
            editor.commit();
        }

    }


    /**
     * A value written while MMKV is active lives only in MMKV, and a fallback write only in
     * SharedPreferences; the two stores are never synchronized.
     */
    public final void putString(String key, String value) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            mmkv.encode(key, value);
        } else {
            SharedPreferences.Editor editor = PreferenceUtils.getInstance(this.context).preferences.edit();
            editor.putString(key, value);
            editor.commit();
        }

    }


    public final void putBoolean(String key, boolean value) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            mmkv.encode(key, value);
        } else {
            SharedPreferences.Editor editor = PreferenceUtils.getInstance(context).preferences.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }

    }
}
