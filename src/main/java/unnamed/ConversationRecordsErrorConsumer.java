/*
 * RxJava error Consumer whose reaction depends on the operation code. Code 0 gives a
 * ConversationHistoryDetailFragment an empty record list, and any other code hands the Throwable
 * to an ErrorSink as an error result.
 */
package unnamed;

import com.mg.yurao.data.http.HttpSingles;
import com.mg.yurao.module.UserViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ConversationRecordsErrorConsumer implements Consumer {
    public final int operation;
    public final Object target;

    public ConversationRecordsErrorConsumer(Object obj, int operation) {
        this.operation = operation;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int operation = this.operation;
        Object target = this.target;
        switch (operation) {
            case 0:
                // target must be the fragment in this case; any other type throws
                // ClassCastException inside the error handler itself.
                ConversationHistoryDetailFragment conversationHistoryDetailFragment = (ConversationHistoryDetailFragment) target;
                ((Throwable) obj).getMessage();
                // Passes a fresh empty list, so the fragment receives a non-null list to show.
                conversationHistoryDetailFragment.showRecords(new ArrayList());
                return;
            // Any other operation posts the error as an error response to target, the sink, as
            // UserViewModel.loginByPhone does.
            default:
                ((ErrorSink) target).setValue(HttpSingles.toErrorResult((Throwable) obj));
                return;
        }
    }
}
