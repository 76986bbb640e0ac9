/*
 * Handles actions from the simple result views placed on the full translation overlay. Only errors
 * are acted on: the message is shown as a short toast, then the overlay's listener, if one is set,
 * is asked to retry. Playback, action and close events are ignored.
 */
package com.mg.translation.floatview;

import android.widget.Toast;

import unnamed.FullTranslationServiceCallback;

public final class SimpleViewCallback implements AccessibilitySimpleView.ActionListener {
    public final AccessibilityFullTranslationView fullView;

    public SimpleViewCallback(AccessibilityFullTranslationView fullView) {
        this.fullView = fullView;
    }

    @Override
    public final void onPlayComplete() {

    }

    @Override
    public final void onAction(int action, String text) {

    }

    @Override
    public final void onError(String err) {
        AccessibilityFullTranslationView view = fullView;
        Toast.makeText(view.context, err, Toast.LENGTH_SHORT).show();
        FullTranslationServiceCallback callback = view.listener;
        if (callback != null) {
            callback.onRetry();
        }
    }

    @Override
    public final void onClose() {

    }
}
