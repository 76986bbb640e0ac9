/*
 * Handles the full-screen result view for one capture. Item clicks open an edit popup, a comic tip
 * appears at most once per six hours, and image translation can be started from the view. Closing
 * hides the view and popup, then records usage for types 0 and 1 or resumes the auto loop for type
 * 4.
 */
package com.mg.translation.service;

import com.mg.base.AppLog;
import com.mg.base.PreferenceManager;
import com.mg.base.DeviceInfo;
import com.mg.translation.R;
import com.mg.translation.floatview.FullScreenResultView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.vo.CaptureVO;

 class TranslateViewListener implements FullScreenResultView.OnFullScreenListener {

    /**
     * The type of this capture decides whether the tip may appear and what onDestroy does.
     */
    final CaptureVO val$captureVO;
    final CaptureService captureService;

     TranslateViewListener(CaptureService captureService, CaptureVO captureVO) {
        this.val$captureVO = captureVO;
        this.captureService = captureService;
    }

 @Override
 public void onToast(String message) {
     captureService.floatManager.showToast(captureService.getApplicationContext(), message);
 }

 @Override
 public void onItemClick(OcrResultVO item) {

     // The popup listener holds this listener so it can reach the same CaptureService.
     captureService.floatManager.showOcrEditView(captureService.getApplicationContext(), item, new PopupViewListener(TranslateViewListener.this));



 }

 @Override
 public void onShowComicTips() {

     // No tip is shown for type-4 captures or while subtitle translation is running.
     if (val$captureVO.getType() != 4 && !captureService.subtitleRunning) {
         long time = System.currentTimeMillis();
         long oldTime = PreferenceManager.getInstance(captureService.getApplicationContext()).getLong("show_comic_tips_time", 0);
         // 1000*60*60*6 is 21,600,000 ms, which is six hours; the default of 0 lets the first
         // check pass, and the new time is stored before the tip is shown.
         if (time - oldTime >= 1000 * 60 * 60 * 6) {
             PreferenceManager.getInstance(captureService.getApplicationContext()).putLong("show_comic_tips_time", System.currentTimeMillis());
             captureService.showTip(captureService.getString(R.string.setting_comic_open_tips_str), 24);
         }

     }
 }

 @Override
 public void onImageTranslate() {
     captureService.startImageTranslate();
 }

 @Override
 public void onDestroy() {
     captureService.floatManager.hideFullScreenResultView(captureService.getApplicationContext());
     captureService.floatManager.hideOcrEditView(captureService.getApplicationContext());
     // Types 0 and 1 both record usage 0, type 4 waits the auto interval instead, and other types
     // only hide the views.
     if (val$captureVO.getType() == 0) {
         captureService.recordUsage(0);
     } else if (val$captureVO.getType() == 1) {
         captureService.recordUsage(0);
     } else if (val$captureVO.getType() == 4) {
         int intervalSeconds = DeviceInfo.getAutoInterval(captureService.getApplicationContext());
         AppLog.log("自动翻译：全屏显示关闭，等待" + intervalSeconds + "秒后继续");
         // As with the result float view, pendingBitmap and resultShowing are cleared only if auto
         // translation is still on when the delay ends.
         captureService.mainHandler.postDelayed(() -> {
             if (captureService.autoTranslating) {
                 captureService.pendingBitmap = null;
                 captureService.resultShowing = false;
                 AppLog.log("自动翻译：间隔等待结束，允许下一次截图");
             }
         }, intervalSeconds * 1000L);
     }
 }

 }
