/*
 * Handles a comic OCR type choice. A choice equal to the stored one is skipped, a choice that can
 * be applied is applied at once as a COMIC-mode change, and otherwise a ComicModelPromptCallback
 * is handed to the view's listener so the user is asked first.
 */
package com.mg.translation.floatview;

import android.content.Context;

import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.ocr.vo.OcrTypeVO;

import unnamed.EngineTypeManager;
import unnamed.MultiCallbackHandler2;
import unnamed.PreferenceStore2;

/**
 * Persists the selected comic OCR type, optionally showing the model download prompt.
 */
public final class ComicOcrTypeListener implements FloatOcrTypeSelectView.OcrTypeSelectListener {

    public final ComicSettingView view;

    public ComicOcrTypeListener(ComicSettingView view) {
        this.view = view;
    }

    @Override
    public void onSelect(OcrTypeVO type) {
        int flag = type.getFlag();
        String name = type.getName();
        Context context = view.appContext;
        // The stored value defaults to 15, so picking flag 15 when nothing is stored does nothing.
        if (flag == PreferenceStore2.getInstance(context).getInt("comic_ocr_type", 15)) {
            return;
        }
        // Only flag 15 depends on the bubble model. Any other flag, or 15 with the model ready, is
        // applied directly.
        if (flag != 15 || BubbleModelManager.getInstance(context).isModelReady()) {
            EngineTypeManager.getInstance(context).changeOcrType(EngineTypeManager.Mode.COMIC, flag, name, new MultiCallbackHandler2(view, 3));
        } else {
            ComicSettingView.SettingListener listener = view.listener;
            if (listener != null) {
                ComicModelPromptCallback callback = new ComicModelPromptCallback(view, flag, name);
                listener.onModelPromptRequested(callback);
            }
        }
    }
}
