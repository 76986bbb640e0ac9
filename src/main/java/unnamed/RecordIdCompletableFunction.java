package unnamed;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Clears one record by id: first deletes the screenshot files whose paths arrive here, then the rows.
 * The work runs on the io scheduler and completes on the main thread.
 */
public final class RecordIdCompletableFunction implements Function<Object, Completable> {
    public final RoomTranslationHistoryManager target;
    public final long id;

    public RecordIdCompletableFunction(RoomTranslationHistoryManager target, long id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final Completable apply(Object paths) {
        List<String> filePaths = (List<String>) paths;
        return Completable.fromAction(() -> RoomTranslationHistoryManager.deleteFiles(filePaths))
                .andThen(target.repository.dao.deleteRecordById(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
