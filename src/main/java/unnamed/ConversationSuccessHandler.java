package unnamed;

import io.reactivex.functions.Action;

import java.util.ArrayList;

/**
 * End of "clear all" on the conversation history of one day (ConversationSyncCallback): every
 * record of the day is deleted, so the screen shows its empty view.
 */
public final class ConversationSuccessHandler implements Action {
    public final ConversationHistoryDetailFragment fragment;

    public ConversationSuccessHandler(ConversationHistoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Runs on the main thread (observeOn); a fragment whose view is gone has nothing to show.
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        fragment.showRecords(new ArrayList());
    }
}
