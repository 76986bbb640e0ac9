/*
 * Answers the bubble model prompt raised for a comic OCR type. Confirming applies the stored flag
 * and name as a COMIC-mode OCR change, and cancelling asks the settings view's listener to show a
 * cancellation toast.
 */
package com.mg.translation.floatview;

import unnamed.EngineTypeManager;
import unnamed.MultiCallbackHandler2;
import unnamed.StringResources;

/**
 * Responds to bubble model prompt results for the comic panel.
 */
public final class ComicModelPromptCallback implements BubbleModelPromptDialog.BubbleModelPromptListener {

    public final int type;
    public final String name;
    public final ComicSettingView view;

    public ComicModelPromptCallback(ComicSettingView view, int type, String name) {
        this.type = type;
        this.name = name;
        this.view = view;
    }

    @Override
    public void onConfirmed() {
        EngineTypeManager.getInstance(view.appContext)
                .changeOcrType(EngineTypeManager.Mode.COMIC, type, name, new MultiCallbackHandler2(view, 3));
    }

    @Override
    public void onCancelled() {
        // The listener may be null, in which case a cancel passes silently.
        ComicSettingView.SettingListener listener = view.listener;
        if (listener != null) {
            listener.onToastRequested(view.appContext.getString(StringResources.bubble_model_cancelled_toast));
        }
    }

}
