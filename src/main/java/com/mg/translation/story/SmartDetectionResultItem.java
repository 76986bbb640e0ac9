package com.mg.translation.story;

/**
 * One row of the smart detection result list: either recognised text with its translation (and an
 * optional extra explanation) or a scene description, with the row's view state.
 */
public class SmartDetectionResultItem {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_SCENE = 1;

    public int type = TYPE_TEXT;
    /** Epoch milliseconds of the detection, shown as HH:mm:ss. */
    public long timestamp;
    public String originalText;
    public String translatedText;
    public String extraText;
    public String sceneText;
    /** The latest result, marked in the list. */
    public boolean highlighted;
    public boolean expanded;
    public boolean selected;

    public final boolean isTextResult() {
        return type == TYPE_TEXT;
    }
}
