package unnamed;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * A failed record query. Kind 0: the conversation detail of one day (ConversationHistoryDetailFragment) shows
 * its empty view instead of a stale list.
 */
public final class RecordErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public RecordErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        switch (this.kind) {
            case 0: {
                ConversationHistoryDetailFragment fragment = (ConversationHistoryDetailFragment) this.target;
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.showRecords(new ArrayList());
                }
                break;
            }
            default:
                break;
        }
    }
}
