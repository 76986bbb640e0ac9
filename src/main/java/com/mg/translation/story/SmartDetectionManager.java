/*
 * Holds two listener references set through their setters and declares the detection states plus
 * empty listener and info types; nothing in the class reads the stored listeners.
 */
package com.mg.translation.story;

public class SmartDetectionManager {
    public OnDetectionStateChangeListener stateChangeListener;
    public OnScreenChangeDetectedListener screenChangeListener;

    public void setOnDetectionStateChangeListener(OnDetectionStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void setOnScreenChangeDetectedListener(OnScreenChangeDetectedListener listener) {
        this.screenChangeListener = listener;
    }

    public interface OnDetectionStateChangeListener {
    }

    public interface OnScreenChangeDetectedListener {
    }

    /**
     * Only declared here; no code in this class moves between these states.
     */
    public enum DetectionState {
        IDLE,
        WAITING,
        MONITORING,
        TRANSLATING,
        PAUSED,
        ERROR
    }

    public static class SupportInfo {
    }

    public static class DetectionStats {
    }
}
