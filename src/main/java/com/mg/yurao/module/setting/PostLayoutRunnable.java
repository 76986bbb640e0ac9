package com.mg.yurao.module.setting;

/**
 * Posted from SettingFullScreenFragment.onViewCreated so the first preview is captured once the
 * sample text is laid out (captureOcrResults reads its Layout and bounds).
 */
public final class PostLayoutRunnable implements Runnable {
    public final SettingFullScreenFragment fragment;

    public PostLayoutRunnable(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isAdded() && fragment.binding != null) {
            fragment.displayResults();
        }
    }
}
