package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.mg.base.BaseUtils;
import com.mg.base.ScreenUtil;
import com.mg.translation.renderer.EditorSettings;

/**
 * 漫画全局翻译浮窗
 * 专用于漫画模式，样式取自编辑器设置
 */
public class ComicFullTranslationView extends FullTranslationView {
    
    public ComicFullTranslationView(Context context) {
        super(context);
    }

    public ComicFullTranslationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ComicFullTranslationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * 重写：应用编辑设置（漫画模式）
     */
    @Override
    public final void applyEditorSettings() {
        Context context = getContext();
        
        // 从编辑器设置中读取部分配置
        boolean borderEnabled = EditorSettings.isBorderEnabled(context);
        boolean strokeEnabled = EditorSettings.isStrokeEnabled(context);
        
        // 漫画模式固定配置
        isOverlayShown = false;
        binding.backgroundView.setBackgroundColor(Color.TRANSPARENT);
        
        // 边框样式：根据边框设置决定
        showBorder = borderEnabled;
        
        // 字体大小：自动大小或固定大小
        useAutoSize = EditorSettings.isAutoSize(context);
        if (useAutoSize) {
            // Both branches convert sp to px; auto mode only changes which setting supplies the
            // size.
            textSizePx = ScreenUtil.spToPx(context, EditorSettings.getAutoSizeSp(context));
        } else {
            textSizePx = ScreenUtil.spToPx(context, EditorSettings.getTextSizeSp(context));
        }
        
        // 颜色：自定义颜色
        textColor = EditorSettings.getTextColor(context);
        
        // 描边：根据描边设置决定
        if (strokeEnabled) {
            strokeWidth = EditorSettings.getStrokeWidth(context);
        } else {
            // A width of 0 is how a disabled stroke is represented.
            strokeWidth = 0; // 描边关闭
        }
        
        // 透明度：自定义透明度
        float alpha = EditorSettings.getAlpha(context);
        // The fraction is scaled to 0–255 and truncated. For example, 0.5 becomes 127, not 128.
        alphaValue = (int) (alpha * 255);
        
        // 字体：自定义字体
        fontFamily = BaseUtils.getTypeface(EditorSettings.getFontName(context));
        
        // 标记不在编辑状态
        isEditing = false;
    }
}
