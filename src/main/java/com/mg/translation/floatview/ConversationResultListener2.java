package com.mg.translation.floatview;

/**
 * Keeps the result view it was created for; it adds no behaviour of its own.
 */
public final class ConversationResultListener2 implements ConversationResultView.ViewStateListener {
    public final ConversationResultView conversationResultView;

	public ConversationResultListener2(ConversationResultView conversationResultView) {
        this.conversationResultView = conversationResultView;
	}


	}
