package com.mg.yurao.module.image;

import android.app.Activity;

import com.mg.translation.tts.TtsCallback;

class TtsSpeakCallbackSecond extends TtsCallback.SimpleSpeakCallback {

    public final TextFragmentV4 fragment;
    /** The engine's message of the last failure, shown by SpeakUiRunnable. */
    public String message;

    public TtsSpeakCallbackSecond(TextFragmentV4 fragment) {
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
     * Same as TtsSpeakCallback, but passes index 1 to SpeakUiRunnable. Nothing is posted once the
     * fragment is detached or the activity is finishing.
     */
    public final void onSpeakEnd(int i, String langCode, String ttsEngineLang) {
        TextFragmentV4 frag = fragment;
        Activity activity = frag.getActivity();
        if (!frag.isAdded() || activity == null || activity.isFinishing()) {
            return;
        }

        message = langCode != null ? langCode : ttsEngineLang;
        SpeakUiRunnable task = new SpeakUiRunnable(this, 1);
        activity.runOnUiThread(task);
    }
}
