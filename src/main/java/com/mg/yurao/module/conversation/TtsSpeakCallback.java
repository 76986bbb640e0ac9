package com.mg.yurao.module.conversation;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.mg.translation.tts.TtsCallback;

class TtsSpeakCallback extends TtsCallback.SimpleSpeakCallback {
    public final ConversationFragmentV4 fragment;
    public TtsSpeakCallback(ConversationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    /**
     * The error is handed to the UI thread, but only while the fragment is attached and its
     * activity is not finishing.
     */
    @Override
    public void onSpeakError(int language, @Nullable String id, String text) {
        Activity activity = fragment.getActivity();
        if (!fragment.isAdded() || activity == null || activity.isFinishing()) return;
        // By the base class's order the second argument is the engine's message; that is shown.
        activity.runOnUiThread(() -> fragment.showToast(id != null ? id : text));
    }

    /** Nothing on the screen shows that speaking is in progress, so its end changes nothing. */
    @Override
    public void onSpeakDone(String utteranceId) {
    }
}
