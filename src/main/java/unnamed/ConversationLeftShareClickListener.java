/*
 * Click listener that shares one conversation entry through the action listener its binder
 * reaches, passing false as the second argument.
 */
package unnamed;

import android.view.View;

import com.mg.translation.vo.ConversationVO;

public final class ConversationLeftShareClickListener implements View.OnClickListener {
    public final ConversationAdapterBinder presenter;
    public final ConversationVO conversation;

    public ConversationLeftShareClickListener(ConversationAdapterBinder presenter, ConversationVO conversation) {
        this.presenter = presenter;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View view) {
        // The host is looked up at click time, so a host set after construction is used, and a
        // null host makes the click do nothing.
        ConversationActionsListener conversationActionsListener = presenter.translator.adapterHost;
        if (conversationActionsListener != null) {
            conversationActionsListener.shareContent(conversation, false);
        }
    }
}
