/*
 * Result-dialog callbacks for the capture service. A translate action shows the content as a
 * toast, and a submission opens the bottom language picker with the autoplay flag, the fixed value
 * 3, the source, target and position, and true.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.ResultDialogView;

/**
 * 结果弹窗回调
 *
 */

public final class ResultDialogListener implements ResultDialogView.Callback {
    public final boolean savedFlag;
    public final UnifiedCaptureService owner;

    public ResultDialogListener(UnifiedCaptureService service, boolean savedFlag) {
        this.savedFlag = savedFlag;
        this.owner = service;
    }

    public final void onResultTranslate(String content) {
        owner.floatViewManager.showToast(owner.getApplicationContext(), content);
    }

    public final void onResultSubmitted(int position, String source, String target, boolean autoPlay) {
        owner.floatWindowOpener.showBottomLanguageSelect(autoPlay, 3, source, target, position, true);
    }
}
