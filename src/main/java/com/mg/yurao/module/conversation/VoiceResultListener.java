/*
 * Passes a recognition dialog's outcome to the fragment and clears isRecognizing on result, cancel
 * or error. A result is added with bool as its direction, and an error's message is shown as a
 * toast.
 */
package com.mg.yurao.module.conversation;

import com.mg.yurao.dialog.VoiceRecognitionDialog;

class VoiceResultListener implements VoiceRecognitionDialog.OnResultListener {
    public final ConversationFragmentV4 fragment;
    public VoiceResultListener(ConversationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    /** Readiness changes nothing here; isRecognizing was set when recognition started. */
    @Override
    public void onReady() {
    }

    @Override
    public void onResult(String text, boolean bool) {
        fragment.isRecognizing = false;
        fragment.addConversation(text, bool);
    }

    public void onCancel() {
        fragment.isRecognizing = false;
    }

    @Override
    public void onError(String s) {
        fragment.isRecognizing = false;
        fragment.showToast(s);
    }
}
