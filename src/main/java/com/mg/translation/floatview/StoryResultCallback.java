package com.mg.translation.floatview;

import unnamed.DeferredAction;
import unnamed.ReportCallbacks;

/**
 * Posts a UI action to the story result overlay when the callback fires.
 */
public final class StoryResultCallback extends ReportCallbacks.CallbackBase {

    public final StoryResultView view;

    public StoryResultCallback(StoryResultView view) {
        this.view = view;
    }

    @Override
    public void onEvent(int code, String message, String data) {
        // The event arguments are ignored; the action is posted so it runs on the main thread.
        view.post(new DeferredAction(this, 9));
    }

}
