/*
 * Keeps the ConversationResultView it is given for voice recognition callbacks; it defines no
 * callback methods itself.
 */
package com.mg.translation.floatview;

/**
 * 语音识别监听器
 */
public final class ConversationVoiceCallback implements FloatVoiceRecognitionView.RecognitionListener2 {
    public final ConversationResultView conversationView;

    public ConversationVoiceCallback(ConversationResultView conversationView) {
        this.conversationView = conversationView;
    }

}
