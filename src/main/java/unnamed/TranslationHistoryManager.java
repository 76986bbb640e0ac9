/*
 * Saves, reads, updates and deletes translation history by converting between
 * TranslationHistoryItem objects and TranslationRecord rows and passing them to a shared
 * TranslationRecordRepository. The manager itself is a lazily built singleton. Most operations are
 * RxJava chains that do database work on the io scheduler, deliver on the Android main thread and
 * end in a ResultCallback, where onEmpty signals bad input or failure. Chains that remove rows
 * first gather file paths of certain record types, then delete the rows and those files.
 * getHistory caches a LiveData that holds a subscription only while it has active observers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.yurao.module.file.database.entities.TranslationRecord;
import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 翻译历史记录管理器
 */
public final class TranslationHistoryManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built manager to
     * other threads.
     */
    public static volatile TranslationHistoryManager instance;
    public final TranslationRecordRepository database;
    /**
     * Built on the first getHistory call and reused afterwards.
     */
    public FlowableLiveData<List<TranslationHistoryItem>> allRecords;
    public FlowableLiveData<List<TranslationHistoryItem>> secondaryRecords;

    public TranslationHistoryManager(Context context) {
        // Only the application context is kept, so the shared repository does not hold on to
        // whatever context the caller passed.
        Context applicationContext = context.getApplicationContext();
        // Creates the shared repository only when none exists yet, rechecking under a lock on its
        // class.
        if (TranslationRecordRepository.instance == null) {
            synchronized (TranslationRecordRepository.class) {
                if (TranslationRecordRepository.instance == null) {
                    TranslationRecordRepository.instance = new TranslationRecordRepository(applicationContext);
                }
            }
        }
        this.database = TranslationRecordRepository.instance;
    }

    public final void save(TranslationHistoryItem item) {
        TranslationRecord record = TranslationHistoryManager.toRecord(item);
        // The insert result arrives through the callbacks; this method returns before the insert
        // finishes.
        // The new row id goes back onto the item so later updates hit the same row.
        database.insertRecord(record).subscribe(id -> item.setId(String.valueOf(id)), Throwable::getMessage);
    }

    public final void saveWithCallback(TranslationHistoryItem item, ResultCallback<Long> result) {
        // A null item ends at onEmpty without touching the database; an insert error also goes to
        // onEmpty, so callers cannot tell the two apart.
        if (item == null) {
            result.onEmpty();
            return;
        }
        TranslationRecord record = TranslationHistoryManager.toRecord(item);
        database.insertRecord(record).subscribe(id -> {
                    item.setId(String.valueOf(id));
                    result.onResult(id);
                }, error -> result.onEmpty());
    }

    public static TranslationHistoryManager getInstance(Context context) {
        // The context matters only on the first call; later calls return the existing manager
        // whatever context they pass.
        if (instance == null) {
            synchronized (TranslationHistoryManager.class) {
                if (instance == null) {
                    instance = new TranslationHistoryManager(context);
                }
            }
        }
        return instance;
    }

    public static TranslationRecord toRecord(TranslationHistoryItem item) {
        TranslationRecord record = new TranslationRecord();
        // Only a non-empty numeric id is copied: "42" becomes 42, while "" or "abc" leaves the
        // record's id unset.
        if (!TextUtils.isEmpty(item.getId())) {
            try {
                record.setId(Long.parseLong(item.getId()));
            } catch (NumberFormatException e) {
                // ID 无效，作为新记录插入
            }
        }
        record.setFileName(item.getFileName());
        record.setFileType(item.getFileType());
        record.setFilePath(item.getFilePath());
        record.setResultFilePath(item.getResultFilePath());
        record.setSourceLanguage(item.getSourceLanguage());
        record.setTargetLanguage(item.getTargetLanguage());
        record.setOriginalText(item.getOriginalText());
        record.setTranslatedText(item.getTranslatedText());
        record.setStatus(item.getStatus());
        record.setPdfType(item.getPdfType());
        record.setFavorite(item.isFavorite());
        record.setOcrDataJson(item.getOcrDataJson());
        // createdAt keeps the item's timestamp, but updatedAt is stamped with the current time on
        // every conversion.
        record.setCreatedAt(item.getTimestamp());
        record.setUpdatedAt(System.currentTimeMillis());
        return record;
    }

    public static TranslationHistoryItem toHistoryItem(TranslationRecord record) {
        TranslationHistoryItem item = new TranslationHistoryItem(record.getFileName(), record.getFileType(), record.getPdfType());
        // The id becomes its decimal string, which toRecord parses back, so a record keeps its id
        // through a round trip.
        item.setId(String.valueOf(record.getId()));
        item.setFilePath(record.getFilePath());
        item.setResultFilePath(record.getResultFilePath());
        item.setSourceLanguage(record.getSourceLanguage());
        item.setTargetLanguage(record.getTargetLanguage());
        item.setOriginalText(record.getOriginalText());
        item.setTranslatedText(record.getTranslatedText());
        item.setStatus(record.getStatus());
        item.setPdfType(record.getPdfType());
        item.setTimestamp(record.getCreatedAt());
        item.setFavorite(record.isFavorite());
        item.setOcrDataJson(record.getOcrDataJson());
        return item;
    }

    public static void deleteFiles(List<String> collectFilePaths) {
        if (collectFilePaths == null || collectFilePaths.isEmpty()) {
            return;
        }
        // Empty paths and missing files are skipped, and any exception is caught per file so one
        // failure does not stop the rest; the result of delete is ignored.
        for (String path : collectFilePaths) {
            if (!TextUtils.isEmpty(path)) {
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    public static ArrayList<String> collectFilePaths(List<TranslationRecord> list) {
        ArrayList<String> paths = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TranslationRecord record : list) {
                if (record != null) {
                    String type = record.getFileType();
                    // Only these three file types, compared case-sensitively, contribute paths;
                    // null records and empty paths are skipped, and the returned list is never
                    // null.
                    if ("SCREEN".equals(type) || "STORY".equals(type) || "SUBTITLE".equals(type)) {
                        String path = record.getFilePath();
                        if (!TextUtils.isEmpty(path)) {
                            paths.add(path);
                        }
                    }
                }
            }
        }
        return paths;
    }

    public final void clearAll(ResultCallback<Void> callback) {
        // A failure while loading or collecting becomes an empty path list, so the next step still
        // runs with no files; completion reports onResult(null) and a later error reports onEmpty.
        database.loadAllRecords()
                .map(TranslationHistoryManager::collectFilePaths)
                .onErrorReturnItem(new ArrayList<>())
                .flatMapCompletable(new ClearRecordsFunction(this, 0))
                .subscribe(() -> callback.onResult(null), error -> callback.onEmpty());
    }

    public final androidx.lifecycle.LiveData<List<TranslationHistoryItem>> getHistory() {
        if (allRecords == null) {
            // Database reads run on the io scheduler, and each emitted list is handled on the main
            // thread.
            Flowable flowable = this.database.recordDao.getAllRecords()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new HistoryRecordsConsumer());
            // onErrorReturnItem emits one empty list in place of an error and then ends that
            // subscription.
            this.allRecords = new FlowableLiveData<>(flowable.map(new HistoryRecordsMapper(this, 0))
                    .onErrorReturnItem(new ArrayList<>()));
        }
        return allRecords;
    }

    public final void loadById(ResultCallback callback, String id) {
        // An empty id reports onEmpty at once; a non-numeric one reports onEmpty through the catch
        // below.
        if (TextUtils.isEmpty(id)) {
            callback.onEmpty();
            return;
        }
        try {
            long recordId = Long.parseLong(id);
            // The record is fetched by id, mapped with ItemMapper and passed to
            // DeleteRecordFunction built with the same id; a failed lookup becomes an empty list,
            // so that step still runs, and completion reaches ResultSuccessAction with the
            // original id string.
            database.recordDao.getRecordById(recordId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new TranslationRecordConsumer())
                    .doOnError(new RecordLookupErrorConsumer())
                    .map(new ItemMapper(this))
                    .onErrorReturnItem(new ArrayList<>())
                    .flatMapCompletable(new DeleteRecordFunction(this, recordId))
                    .subscribe(new ResultSuccessAction(callback, id),
                            new ErrorDispatcher(callback, 0));
        } catch (NumberFormatException e) {
            callback.onEmpty();
        }
    }

    public final void loadByFileType(ResultCallback callback, String fileType) {
        // Fetches every record of the given file type, gathers their file paths, then deletes the
        // rows of that type; a failed fetch still deletes the rows, only with no paths to remove.
        database.recordDao.getRecordsByFileTypeSync(fileType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(list -> list.size())
                .doOnError(Throwable::getMessage)
                .map(TranslationHistoryManager::collectFilePaths)
                .onErrorReturnItem(new ArrayList<>())
                .flatMapCompletable(paths -> database.recordDao.deleteRecordsByFileType(fileType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        // Files go only after their rows are gone.
                        .doOnComplete(() -> deleteFiles(paths)))
                .subscribe(new CallbackAction(callback, fileType),
                        new ErrorDispatcher(callback, 0));
    }

    public final void toggleFavorite(ResultCallback callback, String id) {
        if (TextUtils.isEmpty(id)) {
            callback.onEmpty();
            return;
        }
        try {
            long recordId = Long.parseLong(id);
            // Success always reports Boolean.TRUE; the new favorite state is not read back.
            database.recordDao.toggleFavorite(recordId, System.currentTimeMillis())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new EmptyAction())
                    .doOnError(new RxErrorHandler(1))
                    .subscribe(() -> callback.onResult(Boolean.TRUE),
                            new ErrorDispatcher(callback, 0));
        } catch (NumberFormatException e) {
            callback.onEmpty();
        }
    }

    public final void update(TranslationHistoryItem item) {
        // Without a usable id there is no row to update, so a null item or an empty id returns
        // silently, as does a non-numeric id in the catch.
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return;
        }
        long parseLong;
        try {
            parseLong = Long.parseLong(item.getId());
            TranslationRecord record = TranslationHistoryManager.toRecord(item);
            // The parsed id is set again after toRecord so the update targets exactly that row.
            record.setId(parseLong);
            database.updateRecord(record).subscribe(() -> item.getFileName(), Throwable::getMessage);
        } catch (NumberFormatException e) {
            item.getId();
        }
    }

    /**
     * LiveData that subscribes to its Flowable while it has active observers and drops the
     * subscription when it has none, so each new activation starts the Flowable again.
     */
    public static final class FlowableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {

        public Disposable disposable;
        public final Flowable<T> flowable;

        public FlowableLiveData(Flowable<T> flowable) {
            this.flowable = flowable;
        }

        @Override
        public final void onActive() {
            super.onActive();
            // A live subscription is kept as it is, so repeated activations never subscribe twice.
            if (disposable != null && !disposable.isDisposed()) {
                return;
            }
            // Each item goes to a ResultDispatcher built with this LiveData; for errors, only the
            // message is read.
            disposable = flowable.subscribe(new ResultDispatcher(0, this),
                    Throwable::getMessage);
        }

        @Override
        public final void onInactive() {
            super.onInactive();
            // Disposing and clearing the field lets the next onActive subscribe afresh.
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        }
    }

    /**
     * In this class, onEmpty marks bad input or failure and onResult carries the success value.
     */
    public interface ResultCallback<T> {
        void onEmpty();

        void onResult(Serializable correction);
    }
}
