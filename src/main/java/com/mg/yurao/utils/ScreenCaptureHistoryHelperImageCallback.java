/*
 * Save callback for a screenshot-only history record. Success needs no action, while
 * onInvalidInput deletes the image at imagePath when the path is non-empty and the file exists, so
 * a rejected record leaves no file behind.
 */
package com.mg.yurao.utils;

import android.text.TextUtils;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

import java.io.File;

/**
 * 仅截图历史记录的保存回调
 */
class ScreenCaptureHistoryHelperImageCallback
            implements RoomTranslationHistoryManager.HistoryCallback<Long> {

        public final String imagePath;

        /**
         * translateType is accepted but not stored; only imagePath is kept.
         */
        public ScreenCaptureHistoryHelperImageCallback(String translateType, String imagePath) {
            this.imagePath = imagePath;
        }
        
        @Override
        public void onSuccess(Long result) {
            // 保存成功，无需处理
        }
        
        @Override
        public void onInvalidInput() {
            // 数据库写入失败，删除已保存的图片文件避免占用磁盘
            if (!TextUtils.isEmpty(imagePath)) {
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
