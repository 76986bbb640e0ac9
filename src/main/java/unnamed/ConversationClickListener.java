/*
 * Click handler for one conversation row. On click it asks the binder's translator for its adapter
 * host and, when one is set, calls copyContent with the captured conversation and false; with no
 * host the click does nothing.
 */
package unnamed;

import android.view.View;

import com.mg.translation.vo.ConversationVO;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationAdapterBinder binder;
    public final ConversationVO conversation;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConversationActionsListener listener = binder.translator.adapterHost;
        if (listener != null) {
            listener.copyContent(conversation, false);
        }
    }

    public ConversationClickListener(ConversationAdapterBinder conversationAdapterBinder, ConversationVO conversationVO) {
        this.binder = conversationAdapterBinder;
        this.conversation = conversationVO;
    }
}
