/*
 * Click handler that shares one conversation through the callback held by its adapter delegate's
 * host at click time.
 */
package unnamed;

import android.view.View;

import com.mg.translation.vo.ConversationVO;

public final class ConversationRightShareClickListener implements View.OnClickListener {

    public ConversationRightShareClickListener(ConversationAdapterDelegate conversationadapterdelegate, ConversationVO conversationvo) {
        owner = conversationadapterdelegate;
        conversation = conversationvo;
    }

    @Override
    public final void onClick(View view) {
        ConversationActionsListener conversationcallback = owner.host.adapterHost;
        // The callback is looked up on each click, so while it is null the click does nothing.
        if(conversationcallback != null)
            conversationcallback.shareContent(conversation, true);
    }

    public final ConversationAdapterDelegate owner;
    public final ConversationVO conversation;
}
