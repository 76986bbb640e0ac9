package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class DeleteRecordFunction
        implements Function
{
    public final TranslationHistoryManager holder;
    public final long recordId;

    public DeleteRecordFunction(TranslationHistoryManager holder, long recordId)
    {
        this.holder = holder;
        this.recordId = recordId;
    }

    @Override
    public final Object apply(Object obj)
    {
        // The incoming list is kept for the refresh, which runs only after the delete completes
        // and after DeleteCompleteAction. The delete runs on io, and its callbacks run on the main
        // thread.
        List list = (List) obj;
        TranslationHistoryManager holder = this.holder;
        return holder.repository.dao.deleteRecordById(this.recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new DeleteCompleteAction()).doOnError(new ErrorLogConsumer(1)).doOnComplete(new RecordListRefreshAction(holder, list));
    }
}
