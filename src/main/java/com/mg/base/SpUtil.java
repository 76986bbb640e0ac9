package com.mg.base;

import android.content.Context;

/**
 * Settings access with the key first; reads and writes the same store as MmkvUtils.
 */
public class SpUtil {
    private static SpUtil instance;
    private final MmkvUtils mmkvUtils;

    private SpUtil(Context context) {
        this.mmkvUtils = MmkvUtils.getInstance(context);
    }

    public static synchronized SpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtil(context);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkvUtils.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return mmkvUtils.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return mmkvUtils.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mmkvUtils.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        mmkvUtils.putInt(value, key);
    }

    public boolean getBoolean(String key) {
        return mmkvUtils.getBoolean(key, false);
    }

    public int getInt(String key) {
        return mmkvUtils.getInt(key, 0);
    }

    public void putString(String key, String value) {
        mmkvUtils.putString(key, value);
    }
}
