package com.mg.yurao.module.image;

import android.app.Activity;

import com.mg.translation.tts.TtsCallback;

class TtsSpeakCallback extends TtsCallback.SimpleSpeakCallback {

    public final TextFragmentV4 fragment;

    public TtsSpeakCallback(TextFragmentV4 fragment) {
        this.fragment = fragment;
    }

    /**
     * Posts the UI update to the main thread, and only while the fragment is added and its
     * activity is not finishing.
     */
    @Override
    public final void onSpeakEnd(int i, String langCode, String ttsEngineLang) {
        TextFragmentV4 frag = fragment;
        Activity activity = frag.getActivity();
        if (!frag.isAdded() || activity == null || activity.isFinishing()) {
            return;
        }

        SpeakUiRunnable task = new SpeakUiRunnable(this,0);
        activity.runOnUiThread(task);
    }
}
