package unnamed;

import android.graphics.Typeface;

/**
 * The image editor's text style for re-typeset translations: sizes (in sp, with their pixel
 * values worked out by the editor), colour, font, outline and the background behind each text
 * box. ImageEditorFragment keeps one, persists it field by field and hands it to the renderer.
 */
public final class OcrResultList {

    /** How the text colour is chosen: from the image, fixed black or white, or custom. */
    public enum ColorMode {
        AUTO, BLACK, WHITE, CUSTOM
    }

    /** The box behind the text: none, or the custom colour at textBgAlpha. */
    public enum BackgroundMode {
        NONE, ALPHA
    }

    public float textSizeMultiplier = 1.0f;
    // With auto size the text fits its box, never smaller than minTextSize; otherwise every box
    // uses defaultTextSize.
    public boolean autoTextSize = true;
    public int minTextSize;
    public int defaultTextSize;
    public float minTextSizePx;
    public float defaultTextSizePx;
    public ColorMode textColorMode = ColorMode.AUTO;
    public int customTextColor;
    public int fontType;
    public Typeface typeface = Typeface.DEFAULT;
    public boolean strokeEnabled;
    public BackgroundMode textBgMode = BackgroundMode.NONE;
    public int customTextBgColor;
    public float textBgAlpha;
}
