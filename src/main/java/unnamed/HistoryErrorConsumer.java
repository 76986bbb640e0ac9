package unnamed;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * A failed history query (kind 0: conversation history) shows the empty state rather than a
 * stale list.
 */
public final class HistoryErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public HistoryErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (kind != 0) {
            return;
        }
        ConversationHistoryFragment fragment = (ConversationHistoryFragment) target;
        if (fragment.isAdded()) {
            fragment.showRecords(new ArrayList());
        }
    }
}
