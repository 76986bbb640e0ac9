package unnamed;

import android.content.Context;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

/**
 * RxJava function with three modes. The type of the target depends on the mode.
 */
public final class TranslateStateFunction implements Function {
    public final int mode;
    public final Object target;

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0: {
                TranslationHistoryManager historyDataSource = (TranslationHistoryManager)this.target;
                List list = (List)o;
                // File history is deleted on the io scheduler. Then, on the main thread, the
                // outcome is logged and the incoming list is dispatched once the delete completes.
                // (the completion is only logged, and release builds log nothing)
                return historyDataSource.database.recordDao.deleteFileHistoryOnly().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> { }).doOnError(new ErrorLogger(0)).doOnComplete(new ListDispatchAction(historyDataSource, list));
            }

            case 1: {
                return ServerRepository.mapUseWelfareCodeError((ServerRepository)this.target, (Throwable)o);
            }

            default: {
                Context context = (Context)this.target;
                Throwable throwable = (Throwable)o;
                // When translation is enabled, the failure time is stored under
                // MULTI_TRANSLATE_STATE. The stream then goes on with an empty list instead of
                // failing.
                if (TranslateUtils.isNetworkAvailable(context)) {
                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "MULTI_TRANSLATE_STATE");
                }
                return Collections.emptyList();
            }
        }
    }

    public TranslateStateFunction(Object object, int n) {
        this.mode = n;
        this.target = object;
    }
}
