/*
 * History-save callback that ignores both outcomes, for saves where neither success nor rejection
 * needs any follow-up.
 */
package com.mg.yurao.utils;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

class ScreenCaptureHistoryHelperSilentCallback
            implements RoomTranslationHistoryManager.HistoryCallback<Long> {
        
        @Override
        public void onSuccess(Long result) {
            // 翻译历史保存成功
        }
        
        @Override
        public void onInvalidInput() {
            // 忽略失败
        }
    }
