package unnamed;

import com.mg.translation.floatview.ConversationResultView;

/**
 * Conversation float panel (mode 2): the result text colour changed; the adapter rereads its
 * style and redraws every row.
 */
public final class TextColorRefreshRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public TextColorRefreshRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ConversationResultView view = (ConversationResultView) target;
        ConversationAdapter adapter = view.adapter;
        if (adapter == null) {
            return;
        }
        adapter.applyStyle();
        adapter.notifyDataSetChanged();
    }
}
