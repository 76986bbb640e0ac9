package com.mg.base;

import android.content.Context;

/**
 * Settings access with the key first; reads and writes the same store as MmkvUtils.
 */
public class PreferenceManager {
    private static PreferenceManager instance;
    private final MmkvUtils mmkvUtils;

    private PreferenceManager(Context context) {
        this.mmkvUtils = MmkvUtils.getInstance(context);
    }

    public static synchronized PreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceManager(context);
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

    public float getFloat(String key, float defaultValue) {
        return mmkvUtils.getFloat(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return mmkvUtils.getLong(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        mmkvUtils.putFloat(key, value);
    }

    public void putLong(String key, long value) {
        mmkvUtils.putLong(value, key);
    }
}
