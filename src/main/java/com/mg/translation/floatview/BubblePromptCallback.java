package com.mg.translation.floatview;

import android.content.Context;

/**
 * Wraps the caller's listener so the prompt is always removed before the caller is told the
 * outcome.
 */
public final class BubblePromptCallback implements BubbleModelPromptDialog.BubbleModelPromptListener {
    public final Context context;
    public final BubbleModelPromptDialog.BubbleModelPromptListener listener;
    public final FloatViewManager outer;

    public BubblePromptCallback(FloatViewManager outer, Context context, BubbleModelPromptDialog.BubbleModelPromptListener bubbleModelPromptDialog) {
        this.context = context;
        this.listener = bubbleModelPromptDialog;
        this.outer = outer;
    }

    /** The outcome is reported once, whichever button or callback comes first. */
    public boolean reported;

    /** DONE button of the prompt (ClickHandler8 case 2). */
    public final void onConfirm() {
        onConfirmed();
    }

    /** The model became ready while the prompt was up (DeferredActionRunnable2 case 2). */
    public final void onAccepted() {
        onConfirmed();
    }

    @Override
    public final void onConfirmed() {
        if (reported) {
            return;
        }
        reported = true;
        // Removal comes first so a prompt the listener shows in response is not removed right
        // after.
        outer.removeBubbleModelPrompt(context);
        listener.onConfirmed();
    }

    @Override
    public final void onCancelled() {
        if (reported) {
            return;
        }
        reported = true;
        outer.removeBubbleModelPrompt(context);
        listener.onCancelled();
    }
}
