package unnamed;

import android.view.View;

import com.mg.translation.cache.IGlossaryProvider;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.adapter.GlossaryAdapter;

public final class ConversationRightSpeakClickListener implements View.OnClickListener {
    public final int kind;

    public final Object data;

    public final Object owner;

    public ConversationRightSpeakClickListener(final Object owner, final Object data, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }
    
    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final Object data = this.data;
        final Object owner = this.owner;
        // Kind 0 expects a ConversationAdapterDelegate owner and ConversationVO data. Any other
        // kind expects a GlossaryAdapter owner and GlossaryItem data. Wrong pairs fail the cast on
        // click.
        switch (kind) {
            default: {
                // The glossary list's row click (GlossaryAdapter keeps its own lambdas; this is the
                // same delete callback for holders that bind a row themselves).
                final GlossaryAdapter holder = (GlossaryAdapter)owner;
                final IGlossaryProvider.GlossaryItem item = (IGlossaryProvider.GlossaryItem)data;
                // The listener is looked up at click time, so a later change still applies. If it
                // is null, the click does nothing.
                final GlossaryAdapter.OnDeleteClickListener listener = holder.deleteListener;
                if (listener != null) {
                    listener.onDeleteClick(item);
                }
                return;
            }
            case 0: {
                final ConversationAdapterDelegate delegate = (ConversationAdapterDelegate)owner;
                final ConversationVO conversation = (ConversationVO)data;
                final ConversationActionsListener listener = delegate.host.adapterHost;
                if (listener != null) {
                    listener.speakContent(conversation, true);
                }
                return;
            }
        }
    }
}
