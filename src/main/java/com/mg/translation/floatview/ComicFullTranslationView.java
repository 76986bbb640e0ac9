/*
 * Full-screen translation overlay for comic mode, whose look comes from the saved text settings
 * instead of the base view's defaults. Every constructor calls applyEditorSettings right after
 * super, so these values overwrite what the base class set: dark mode, a transparent background,
 * auto or fixed text size, text color, alpha and typeface.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import unnamed.AppHelper;
import unnamed.DimensionUtils;

/**
 * 漫画全局翻译浮窗
 * 专用于漫画模式，样式取自编辑器设置
 */
public class ComicFullTranslationView extends FullTranslationView {
    
    public ComicFullTranslationView(Context context) {
        super(context);
        applyEditorSettings();
    }

    public ComicFullTranslationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyEditorSettings();
    }

    public ComicFullTranslationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyEditorSettings();
    }
    
    /**
     * 应用编辑设置（漫画模式）. The editor saves its choices into the app's text settings, so they
     * are read back through AppHelper; it runs after the base class's loadSettings.
     */
    public final void applyEditorSettings() {
        Context context = getContext();
        
        // 漫画模式固定配置：背景透明，文字直接盖在画面上
        darkMode = true;
        binding.frameLayout.setBackgroundColor(Color.TRANSPARENT);
        
        // 字体大小：自动大小或固定大小
        autoSize = AppHelper.isTextSizeAuto(context);
        // Auto mode and fixed mode read different saved sizes; either one is converted to pixels
        // and truncated to int, so 14.6 px becomes 14.
        if (autoSize) {
            baseTextSize = (int) DimensionUtils.toPixels(AppHelper.getTextSizeAutoSize(context), context);
        } else {
            baseTextSize = (int) DimensionUtils.toPixels(AppHelper.getTextSizeDefaultSize(context), context);
        }
        
        // 颜色：自定义颜色
        textColor = AppHelper.getTextColor(context);
        
        // 透明度：自定义透明度 (0–255)
        alpha = AppHelper.getBackgroundAlpha(context);
        
        // 字体：自定义字体
        typeface = AppHelper.getTypeface(AppHelper.getTypefaceType(context));
    }
}
