package unnamed;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Clears all records except favorites: first deletes the screenshot files whose paths arrive here, then the rows.
 * The work runs on the io scheduler and completes on the main thread.
 */
public final class AllRecordsCompletableFunction implements Function<Object, Completable> {
    public final RoomTranslationHistoryManager target;
    public final int op;

    public AllRecordsCompletableFunction(RoomTranslationHistoryManager target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final Completable apply(Object paths) {
        List<String> filePaths = (List<String>) paths;
        return Completable.fromAction(() -> RoomTranslationHistoryManager.deleteFiles(filePaths))
                .andThen(target.repository.dao.deleteAllRecords())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
