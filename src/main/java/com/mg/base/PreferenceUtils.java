package com.mg.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app. Reads and writes go through MmkvUtils, so a value set here is
 * the one MmkvUtils reads; preferences is the SharedPreferences file MmkvUtils falls back to when
 * MMKV cannot be opened.
 */
public class PreferenceUtils {
    private static PreferenceUtils instance;
    public final SharedPreferences preferences;
    private final Context context;

    private PreferenceUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences("shipin", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtils(context);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return MmkvUtils.getInstance(context).getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return MmkvUtils.getInstance(context).getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return MmkvUtils.getInstance(context).getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return MmkvUtils.getInstance(context).getBoolean(key, defaultValue);
    }

    /** Stores the value under its own type; null (or a String) is stored as a String. */
    public void setPrefrence(String key, Object value) {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
        if (value instanceof Integer) {
            mmkvUtils.putInt((Integer) value, key);
        } else if (value instanceof Long) {
            mmkvUtils.putLong((Long) value, key);
        } else if (value instanceof Boolean) {
            mmkvUtils.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            mmkvUtils.putFloat(key, (Float) value);
        } else {
            mmkvUtils.putString(key, value == null ? null : value.toString());
        }
    }
}
