/*
 * Adds one recognised phrase to the fragment when language detection answers, choosing its
 * direction from the result. A detection failure adds the phrase as source to target.
 */
package com.mg.yurao.module.conversation;

import com.mg.translation.language.LanguageDetector;

class LanguageDetectCallback implements LanguageDetector.WhichLanguageCallback {

    public final String recognizedText;
    public final ConversationFragmentV4 fragment;

    public LanguageDetectCallback(ConversationFragmentV4 fragment, String text) {
        this.recognizedText = text;
        this.fragment = fragment;
    }


    @Override
    public void onFailure() {
        fragment.addConversation(recognizedText, true);
    }

    @Override
    public void onResult(LanguageDetector.WhichLanguageResult result) {
        // Only the second result kind is shown as spoken in the target language
        int ordinal = result.ordinal();
        // This reduces to ordinal != 1: ordinal 0 or 2 gives true, and ordinal 1 gives false.
        boolean isSourceToTarget = ordinal == 0 || ordinal != 1;
        fragment.addConversation(recognizedText, isSourceToTarget);
    }
}
