package com.mg.yurao.module.image;

import android.app.Activity;

import com.mg.translation.tts.TtsCallback;

class TtsSpeakCallback extends TtsCallback.SimpleSpeakCallback {

    public final TextFragmentV4 fragment;

    public TtsSpeakCallback(TextFragmentV4 fragment) {
        this.fragment = fragment;
    }

    /** Nothing on the screen shows that speaking is in progress, so its end changes nothing. */
    @Override
    public void onSpeakDone(String utteranceId) {
    }

    @Override
    public void onSpeakError(int errorCode, String message, String utteranceId) {
        onSpeakEnd(errorCode, message, utteranceId);
    }

    /**
     * Posts the UI update (the engine's message as a toast) to the main thread, and only while the
     * fragment is added and its activity is not finishing.
     */
    public final void onSpeakEnd(int i, String langCode, String ttsEngineLang) {
        TextFragmentV4 frag = fragment;
        Activity activity = frag.getActivity();
        if (!frag.isAdded() || activity == null || activity.isFinishing()) {
            return;
        }

        Runnable task = () -> frag.showToastIfAttached(langCode != null ? langCode : ttsEngineLang);
        activity.runOnUiThread(task);
    }
}
