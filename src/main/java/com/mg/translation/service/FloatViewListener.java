/*
 * Forwards events from the result float view to CaptureService: toasts, results and error codes
 * become service calls. On close, the autoResume flag picks the recorded usage value: 4 when set,
 * 0 otherwise. When the flag is set, it also schedules a timer that clears pendingBitmap and
 * resultShowing after the configured interval, but only if autoTranslating is still true when the
 * timer fires.
 */
package com.mg.translation.service;

import com.mg.base.AppLog;
import com.mg.base.DeviceInfo;
import com.mg.translation.R;
import com.mg.translation.floatview.ResultFloatView;

class FloatViewListener implements ResultFloatView.OnResultListener {
    /**
     * Fixed at construction; it decides both the usage value recorded on destroy and whether the
     * delayed resume is scheduled.
     */
    final boolean val$autoResume;
    final CaptureService captureService;

    FloatViewListener(CaptureService captureService, boolean z) {
        this.val$autoResume = z;
        this.captureService = captureService;
    }

    @Override
    public void onToast(String messae) {
        this.captureService.floatManager.showToast(this.captureService.getApplicationContext(), messae);
    }

    @Override
    public void onResult(boolean isBaidu, int errorCode, String error, String message, int subtype) {
        this.captureService.showTranslateResult(isBaidu, errorCode, error, message, subtype, true);
    }


    @Override
    public void onError(int errorCode, String error) {
        // 69004 shows only the generic failure string with tip kind 0, 7000 shows the
        // offline-model string with tip kind 2, and every other code shows the generic string
        // followed by the message and the code.
        if (errorCode == 69004) {
            this.captureService.showTip(this.captureService.getString(R.string.translation_result_error), 0);
        } else if (errorCode == 7000) {
            this.captureService.showTip(this.captureService.getString(R.string.google_offline_language_model_no_exists_str), 2);
        } else {
            // 58001 stays on the general path but replaces the supplied message, giving text such
            // as "<failure text>:<language-setting text>\t58001".
            if (errorCode == 58001) {
                error = this.captureService.getString(R.string.language_setting_error);
            }
            this.captureService.showTip(this.captureService.getString(R.string.translation_result_error) + ":" + error + "\t" + errorCode, 0);
        }
    }

    @Override
    public void onDestroy() {
        this.captureService.floatManager.hideResultFloatView(this.captureService.getApplicationContext());
        this.captureService.recordUsage(val$autoResume ? 4 : 0);
        if (val$autoResume) {
            int intervalSeconds = DeviceInfo.getAutoInterval(this.captureService.getApplicationContext());
            AppLog.log("自动翻译：弹窗显示关闭，等待" + intervalSeconds + "秒后继续");
            this.captureService.mainHandler.postDelayed(() -> {
                // Checked when the timer fires, so if auto translation is stopped during the wait,
                // pendingBitmap and resultShowing are left as they are.
                if (this.captureService.autoTranslating) {
                    this.captureService.pendingBitmap = null;
                    this.captureService.resultShowing = false;
                    AppLog.log("自动翻译：间隔等待结束，允许下一次截图");
                }
            }, intervalSeconds * 1000L);
        }
    }
}
