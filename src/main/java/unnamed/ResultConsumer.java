/*
 * Rx consumer bound to an ErrorSink. Kind 0 passes a ServerRepository.ApiResult to
 * FeedbackViewModel.handleFeedbackResult; any other kind treats the item as a Throwable, turns it
 * into an error result with HttpSingles.toErrorResult and sets that as the owner's value.
 */
package unnamed;

import com.mg.yurao.data.ServerRepository;
import com.mg.yurao.module.setting.feedback.FeedbackViewModel;
import com.mg.yurao.data.http.HttpSingles;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final ErrorSink owner;

    public ResultConsumer(ErrorSink owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                FeedbackViewModel.handleFeedbackResult(this.owner, (ServerRepository.ApiResult) object);
                return;
            }
        }
        this.owner.setValue(HttpSingles.toErrorResult((Throwable) object));
    }
}
