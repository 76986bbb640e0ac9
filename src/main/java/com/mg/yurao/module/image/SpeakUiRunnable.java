package com.mg.yurao.module.image;

/**
 * UI step of a TTS callback, run on the main thread. Mode 1 (TtsSpeakCallbackSecond): the
 * engine's failure message is shown as a toast on the text screen.
 */
class SpeakUiRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public SpeakUiRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                TtsSpeakCallbackSecond callback = (TtsSpeakCallbackSecond) target;
                // The fragment may have been detached between the post and this run.
                if (callback.fragment.isAdded()) {
                    callback.fragment.showToastIfAttached(callback.message);
                }
                break;
            default:
                break;
        }
    }
}
