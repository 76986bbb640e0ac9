package unnamed;

import android.view.View;

import com.mg.translation.vo.ConversationVO;

/** Speak button of a conversation row (ConversationAdapterBinder): reads the translation aloud. */
public final class AvatarClickListener implements View.OnClickListener {
    public final ConversationAdapterBinder binder;
    public final ConversationVO conversation;

    public AvatarClickListener(ConversationAdapterBinder binder, ConversationVO conversation) {
        this.binder = binder;
        this.conversation = conversation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read at click time, so a host set after binding is honoured; without one nothing happens.
        ConversationActionsListener listener = binder.translator.adapterHost;
        if (listener != null) {
            listener.speakContent(conversation, false);
        }
    }
}
