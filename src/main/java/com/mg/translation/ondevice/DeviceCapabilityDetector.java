/*
 * Defines device tiers and formats a megabyte count for display, switching to one-decimal
 * gigabytes at 1024 MB and above.
 */
package com.mg.translation.ondevice;

/**
 * Device capability detection for on-device LLM.
 */
public class DeviceCapabilityDetector {

    public enum DeviceTier {
        HIGH,
        MEDIUM,
        LOW
    }

    public static String formatBytes(long mb) {
        if (mb >= 1024) {
            return String.format("%.1f GB", mb / 1024.0);
        }
        return mb + " MB";
    }
}
