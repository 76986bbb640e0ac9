/*
 * Forwards a translation result for one tracked text to the activity's main-thread handler as an
 * OcrTranslationTask; status changes are ignored.
 */
package com.mg.yurao.module.ar;

import android.text.TextUtils;

import com.mg.translation.translate.vo.BaseTranslateVO;

import unnamed.OcrTranslationTask;
import unnamed.TranslateEngineCallback;

public final class ArTranslateCallback implements TranslateEngineCallback {
    public final TextTracker.Track track;
    public final ArTranslateActivity activity;

    public ArTranslateCallback(ArTranslateActivity arTranslateActivity, TextTracker.Track track) {
        this.track = track;
        this.activity = arTranslateActivity;
    }

    @Override
    public final void onResult(BaseTranslateVO baseTranslateVO, int code, boolean flag) {
        // Null results or empty translation text post nothing; code and flag are never read.
        if (baseTranslateVO == null || TextUtils.isEmpty(baseTranslateVO.getTranslateResult())) {
            return;
        }
        this.activity.mainHandler.post(new OcrTranslationTask(this.track, baseTranslateVO, 0));
    }

    @Override
    public final void onStatusChanged(int code, String message) {
    }

}
