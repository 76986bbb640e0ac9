package com.mg.translation.erasure;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which erasure engine the user chose: high-quality (the downloaded inpainting model) or the
 * fast fill, kept apart for the image editor and for comic translation, and whether the user
 * declined the model download. Stored next to the model's own state.
 */
public final class InpaintEnginePreference {
    private static final String PREF_NAME = "inpaint_model_prefs";
    private static final String KEY_EDITOR_IMAGE_HQ = "editor_image_hq_erase";
    private static final String KEY_COMIC_TRANSLATE_HQ = "comic_translate_hq_erase";
    private static final String KEY_DECLINED = "inpaint_model_declined";

    private InpaintEnginePreference() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Off until the user picks high quality (and the model is there). */
    public static boolean isEditorImageHqErase(Context context) {
        return prefs(context).getBoolean(KEY_EDITOR_IMAGE_HQ, false);
    }

    public static void setEditorImageHqErase(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_EDITOR_IMAGE_HQ, enabled).apply();
    }

    public static boolean isComicTranslateHqErase(Context context) {
        return prefs(context).getBoolean(KEY_COMIC_TRANSLATE_HQ, false);
    }

    public static void setComicTranslateHqErase(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_COMIC_TRANSLATE_HQ, enabled).apply();
    }

    /** True once the user turned down the model download, so the prompt is not repeated. */
    public static boolean isDeclined(Context context) {
        return prefs(context).getBoolean(KEY_DECLINED, false);
    }

    public static void setDeclined(Context context, boolean declined) {
        prefs(context).edit().putBoolean(KEY_DECLINED, declined).apply();
    }
}
