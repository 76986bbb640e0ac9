/*
 * Reacts to events from the full translation view. Closing releases the TranslationView, and a
 * zoom request swaps in a new full-screen ResultOrdinaryView through the capture service's float
 * view manager. Completion copies the source text and the translated text to the clipboard when
 * the matching settings are on. The view's CaptureStopListener links this class to the service;
 * without it, zoom does nothing and no copy tips are shown.
 */
package com.mg.translation.floatview;

import android.content.Context;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.service.UnifiedCaptureService;

import unnamed.TranslationResultCaptureBinding;
import unnamed.AppHelper;
import unnamed.CaptureStopListener;
import unnamed.PreferenceStore2;
import unnamed.ResultOrdinaryCallback;
import unnamed.StringResources;

/**
 * Replies to full translation result actions such as zoom, close, and clipboard copy.
 */
public final class TranslationViewResultCallback implements FullTranslationView.TranslationListener {

    public final TranslationView view;

    public TranslationViewResultCallback(TranslationView view) {
        this.view = view;
    }

    @Override
    public void onClose() {
        view.release();
    }

    @Override
    public void onZoomRequest(OcrResultVO result) {
        CaptureStopListener listener = view.listener;
        if (listener != null) {
            UnifiedCaptureService service = listener.service;
            FloatViewManager floatViewManager = service.floatViewManager;
            Context context = service.getApplicationContext();
            ResultOrdinaryCallback callback = new ResultOrdinaryCallback(listener);
            floatViewManager.removeResultOrdinary(context);
            boolean added = floatViewManager.addViewSafely(context,
                    floatViewManager.resultOrdinaryView = new ResultOrdinaryView(context, result, callback),
                    FloatViewManager.createFullScreenLayoutParams(context));
            // When adding fails the field is cleared, so the manager does not keep a reference to
            // a view that was never attached.
            if (!added) {
                floatViewManager.resultOrdinaryView = null;
            }
        }
    }

    @Override
    public void complete() {
        TranslationView __ = view;
        TranslationResultCaptureBinding binding = __.binding;
        CaptureStopListener listener = __.listener;
        Context context = __.context;
        // Source copying is opt-in and off by default; null or empty source text is skipped.
        if (PreferenceStore2.getInstance(context).getBoolean("setting_auto_copy_source_state", false)) {
            String sourceText = binding.translationView.getSourceStr();
            if (sourceText != null && !sourceText.isEmpty()) {
                AppHelper.copyToClipboard(context, sourceText);
                // The tip appears only once: its flag is set to true before the first message, so
                // later copies stay silent.
                boolean tips = PreferenceStore2.getInstance(context)
                        .getBoolean("auto_copy_source_tips_state", false);
                if (listener != null && !tips) {
                    PreferenceStore2.getInstance(context).putBoolean("auto_copy_source_tips_state", true);
                    listener.handleResult(context.getString(StringResources.translate_copy_source_str));
                }
            }
        }
        // Translated text is copied under its own setting and tip flag, independent of the source
        // copy. When both settings are on, the translation is copied second.
        if (AppHelper.isAutoCopyTranslate(context)) {
            String resultText = binding.translationView.getResultStr();
            if (resultText != null && !resultText.isEmpty()) {
                AppHelper.copyToClipboard(context, resultText);
                boolean tips = PreferenceStore2.getInstance(context)
                        .getBoolean("auto_copy_translate_tips_state", false);
                if (listener != null && !tips) {
                    PreferenceStore2.getInstance(context).putBoolean("auto_copy_translate_tips_state", true);
                    listener.handleResult(context.getString(StringResources.translate_copy_translate_str));
                }
            }
        }
    }
}
