/*
 * Save callback for a text-plus-screenshot history record. It keeps the text and the image path,
 * does nothing effective on success, and on onInvalidInput deletes the image file when the path is
 * non-empty and the file exists.
 */
package com.mg.yurao.utils;

import android.text.TextUtils;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

import java.io.File;

/**
 * 文本与截图历史记录的保存回调
 */
class ScreenCaptureHistoryHelperTextCallback
            implements RoomTranslationHistoryManager.HistoryCallback<Long> {

        public final String textContent;
        public final String imagePath;

        /**
         * translateType is accepted but not stored.
         */
        public ScreenCaptureHistoryHelperTextCallback(String translateType, String textContent, String imagePath) {
            this.textContent = textContent;
            this.imagePath = imagePath;
        }
        
        @Override
        public void onSuccess(Long result) {
            // 翻译历史保存成功
            TextUtils.isEmpty(textContent);
        }
        
        @Override
        public void onInvalidInput() {
            // 数据库写入失败，删除已保存的图片文件避免占用磁盘
            if (!TextUtils.isEmpty(imagePath)) {
                // Any exception from the existence check or delete is swallowed, so the callback
                // never throws.
                try {
                    File file = new File(imagePath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                }
            }
        }
    }
