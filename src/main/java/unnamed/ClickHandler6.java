package unnamed;

import android.view.View;

import com.mg.translation.vo.ConversationVO;

public final class ClickHandler6 implements View.OnClickListener {
    public final int kind;

    public final Object data;

    public final Object owner;

    public ClickHandler6(final Object owner, final Object data, final int kind) {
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
        // kind expects an ItemHolder owner and ConversationItem data. Wrong pairs fail the cast on
        // click.
        switch (kind) {
            default: {
                final ConversationAdapter2.ItemHolder holder = (ConversationAdapter2.ItemHolder)owner;
                final ConversationModel.ConversationItem item = (ConversationModel.ConversationItem)data;
                // The listener is looked up at click time, so a later change still applies. If it
                // is null, the click does nothing.
                final ConversationAdapter2.OnItemClickListener listener = holder.this$0.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return;
            }
            case 0: {
                final ConversationAdapterDelegate delegate = (ConversationAdapterDelegate)owner;
                final ConversationVO conversation = (ConversationVO)data;
                final ConversationClickListener listener = delegate.adapter.clickListener;
                if (listener != null) {
                    listener.onConversationClick(conversation, true);
                }
                return;
            }
        }
    }
}
