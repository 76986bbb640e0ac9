/*
 * Process-wide singleton that holds the editor's bitmap, item list, source text and dirty flag
 * until reset clears all four together.
 */
package com.mg.translation.editor;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 编辑器数据持有者（单例模式）
 */
public class EditorDataHolder {
    
    public static volatile EditorDataHolder instance;
    
    // 编辑器需要的数据
    public Bitmap bitmap;
    public List items;
    public String sourceText;
    public boolean dirty;
    
    /**
     * Double-checked locking on the volatile instance creates one holder even when first calls
     * race.
     */
    public static EditorDataHolder getInstance() {
        if (instance == null) {
            synchronized (EditorDataHolder.class) {
                if (instance == null) {
                    instance = new EditorDataHolder();
                }
            }
        }
        return instance;
    }
    
    /**
     * 清空所有数据
     */
    public final synchronized void reset() {
        // Drops only this holder's reference; the bitmap is not recycled here.
        bitmap = null;
        items = null;
        sourceText = null;
        dirty = false;
    }
}
