package unnamed;

import com.mg.yurao.R;

/**
 * Row of the conversation list for a sentence spoken in the translate language (view type 1, right
 * bubble); it binds like SourceItemDelegate.
 */
public final class TargetItemDelegate extends SourceItemDelegate {

    public TargetItemDelegate(ConversationTranslator adapter) {
        super(adapter, R.layout.conversation_right_layout);
    }
}
