/*
 * Acts as an RxJava function in one of two forms chosen by kind, with target typed to match. Kind
 * 0 takes a list and returns a stream that deletes every record in the history database; kind 1
 * takes an error and, when the network is available, stores the current time under a client-state
 * key, returning an empty string either way.
 */
package unnamed;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class ClearRecordsFunction implements Function {

    public final int kind;
    public final Object target;

    public ClearRecordsFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                TranslationHistoryManager hr = (TranslationHistoryManager) obj2;
                List list = (List) obj;
                // The delete subscribes on the io scheduler and signals on the main thread; both
                // completion hooks are attached after observeOn, so EmptyAction and then
                // ListFlushAction run there, in that order.
                return hr.database.recordDao.deleteAllRecords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new EmptyAction()).doOnError(new ErrorLogConsumer()).doOnComplete(new ListFlushAction(hr, list));
            default:
                Context context = (Context) obj2;
                Throwable th = (Throwable) obj;
                if (TranslateUtils.isNetworkAvailable(context)) {
                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "GOOGLE_FREE_CLIENT_STATE_NEW");
                }
                return "";
        }
    }
}
