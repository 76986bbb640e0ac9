package com.mg.translation.utils;

/**
 * Keys the translation module shares: LiveEventBus channels and preference names. The values are
 * the literal keys other observers and PreferenceStore readers in the tree already use.
 */
public final class CommParams {
    /** Posted with the new OCR source language key. */
    public static final String OCR_VALUE_CHANGE = "OCR_VALUE_CHANGE";
    /** Posted with the name of the newly chosen OCR type. */
    public static final String OCR_TYPE_CHANGE = "OCR_TYPE_CHANGE";
    /** Last position of the floating ball, stored after a drag. */
    public static final String FH_FLOAT_X_POSITION = "FH_FLOAT_X_POSITION";
    public static final String FH_FLOAT_Y_POSITION = "FH_FLOAT_Y_POSITION";

    /** Remaining OCR uses; a rewarded ad (AdActivity) raises it. */
    public static final String NEW_OCR_COUNT = "NEW_OCR_COUNT";

    private CommParams() {
    }
}
