package com.mg.translation.renderer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.mg.base.MmkvUtils;
import com.mg.base.ScreenUtil;

/**
 * The text style the image editors apply when TranslationImageRenderer draws the translations
 * onto the inpainted picture. The photo editor fills it from the app's own text settings; the
 * comic editor keeps its own copy under the "editor_comic_" keys (load/save).
 */
public class EditorSettings {

    /** How the text colour is picked: AUTO contrasts with the background under each block. */
    public enum TextColorMode { AUTO, WHITE, BLACK, CUSTOM }

    /**
     * Whether a box is drawn behind each block: NONE, sampled from the picture (AUTO), CUSTOM, or a
     * plain white or black box. WHITE and BLACK come last so the comic editor's stored ordinals keep
     * their meaning.
     */
    public enum TextBgMode { NONE, AUTO, CUSTOM, WHITE, BLACK }

    public TextColorMode textColorMode = TextColorMode.AUTO;
    public int textColor = Color.WHITE;
    /** Second colour of the comic editor's gradient style. */
    public int secondaryColor = Color.BLACK;
    public boolean strokeEnabled;

    public TextBgMode textBgMode = TextBgMode.NONE;
    public int textBgColor = Color.BLACK;
    /** Opacity of the text box, 0..1. */
    public float textBgAlpha = 1f;
    /** The comic editor's box colour and its transparency (0 = opaque). */
    public int bgColor = Color.WHITE;
    public float transparency;

    /** Font: index into the font list and the typeface it gives. */
    public int fontType;
    public int fontIndex;
    public Typeface typeface = Typeface.DEFAULT;

    /** Photo editor sizes (sp and their pixels): the largest size when fitting, or the fixed one. */
    public boolean autoTextSize = true;
    public int autoSize = 12;
    public int defaultSize = 11;
    public int autoSizePx;
    public int defaultSizePx;

    /** Comic editor: custom mode draws source and translation with their own sizes. */
    public boolean customMode;
    public int originalTextSize = 12;
    public int translatedTextSize = 14;
    public int originalTextSizePx;
    public int translatedTextSizePx;
    public boolean extraSectionEnabled;
    /**
     * Set by load: the comic editor reads textColorMode by position (default, solid, outline,
     * gradient) and its box from bgColor and transparency instead of textBgColor and textBgAlpha.
     */
    public boolean comicStyle;

    /** Reads the comic editor's last saved settings and works out the pixel sizes. */
    public final void load(Context context) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        comicStyle = true;
        customMode = mmkv.getBoolean("editor_comic_custom_mode", customMode);
        originalTextSize = Math.max(2, mmkv.getInt("editor_comic_original_size", originalTextSize));
        translatedTextSize = Math.max(2, mmkv.getInt("editor_comic_translated_size", translatedTextSize));
        textColorMode = enumAt(TextColorMode.values(), mmkv.getInt("editor_comic_color_mode", textColorMode.ordinal()));
        textColor = mmkv.getInt("editor_comic_text_color", textColor);
        secondaryColor = mmkv.getInt("editor_comic_second_color", secondaryColor);
        textBgMode = enumAt(TextBgMode.values(), mmkv.getInt("editor_comic_bg_mode", textBgMode.ordinal()));
        bgColor = mmkv.getInt("editor_comic_bg_color", bgColor);
        transparency = Math.max(0f, Math.min(1f, mmkv.getFloat("editor_comic_transparency", transparency)));
        fontIndex = Math.max(0, mmkv.getInt("editor_comic_font_index", fontIndex));
        originalTextSizePx = ScreenUtil.spToPx(context, originalTextSize);
        translatedTextSizePx = ScreenUtil.spToPx(context, translatedTextSize);
    }

    /** Keeps the comic editor's settings for its next opening. */
    public final void save(Context context) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        mmkv.putBoolean("editor_comic_custom_mode", customMode);
        mmkv.putInt(originalTextSize, "editor_comic_original_size");
        mmkv.putInt(translatedTextSize, "editor_comic_translated_size");
        mmkv.putInt(textColorMode.ordinal(), "editor_comic_color_mode");
        mmkv.putInt(textColor, "editor_comic_text_color");
        mmkv.putInt(secondaryColor, "editor_comic_second_color");
        mmkv.putInt(textBgMode.ordinal(), "editor_comic_bg_mode");
        mmkv.putInt(bgColor, "editor_comic_bg_color");
        mmkv.putFloat("editor_comic_transparency", transparency);
        mmkv.putInt(fontIndex, "editor_comic_font_index");
    }

    private static <E> E enumAt(E[] values, int ordinal) {
        // A stored value from another version falls back to the first constant.
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : values[0];
    }
}
