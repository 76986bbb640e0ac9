/*
 * Implements ConversationResultView.ViewStateListener without overriding any method, keeping only
 * the result view given to its constructor.
 */
package com.mg.translation.floatview;

public final class ConversationTouchStateListener implements ConversationResultView.ViewStateListener {
    public final ConversationResultView conversationResultView;

	public ConversationTouchStateListener(ConversationResultView conversationResultView) {
        this.conversationResultView = conversationResultView;
	}


	}
