/*
 * Reads and writes the smart-region detection options through PreferenceManager without keeping
 * cached copies: every getter reads the stored value or its default, and every setter writes
 * straight through. Sensitivity, kept in the range 0–4, drives two derived values:
 * getMergeThreshold maps it to a fixed threshold, and getMinConfidence shifts the stored
 * confidence up or down. getConfig bundles these into an immutable DetectionConfig, and
 * applyPreset or resetToDefaults write several keys at once.
 */
package com.mg.translation.intelligent;

import android.content.Context;

import com.mg.base.PreferenceManager;

public class SmartRegionSettings {
    private static final String LOG_TAG = "SmartRegionSettings";

    private static final String KEY_ENABLE = "smart_region_enable";
    private static final String KEY_AUTO_SELECT = "smart_region_auto_select";
    private static final String KEY_SENSITIVITY = "smart_region_sensitivity";
    private static final String KEY_MERGE_THRESHOLD = "smart_region_merge_threshold";
    private static final String KEY_MIN_CONFIDENCE = "smart_region_min_confidence";
    private static final String KEY_SHOW_INFO = "smart_region_show_info";
    private static final String KEY_ANIMATION = "smart_region_animation";
    private static final String KEY_VIBRATION = "smart_region_vibration";
    private static final String KEY_SMART_MERGE = "smart_region_smart_merge";
    private static final String KEY_MULTILANG = "smart_region_multilang";

    private static final boolean DEFAULT_AUTO_SELECT = false;
    private static final boolean DEFAULT_ENABLED = false;
    private static final int DEFAULT_SENSITIVITY = 2;
    private static final float DEFAULT_MERGE_THRESHOLD = 0.4f;
    private static final float DEFAULT_MIN_CONFIDENCE = 0.6f;
    private static final boolean DEFAULT_SHOW_INFO = true;
    private static final boolean DEFAULT_ANIMATION = true;
    private static final boolean DEFAULT_VIBRATION = true;
    private static final boolean DEFAULT_SMART_MERGE = true;
    private static final boolean DEFAULT_MULTILANG = true;

    public final PreferenceManager preferences;
    private final Context appContext;

    /**
     * Keeps the application context, so an Activity passed in is not retained here.
     */
    public SmartRegionSettings(Context context) {
        this.appContext = context.getApplicationContext();
        this.preferences = PreferenceManager.getInstance(appContext);
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLE, DEFAULT_ENABLED);
    }

    public void setEnabled(boolean enabled) {
        preferences.putBoolean(KEY_ENABLE, enabled);
    }

    public boolean isAutoSelectEnabled() {
        return preferences.getBoolean(KEY_AUTO_SELECT, DEFAULT_AUTO_SELECT);
    }

    public void setAutoSelectEnabled(boolean enabled) {
        preferences.putBoolean(KEY_AUTO_SELECT, enabled);
    }

    public int getSensitivity() {
        return preferences.getInt(KEY_SENSITIVITY, DEFAULT_SENSITIVITY);
    }

    /**
     * Clamps before storing: 7 is saved as 4 and -1 as 0, so values written by this setter stay in
     * 0–4.
     */
    public void setSensitivity(int sensitivity) {
        int validSensitivity = Math.max(0, Math.min(4, sensitivity));
        preferences.putInt(KEY_SENSITIVITY, validSensitivity);
    }

    /**
     * Derived from sensitivity alone: values 0 to 4 give 0.2, 0.3, 0.4, 0.5 and 0.6. The default
     * branch covers a stored value outside 0–4, which setSensitivity never writes.
     */
    public float getMergeThreshold() {
        int sensitivity = getSensitivity();
        switch (sensitivity) {
            case 0:
                return 0.2f;
            case 1:
                return 0.3f;
            case 2:
                return DEFAULT_MERGE_THRESHOLD;
            case 3:
                return 0.5f;
            case 4:
                return 0.6f;
            default:
                return DEFAULT_MERGE_THRESHOLD;
        }
    }

    /**
     * Adjusts the stored confidence by sensitivity, with caps: low sensitivity raises it and high
     * sensitivity lowers it. Example with the default 0.6: sensitivity 0 gives min(0.8, 0.9) =
     * 0.8, 1 gives 0.7, 3 gives 0.5 and 4 gives max(0.4, 0.2) = 0.4. These are float sums, so the
     * results are not exact decimals.
     */
    public float getMinConfidence() {
        int sensitivity = getSensitivity();
        float currentConfidence = preferences.getFloat(KEY_MIN_CONFIDENCE, DEFAULT_MIN_CONFIDENCE);
        
        switch (sensitivity) {
            case 0:
                // With a stored 0.8, the sum 1.0 is capped and 0.9 is returned.
                return Math.min(currentConfidence + 0.2f, 0.9f);
            case 1:
                return Math.min(currentConfidence + 0.1f, 0.8f);
            case 2:
                return currentConfidence;
            case 3:
                return Math.max(currentConfidence - 0.1f, 0.3f);
            case 4:
                return Math.max(currentConfidence - 0.2f, 0.2f);
            default:
                return currentConfidence;
        }
    }

    /**
     * Returns the stored value without the sensitivity shift that getMinConfidence applies.
     */
    public float getRawMinConfidence() {
        return preferences.getFloat(KEY_MIN_CONFIDENCE, DEFAULT_MIN_CONFIDENCE);
    }

    /**
     * Clamps to 0.1–1.0 before storing: 1.5 is saved as 1.0 and 0.05 as 0.1.
     */
    public void setMinConfidence(float confidence) {
        float validConfidence = Math.max(0.1f, Math.min(1.0f, confidence));
        preferences.putFloat(KEY_MIN_CONFIDENCE, validConfidence);
    }

    /**
     * Takes a snapshot at call time, so later preference changes do not reach a config already
     * built. Sensitivity is read separately by each derived getter.
     */
    public DetectionConfig getConfig() {
        return new DetectionConfig(getMergeThreshold(), getMinConfidence(), getSensitivity(),
                isSmartMergeEnabled(), isMultiLanguageEnabled());
    }

    /**
     * Each preset writes only the keys it lists and leaves the others as stored. The exception is
     * BALANCED, which resets every key that resetToDefaults covers, including turning the feature
     * off. A null preset throws NullPointerException at the switch.
     */
    public void applyPreset(PresetType presetType) {
        switch (presetType) {
            case CONSERVATIVE:
                setSensitivity(1);
                setMinConfidence(0.8f);
                setSmartMergeEnabled(false);
                setAutoSelectEnabled(false);
                break;
                
            case BALANCED:
                resetToDefaults();
                break;
                
            case AGGRESSIVE:
                setSensitivity(3);
                setMinConfidence(0.4f);
                setSmartMergeEnabled(true);
                setAutoSelectEnabled(true);
                break;
                
            // With sensitivity 4 and a stored 0.2, getMinConfidence returns max(0.0, 0.2) = 0.2
            // and getMergeThreshold returns 0.6.
            case MAXIMUM:
                setSensitivity(4);
                setMinConfidence(0.2f);
                setSmartMergeEnabled(true);
                setAutoSelectEnabled(false);
                break;
        }
    }

    public enum PresetType {
        CONSERVATIVE,
        BALANCED,
        AGGRESSIVE,
        MAXIMUM
    }

    /**
     * Immutable value object; every field is final and set only by the constructor.
     */
    public static class DetectionConfig {
        public final float mergeThreshold;
        public final float minConfidence;
        public final int sensitivity;
        public final boolean smartMergeEnabled;
        public final boolean multiLanguageEnabled;

        public DetectionConfig(float mergeThreshold, float minConfidence, int sensitivity,
                               boolean smartMergeEnabled, boolean multiLanguageEnabled) {
            this.mergeThreshold = mergeThreshold;
            this.minConfidence = minConfidence;
            this.sensitivity = sensitivity;
            this.smartMergeEnabled = smartMergeEnabled;
            this.multiLanguageEnabled = multiLanguageEnabled;
        }
        
        @Override
        public String toString() {
            // Prints multiLanguageEnabled under the label multiLanguageSupported.
            return "DetectionConfig{" +
                    "mergeThreshold=" + mergeThreshold +
                    ", minConfidence=" + minConfidence +
                    ", sensitivity=" + sensitivity +
                    ", smartMergeEnabled=" + smartMergeEnabled +
                    ", multiLanguageSupported=" + multiLanguageEnabled +
                    '}';
        }
    }

    public boolean isShowInfoEnabled() {
        return preferences.getBoolean(KEY_SHOW_INFO, DEFAULT_SHOW_INFO);
    }

    public void setShowInfoEnabled(boolean enabled) {
        preferences.putBoolean(KEY_SHOW_INFO, enabled);
    }

    public boolean isAnimationEnabled() {
        return preferences.getBoolean(KEY_ANIMATION, DEFAULT_ANIMATION);
    }

    public void setAnimationEnabled(boolean enabled) {
        preferences.putBoolean(KEY_ANIMATION, enabled);
    }

    public boolean isVibrationEnabled() {
        return preferences.getBoolean(KEY_VIBRATION, DEFAULT_VIBRATION);
    }

    public void setVibrationEnabled(boolean enabled) {
        preferences.putBoolean(KEY_VIBRATION, enabled);
    }

    public boolean isSmartMergeEnabled() {
        return preferences.getBoolean(KEY_SMART_MERGE, DEFAULT_SMART_MERGE);
    }

    public void setSmartMergeEnabled(boolean enabled) {
        preferences.putBoolean(KEY_SMART_MERGE, enabled);
    }

    public boolean isMultiLanguageEnabled() {
        return preferences.getBoolean(KEY_MULTILANG, DEFAULT_MULTILANG);
    }

    public void setMultiLanguageEnabled(boolean enabled) {
        preferences.putBoolean(KEY_MULTILANG, enabled);
    }

    /**
     * Writes every default explicitly rather than clearing keys, so the enabled and auto-select
     * flags end up false and a sensitivity of 2 with a confidence of 0.6 is stored.
     */
    public void resetToDefaults() {
        setEnabled(false);
        setAutoSelectEnabled(false);
        setSensitivity(DEFAULT_SENSITIVITY);
        setMinConfidence(DEFAULT_MIN_CONFIDENCE);
        setShowInfoEnabled(DEFAULT_SHOW_INFO);
        setAnimationEnabled(true);
        setVibrationEnabled(true);
        setSmartMergeEnabled(true);
        setMultiLanguageEnabled(true);
    }

}
