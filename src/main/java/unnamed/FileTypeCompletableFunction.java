package unnamed;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Clears the records of one file type except favorites: first deletes the screenshot files whose paths arrive here, then the rows.
 * The work runs on the io scheduler and completes on the main thread.
 */
public final class FileTypeCompletableFunction implements Function<Object, Completable> {
    public final RoomTranslationHistoryManager target;
    public final String fileType;

    public FileTypeCompletableFunction(RoomTranslationHistoryManager target, String fileType) {
        this.target = target;
        this.fileType = fileType;
    }

    @Override
    public final Completable apply(Object paths) {
        List<String> filePaths = (List<String>) paths;
        return Completable.fromAction(() -> RoomTranslationHistoryManager.deleteFiles(filePaths))
                .andThen(target.repository.dao.deleteRecordsByFileType(fileType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
