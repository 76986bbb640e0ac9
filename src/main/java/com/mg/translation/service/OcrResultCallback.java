/*
 * Receives the OCR outcome for one capture and routes it by the type of the CaptureVO held from
 * construction, together with the languages and bitmap. A failure stops the looping modes, hides
 * area views for type 5, resets capture state and maps the error code to a tip. On success, type 3
 * skips repeated subtitle text and type 4 either shows a result or waits the auto interval. Other
 * types are dropped when the list is empty or pendingBitmap is null; otherwise they may go to a
 * preferred engine or end in a region, text or bitmap result.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;
import android.text.TextUtils;

import callback.OcrCallback;

import com.mg.base.AppLog;
import com.mg.base.PreferenceManager;
import com.mg.base.DeviceInfo;
import com.mg.translation.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.ErrorReporter;
import com.mg.translation.utils.CropUtils;
import com.mg.translation.vo.CaptureVO;

import java.util.List;

class OcrResultCallback implements OcrCallback {
    /**
     * The capture request; its type selects every branch in both callbacks.
     */
    final CaptureVO val$captureVO;
    /**
     * Used only by the translateOcrResults and finishOcrTranslation paths.
     */
    final Bitmap val$bitmap;
    /**
     * Passed unchanged, together with the target language, to the translate and display calls.
     */
    final String val$sourceLang;
    final String val$targetLang;
    final CaptureService captureService;

    /**
     * The argument order is service, capture, source language, target language, bitmap, which
     * differs from the order of the fields.
     */
    OcrResultCallback(CaptureService captureService, CaptureVO captureVO, String s, String s1, Bitmap bitmap) {
        this.val$captureVO = captureVO;
        this.val$sourceLang = s;
        this.val$targetLang = s1;
        this.val$bitmap = bitmap;
        this.captureService = captureService;
    }

    @Override
    public void onFail(int errorCode, String error) {
        // Types 3 and 4 run in a loop, so a failure stops them through stopAutoTranslate before
        // any tip is shown.
        if (val$captureVO.getType() == 3 || val$captureVO.getType() == 4) {
            this.captureService.stopAutoTranslate();
        }
        // For type 5 the area-select and loading views are closed; floatManager is null-checked
        // here, but not in onSuccess.
        if (val$captureVO.getType() == 5) {
            if (this.captureService.floatManager != null) {
                this.captureService.floatManager.hideAreaSelectView(this.captureService.getApplicationContext());
                this.captureService.floatManager.hideLoadingView(this.captureService.getApplicationContext());
            }
        }
        // The reset runs for every failure, before the tip, whatever the code.
        this.captureService.resetCaptureState();
        // 206, -801 and -901 show the supplied message directly with tip kinds 22, 7 and 11, while
        // 69004 and 3001 show fixed strings.
        if (errorCode == 206) {
            this.captureService.showTip(error, 22);
        } else if (errorCode == 69004) {
            this.captureService.showTip(this.captureService.getString(R.string.translation_result_error), 0);
        } else if (errorCode == 3001) {
            this.captureService.showTip(this.captureService.getString(R.string.google_offline_language_model_no_exists_str), 6);
        } else if (errorCode == -801) {
            this.captureService.showTip(error, 7);
        } else if (errorCode == -901) {
            this.captureService.showTip(error, 11);
        } else if (errorCode == -301) {
            // A null or empty message with -301 is replaced by a stored string; the tip kind is
            // still 11.
            if (TextUtils.isEmpty(error)) {
                error = this.captureService.getString(R.string.translate_new_vip_tips_support_str);
            }
            this.captureService.showTip(error, 11);
        } else {
            // Only this fallback branch reports to ErrorReporter, and it sends the message after
            // 58001 has swapped in the language-setting text.
            if (errorCode == 58001) {
                error = this.captureService.getString(R.string.language_setting_error);
            }
            this.captureService.showTip(this.captureService.getString(R.string.translation_result_error) + ":" + error + "\t" + errorCode, 0);
            ErrorReporter.reportError(this.captureService.getApplicationContext(), errorCode, error);
        }
    }

    @Override
    public void onSuccess(List<OcrResultVO> list, boolean isBaiDu) {

        // type 3: subtitle translation
        if (val$captureVO.getType() == 3) {
            // If subtitle mode was turned off while OCR was running, the result is dropped and
            // only a log line is written.
            if (this.captureService.subtitleRunning) {
                if (list != null && !list.isEmpty()) {
                    StringBuilder sourceText = new StringBuilder();

                    // Every source string is joined with newlines, then passed through
                    // CropUtils.cleanText and trimmed, which gives the key compared with the
                    // previous frame.
                    for (OcrResultVO item : list) {
                        sourceText.append(item.getSourceStr()).append("\n");
                    }
                    String currentText = CropUtils.cleanText(sourceText.toString()).trim();
                    // If the text matches the previous frame, for example a subtitle that stays on
                    // screen across captures, pendingBitmap is cleared and nothing is translated
                    // or redrawn.
                    if (this.captureService.lastTranslatedText != null && this.captureService.lastTranslatedText.equals(currentText)) {
                        this.captureService.pendingBitmap = null;
                        return;
                    }
                    // The text is stored before translating, so the next identical frame is
                    // skipped; the pending close of the result view is cancelled because new text
                    // is about to be shown.
                    this.captureService.lastTranslatedText = currentText;
                    this.captureService.mainHandler.removeCallbacks(this.captureService.mCloseTranslateResultViewRunnable);

                    // With isBaiDu the items go to translateOcrList; otherwise their destination
                    // strings are joined and passed to onOcrText.
                    if (isBaiDu) {
                        this.captureService.translateOcrList(val$sourceLang, val$targetLang, list);
                        return;
                    }
                    StringBuilder destText = new StringBuilder();
                    for (OcrResultVO item : list) {
                        destText.append(item.getDestStr()).append("\n");
                    }
                    this.captureService.onOcrText(destText.toString().trim());

                    return;
                } else {
                    // An empty or null list clears the remembered text, so the same subtitle
                    // appearing again later is handled anew; onOcrText also receives null.
                    this.captureService.lastTranslatedText = null;
                    this.captureService.onOcrText(null);
                }
                return;
            }
            AppLog.log("字幕翻译已经关闭   不需要再显示");
            return;

        }

        // type 4: auto translation
        if (val$captureVO.getType() == 4) {
            // The autoTranslating check drops results that arrive after auto mode has been
            // stopped.
            if (this.captureService.autoTranslating) {
                if (list != null && !list.isEmpty()) {
                    // resultShowing is set on both branches and stays true until a result view's
                    // destroy timer or the interval timer below clears it together with
                    // pendingBitmap.
                    this.captureService.resultShowing = true;
                    // With auto result mode 0 the bitmap and items go to translateOcrResults when
                    // isBaiDu, otherwise to finishOcrTranslation with -1; any other mode shows
                    // joined source and destination text with the final flag true.
                    if (DeviceInfo.getAutoResultMode(this.captureService.getApplicationContext()) == 0) {
                        if (isBaiDu) {
                            this.captureService.translateOcrResults(val$bitmap, val$sourceLang, val$targetLang, list, val$captureVO);
                            return;
                        }
                        this.captureService.finishOcrTranslation(list, val$bitmap, val$captureVO, val$targetLang, -1);
                        return;
                    }
                    StringBuilder sourceText = new StringBuilder();
                    StringBuilder destText = new StringBuilder();
                    for (OcrResultVO item : list) {
                        sourceText.append(item.getSourceStr()).append("\n");
                        // Items with empty destination text add only to the source block, so the
                        // two blocks can have different line counts.
                        if (!TextUtils.isEmpty(item.getDestStr())) {
                            destText.append(item.getDestStr()).append("\n");
                        }
                    }
                    this.captureService.showTextResult(sourceText.toString().trim(), destText.toString().trim(), val$sourceLang, val$targetLang, true);
                } else {
                    this.captureService.resultShowing = true;
                    // No text was found, so nothing is shown, but the same interval wait runs
                    // before the next capture is allowed; an interval of 3 waits 3000 ms.
                    int intervalSeconds = DeviceInfo.getAutoInterval(this.captureService.getApplicationContext());
                    AppLog.log("自动翻译：OCR无结果，等待" + intervalSeconds + "秒后继续");
                    this.captureService.mainHandler.postDelayed(() -> {
                        if (this.captureService.autoTranslating) {
                            this.captureService.pendingBitmap = null;
                            this.captureService.resultShowing = false;
                            AppLog.log("自动翻译：间隔等待结束，允许下一次截图");
                        }
                    }, intervalSeconds * 1000L);
                }
            } else {
                AppLog.log("自动翻译已经关闭   不需要再显示");
                // Auto mode is already off, so the bitmap reference is released.
                this.captureService.pendingBitmap = null;
            }
            return;
        }
        // From here on the type is neither 3 nor 4. For an empty result, types 1 and 5 hide the
        // area and loading views and show a toast, other types show a tip, and every type resets
        // capture state.
        if (list == null || list.isEmpty()) {
            if (val$captureVO.getType() == 1 || val$captureVO.getType() == 5) {
                this.captureService.floatManager.hideAreaSelectView(this.captureService.getApplicationContext());
                this.captureService.floatManager.hideLoadingView(this.captureService.getApplicationContext());
                this.captureService.floatManager.showToast(this.captureService.getApplicationContext(), this.captureService.getString(R.string.translation_orc_no_data));
            } else {
                this.captureService.showTip(this.captureService.getString(R.string.translation_orc_no_data), 0);
            }
            this.captureService.resetCaptureState();
            return;
        }
        // If pendingBitmap has been cleared, the non-empty result is discarded after a reset.
        if (this.captureService.pendingBitmap == null) {
            this.captureService.resetCaptureState();
            return;
        }
        if (val$captureVO.getType() == 0 || val$captureVO.getType() == 1 || val$captureVO.getType() == 5) {
            // For types 0, 1 and 5 the stored translate_type (default 2) can hand the items to one
            // engine method after hiding the loading view: 38 Google, 39 Microsoft, 40 Naver, 41
            // Yandex, 42 DeepL; any other value falls through.
            int translateType = PreferenceManager.getInstance(this.captureService.getApplicationContext()).getInt("translate_type", 2);
            if (translateType == 38) {
                this.captureService.floatManager.hideLoadingView(this.captureService.getApplicationContext());
                this.captureService.translateWithGoogle(val$sourceLang, val$targetLang, list);
                return;
            } else if (translateType == 39) {
                this.captureService.floatManager.hideLoadingView(this.captureService.getApplicationContext());
                this.captureService.translateWithMicrosoft(list);
                return;
            } else if (translateType == 40) {
                this.captureService.floatManager.hideLoadingView(this.captureService.getApplicationContext());
                this.captureService.translateWithNaver(list);
                return;
            } else if (translateType == 41) {
                this.captureService.floatManager.hideLoadingView(this.captureService.getApplicationContext());
                this.captureService.translateWithYandex(list);
                return;
            } else if (translateType == 42) {
                this.captureService.floatManager.hideLoadingView(this.captureService.getApplicationContext());
                this.captureService.translateWithDeepL(list);
                return;
            }
        }
        // Type 1 resets state first, then builds the source and destination blocks in the same way
        // as the auto path.
        if (val$captureVO.getType() == 1) {
            this.captureService.resetCaptureState();

            StringBuilder sourceText = new StringBuilder();
            StringBuilder destText = new StringBuilder();
            for (OcrResultVO item : list) {
                sourceText.append(item.getSourceStr()).append("\n");
                if (!TextUtils.isEmpty(item.getDestStr())) {
                    destText.append(item.getDestStr()).append("\n");
                }
            }
            // Area result mode 1 sends the joined text and the capture rectangle to
            // translateRegion; other modes continue to the bitmap result.
            if (DeviceInfo.getAreaResultMode(this.captureService.getApplicationContext()) == 1) {
                this.captureService.translateRegion(val$captureVO.getX(), val$captureVO.getY(), val$captureVO.getWidth(), val$captureVO.getHeight(), sourceText.toString().trim(), destText.toString().trim());
                return;
            }

            if (isBaiDu) {
                this.captureService.translateOcrResults(val$bitmap, val$sourceLang, val$targetLang, list, val$captureVO);
                return;
            }
            // With AREA_TYPE_KEY 2 the area, loading and area-result views are hidden first;
            // finishOcrTranslation then gets -2, where the auto path passes -1 and the last path
            // -3.
            if (PreferenceManager.getInstance(this.captureService.getApplicationContext()).getInt("AREA_TYPE_KEY", 0) == 2) {
                this.captureService.floatManager.hideAreaSelectView(this.captureService.getApplicationContext());
                this.captureService.floatManager.hideLoadingView(this.captureService.getApplicationContext());
                this.captureService.floatManager.hideAreaResultView(this.captureService.getApplicationContext());
            }
            this.captureService.finishOcrTranslation(list, val$bitmap, val$captureVO, val$targetLang, -2);
            return;
        }

        // Type 5 always ends in translateRegion with its rectangle, whatever the result mode.
        if (val$captureVO.getType() == 5) {
            this.captureService.resetCaptureState();
            StringBuilder sourceText = new StringBuilder();
            StringBuilder destText = new StringBuilder();
            for (OcrResultVO item : list) {
                sourceText.append(item.getSourceStr()).append("\n");
                if (!TextUtils.isEmpty(item.getDestStr())) {
                    destText.append(item.getDestStr()).append("\n");
                }
            }
            this.captureService.translateRegion(val$captureVO.getX(), val$captureVO.getY(), val$captureVO.getWidth(), val$captureVO.getHeight(), sourceText.toString().trim(), destText.toString().trim());
            return;
        }
        // Remaining types, 0 among them: text result mode or a non-zero screen result mode shows
        // plain text with the flag false; otherwise the bitmap path runs as for type 1.
        if (DeviceInfo.isTextResultMode(this.captureService.getApplicationContext()) || DeviceInfo.getScreenResultMode(this.captureService.getApplicationContext()) != 0) {

            StringBuilder sourceText = new StringBuilder();
            StringBuilder destText = new StringBuilder();
            for (OcrResultVO item : list) {
                sourceText.append(item.getSourceStr()).append("\n");
                if (!TextUtils.isEmpty(item.getDestStr())) {
                    destText.append(item.getDestStr()).append("\n");
                }
            }
            this.captureService.showTextResult(sourceText.toString().trim(), destText.toString().trim(), val$sourceLang, val$targetLang, false);
        } else {
            if (isBaiDu) {
                this.captureService.translateOcrResults(val$bitmap, val$sourceLang, val$targetLang, list, val$captureVO);
                return;
            }
            this.captureService.finishOcrTranslation(list, val$bitmap, val$captureVO, val$targetLang, -3);
        }

    }


    @Override
    public void onShowTips(int erroCode, String errorMsg) {
        // Tips from the OCR side first stop auto translation, then show the message with the given
        // code as the tip kind.
        this.captureService.stopAutoTranslate();
        this.captureService.showTip(errorMsg, erroCode);
    }

}
