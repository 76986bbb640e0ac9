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
        // and after the (empty) first completion action; ListFlushAction then deletes the record's files. The delete runs on io, and its callbacks run on the main
        // thread.
        List list = (List) obj;
        TranslationHistoryManager holder = this.holder;
        return holder.database.recordDao.deleteRecordById(this.recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new EmptyAction()).doOnError(new ErrorLogConsumer()).doOnComplete(new ListFlushAction(holder, list));
    }
}
