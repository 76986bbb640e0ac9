/*
 * Handles translation engine callbacks for the full screen translation overlay. While the overlay
 * is attached, every callback first hides it; errors and a missing offline model go to its
 * listener, and a list result is drawn as one positioned simple view per masked OCR block in the
 * overlay's container. Each non-null result also records a use and may send a soft reminder.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

import unnamed.StringResources;
import unnamed.TranslateEngineCallback;
import unnamed.FullTranslationServiceCallback;
import unnamed.TranslationHelper;
import unnamed.AdPolicyManager;

public final class FullTranslationCallback implements TranslateEngineCallback {
    public final AccessibilityFullTranslationView view;

    public FullTranslationCallback(AccessibilityFullTranslationView view) {
        this.view = view;
    }

    @Override
    public final void onStatusChanged(int status, String msg) {
        FullTranslationServiceCallback listener = view.listener;
        if (view.isAttachedToWindow()) {
            view.hide();
            // -301 goes to the listener as code 11, using translate_free_error when the message is
            // empty; statuses other than -301 and 7000 are dropped after the hide.
            if (status == -301) {
                if (TextUtils.isEmpty(msg)) {
                    msg = view.context.getString(StringResources.translate_free_error);
                }
                if (listener != null) {
                    listener.onTextTranslated(11, msg);
                }
            } else if (status == 7000 && listener != null) {
                TextRecognizeService service = listener.service;
                service.floatViewManager.showOfflineModelPromptForFull(service.getApplicationContext());
                service.showAlert(2, service.getString(StringResources.google_offline_language_model_no_exists_str), false);
            }
        }
    }

    @Override
    public final void onResult(BaseTranslateVO vo, int status, boolean isVip) {
        Context context = view.context;
        if (view.isAttachedToWindow()) {
            view.hide();
            if (vo != null) {
                // Only ListTranslateVO carries OCR blocks; other result types draw nothing but
                // still record a use below.
                if (vo instanceof ListTranslateVO) {
                    List<OcrResultVO> voList = TranslationHelper.maskOcrResults(
                            ((ListTranslateVO) vo).getOcrResultVOList());
                    // A null list from maskOcrResults draws nothing.
                    if (voList != null) {
                        for (OcrResultVO item : voList) {
                            Rect rect = item.getRect();
                            // Each view is sized to its block and placed by margins: a rect from
                            // (40,100) to (240,160) gives a 200x60 view at left 40, top 100.
                            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                                    rect.width(),
                                    rect.height()
                            );
                            p.leftMargin = rect.left;
                            p.topMargin = rect.top;
                            // A new SimpleViewCallback per item sends that item's errors back to
                            // this overlay's listener.
                            AccessibilitySimpleView itemView = new AccessibilitySimpleView(
                                    context,
                                    null,
                                    false,
                                    new SimpleViewCallback(view)
                            );
                            itemView.showTranslation(item.getDestStr(), true);
                            view.binding.container.addView(itemView, p);
                        }
                    }
                }

                // 记录使用次数
                AdPolicyManager manager = AdPolicyManager.getInstance(context);
                manager.recordUsage(context);

                if (manager.isLimitReached(context)) {
                    FullTranslationServiceCallback l = view.listener;
                    if (l != null) {
                        l.onTextTranslated(42, context.getString(StringResources.translate_soft_remind_msg));
                    }
                }
            }
        }
    }
}
