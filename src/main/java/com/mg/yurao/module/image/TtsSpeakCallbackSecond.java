package com.mg.yurao.module.image;

import android.app.Activity;

import com.mg.translation.tts.TtsCallback;

class TtsSpeakCallbackSecond extends TtsCallback.SimpleSpeakCallback {

    public final TextFragmentV4 fragment;

    public TtsSpeakCallbackSecond(TextFragmentV4 fragment) {
        this.fragment = fragment;
    }

    /**
     * Same as TtsSpeakCallback, but passes index 1 to SpeakUiRunnable. Nothing is posted once the
     * fragment is detached or the activity is finishing.
     */
    @Override
    public final void onSpeakEnd(int i, String langCode, String ttsEngineLang) {
        TextFragmentV4 frag = fragment;
        Activity activity = frag.getActivity();
        if (!frag.isAdded() || activity == null || activity.isFinishing()) {
            return;
        }

        SpeakUiRunnable task = new SpeakUiRunnable(this, 1);
        activity.runOnUiThread(task);
    }
}
