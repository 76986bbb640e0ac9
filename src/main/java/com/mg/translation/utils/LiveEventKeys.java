package com.mg.translation.utils;

/**
 * Keys of the LiveEventBus events and settings the capture service and its views share.
 */
public class LiveEventKeys {
    public static final String FLOAT_SHOW_EVENT = "FLOAT_SHOW_EVENT";
    public static final String FLOAT_MODE_EVENT = "FLOAT_MODE_EVENT";
    public static final String CAPTURE_EVENT = "CAPTURE_EVENT";
    public static final String CAPTURE_STOP_EVENT = "CAPTURE_STOP_EVENT";
    public static final String ACCESSIBILITY_TIP_SHOWN = "ACCESSIBILITY_TIP_SHOWN";
    public static final String AUTO_FLOAT_STATE_KEY = "AUTO_FLOAT_STATE_KEY";
    public static final String AUTO_FLOAT_COUNT_KEY = "AUTO_FLOAT_COUNT_KEY";
    public static final String AREA_WIDTH_KEY = "AREA_WIDTH_KEY";
    public static final String AREA_HEIGHT_KEY = "AREA_HEIGHT_KEY";
}
