/*
 * Bridges screen-level translation history to a record database. TranslationHistoryItem objects
 * become TranslationRecord rows through toRecord before inserts and updates. Rows read back are
 * turned into items, then handed to callbacks or LiveData. Database calls go through the shared
 * TranslationRepository, which this singleton creates on first construction, or straight to that
 * repository's dao. Repository methods already subscribe on the io scheduler and deliver on the
 * main thread, while direct dao chains set those schedulers themselves. Item ids are strings that
 * must parse as long, and empty or non-numeric ids end in onInvalidInput or a silent return.
 */
package com.mg.yurao.module.file.database;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.mg.yurao.module.file.database.entities.TranslationRecord;
import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AllRecordsCompletableFunction;
import unnamed.CallbackCompleteAction;
import unnamed.CallbackErrorConsumer;
import unnamed.CompleteAction;
import unnamed.FileTypeCompletableFunction;
import unnamed.IndexedConsumer;
import unnamed.ItemAddedConsumer;
import unnamed.ItemSavedConsumer;
import unnamed.RecordIdCompletableFunction;
import unnamed.RecordListMapper;
import unnamed.UpdateCompleteAction;

/**
 * Room数据库版本翻译历史管理器
 */
public class RoomTranslationHistoryManager {
    
    /**
     * Written only under the class lock in getInstance. Volatile lets the unlocked first check see
     * a fully built instance rather than a half-initialised one.
     */
    public static volatile RoomTranslationHistoryManager instance;
    /**
     * Taken from TranslationRepository.instance, so every user of that field shares one repository
     * and one dao.
     */
    public final TranslationRepository repository;
    // The application context, for work that outlives the calling screen.
    public final Context context;
    
    // 缓存LiveData，避免重复创建
    public LiveData<?> allHistoryLiveData;
    /**
     * Lazy cache for getHistoryLiveData, kept apart from allHistoryLiveData even though both read
     * getAllRecords.
     */
    public LiveData<?> historyLiveData;
    
    /**
     * 获取单例实例
     */
    public static RoomTranslationHistoryManager getInstance(Context context) {
        // Double-checked locking. The outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from building two managers. Only the
        // first context passed in is used; later calls ignore their argument.
        if (instance == null) {
            synchronized (RoomTranslationHistoryManager.class) {
                if (instance == null) {
                    instance = new RoomTranslationHistoryManager(context);
                }
            }
        }
        return instance;
    }
    
    /**
     * Creates the shared TranslationRepository if nothing has yet, using the same double-checked
     * pattern as getInstance but locked on TranslationRepository.class. Handing it the application
     * context keeps that long-lived repository from holding on to a screen.
     */
    public RoomTranslationHistoryManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        if (TranslationRepository.instance == null) {
            synchronized (TranslationRepository.class) {
                if (TranslationRepository.instance == null) {
                    TranslationRepository.instance = new TranslationRepository(applicationContext);
                }
            }
        }
        this.repository = TranslationRepository.instance;
    }

    // ==================== 数据转换辅助方法 ====================
    
    /**
     * TranslationHistoryItem 转 TranslationRecord
     */
    public static TranslationRecord toRecord(TranslationHistoryItem item) {
        TranslationRecord record = new TranslationRecord();
        // An empty id, or one that does not parse such as "abc", leaves the record's id at its
        // default. An id of "42" becomes 42L.
        if (!TextUtils.isEmpty(item.getId())) {
            try {
                record.setId(Long.parseLong(item.getId()));
            } catch (NumberFormatException ignored) {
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

        // createdAt keeps the item's own timestamp, but updatedAt is always the conversion time.
        // Converting the same unchanged item twice therefore gives two different updatedAt values.
        record.setCreatedAt(item.getTimestamp());
        record.setUpdatedAt(System.currentTimeMillis());

        return record;
    }
    
    /**
     * TranslationRecord 转 TranslationHistoryItem
     */
    public static TranslationHistoryItem toHistoryItem(TranslationRecord record) {
        TranslationHistoryItem item = new TranslationHistoryItem(
            record.getFileName(),
            record.getFileType(),
            record.getPdfType()
        );
        // The numeric id becomes its decimal string, so an item built from row 42 carries "42",
        // and toRecord turns it back into 42L.
        item.setId(String.valueOf(record.getId()));
        item.setFilePath(record.getFilePath());
        item.setResultFilePath(record.getResultFilePath());
        item.setSourceLanguage(record.getSourceLanguage());
        item.setTargetLanguage(record.getTargetLanguage());
        item.setOriginalText(record.getOriginalText());
        item.setTranslatedText(record.getTranslatedText());
        item.setStatus(record.getStatus());
        item.setPdfType(record.getPdfType());
        // timestamp is filled from createdAt, the reverse of toRecord; the record's updatedAt is
        // not carried into the item.
        item.setTimestamp(record.getCreatedAt());
        item.setFavorite(record.isFavorite());
        item.setOcrDataJson(record.getOcrDataJson());
        return item;
    }
    
    /**
     * 收集 SCREEN、STORY、SUBTITLE 类型记录的非空文件路径
     */
    public static ArrayList<String> collectFilePaths(List<TranslationRecord> records) {
        ArrayList<String> paths = new ArrayList<>();
        // A null or empty list, and null elements, give an empty result rather than an error.
        if (records != null && !records.isEmpty()) {
            for (TranslationRecord record : records) {
                if (record != null) {
                    String fileType = record.getFileType();
                    // Records of any other file type, or with a null type, are skipped. For
                    // example, SCREEN "/a.png", PDF "/b.pdf" and STORY "" give ["/a.png"]: the PDF
                    // is dropped for its type and the STORY entry for its empty path.
                    if (!"SCREEN".equals(fileType) && !"STORY".equals(fileType) && !"SUBTITLE".equals(fileType)) {
                        continue;
                    }
                    String filePath = record.getFilePath();
                    if (!TextUtils.isEmpty(filePath)) {
                        paths.add(filePath);
                    }
                }
            }
        }
        return paths;
    }

    public final Context getContext() {
        return context;
    }

    public final List<TranslationHistoryItem> toItemList(List<TranslationRecord> records) {
        // A null list yields an empty list. Each element is passed to toHistoryItem, which reads
        // its getters, so elements must be non-null.
        List<TranslationHistoryItem> items = new ArrayList<>();
        if (records != null) {
            for (TranslationRecord record : records) {
                items.add(toHistoryItem(record));
            }
        }
        return items;
    }

    /** The screenshot paths of SCREEN, STORY and SUBTITLE records (see collectFilePaths). */
    public final ArrayList<String> convertToDomainItems(List<TranslationRecord> records) {
        return collectFilePaths(records);
    }

    /**
     * Deletes the given screenshot files, then the file history (deleteFileHistoryOnly: records
     * not made today, favorites kept). Runs on the io scheduler and completes on the main thread.
     */
    public final Completable clearScreenTranslationFiles(List<String> filePaths) {
        // fromAction defers the file deletion until subscription, and andThen starts the dao
        // deletion only after it completes. deleteFiles catches per-file errors, so the database
        // step runs even if some files remain on disk. Nothing happens until the caller
        // subscribes.
        return Completable.fromAction(() -> deleteFiles(filePaths))
                .andThen(repository.dao.deleteFileHistoryOnly())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ==================== RxJava API ====================
    
    /**
     * 保存条目（异步，无需回调）
     */
    public final void saveItemAsync(@NonNull TranslationHistoryItem item) {
        TranslationRecord record = toRecord(item);
        
        // insertRecord already moves the work to io and results back to main, so the success
        // consumer runs on the main thread. The returned Disposable is not kept.
        repository.insertRecord(record)
                .subscribe(
                        new ItemSavedConsumer(item, 2),
                        new IndexedConsumer(4)
                );
    }
    
    /**
     * 添加条目
     */
    public final void addItem(TranslationHistoryItem item, @NonNull HistoryCallback<Long> callback) {
        // A null item is reported synchronously on the calling thread, with no database work.
        if (item == null) {
            callback.onInvalidInput();
            return;
        }
        
        TranslationRecord record = toRecord(item);
        
        // The success consumer receives both the item and the callback. Insert failures go to the
        // error consumer, which also holds the callback.
        repository.insertRecord(record)
                .subscribe(
                        new ItemAddedConsumer(item, callback, 1),
                        new CallbackErrorConsumer(callback, 6)
                );
    }
    
    /**
     * 获取所有条目
     */
    public final void loadAllItems(@NonNull HistoryCallback<Void> callback) {
        // loadAllRecords emits a single snapshot. onErrorReturnItem turns a failed read or mapping
        // into an empty list, so flatMapCompletable still runs and an empty history takes the
        // normal path. Only errors from the completable step onward reach the error consumer.
        repository.loadAllRecords()
                .map(new RecordListMapper(this, 2))
                .onErrorReturnItem(new ArrayList<>())
                .flatMapCompletable(new AllRecordsCompletableFunction(this, 0))
                .subscribe(
                        new CallbackCompleteAction(callback, 1),
                        new CallbackErrorConsumer(callback, 1)
                );
    }
    
    /**
     * 根据文件类型加载条目
     */
    public final void loadItemsByFileType(@NonNull String fileType, 
                                   @NonNull HistoryCallback<Void> callback) {
        // Calls the dao directly instead of the repository, so the io and main schedulers are set
        // here. The doOn hooks observe results without changing them.
        repository.dao
                .getRecordsByFileTypeSync(fileType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new IndexedConsumer(26))
                .doOnError(new IndexedConsumer(12))
                .map(new RecordListMapper(this, 2))
                .onErrorReturnItem(new ArrayList<>())
                .flatMapCompletable(new FileTypeCompletableFunction(this, fileType))
                .subscribe(
                        new CallbackCompleteAction(callback, fileType, 4),
                        new CallbackErrorConsumer(callback, 5)
                );
    }
    
    /**
     * 根据ID加载条目
     */
    public final void loadItemById(String itemId, 
                           @NonNull HistoryCallback<Boolean> callback) {
        // Null, empty and non-numeric ids all end in onInvalidInput without touching the database.
        // "12" is accepted; "12a" and "1.5" are not.
        if (TextUtils.isEmpty(itemId)) {
            callback.onInvalidInput();
            return;
        }
        
        try {
            long id = Long.parseLong(itemId);
            
            repository.dao
                    .getRecordById(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new IndexedConsumer(13))
                    .doOnError(new IndexedConsumer(14))
                    .map(new RecordListMapper(this, 5))
                    .onErrorReturnItem(new ArrayList<>())
                    .flatMapCompletable(new RecordIdCompletableFunction(this, id))
                    .subscribe(
                            new CallbackCompleteAction(callback, itemId, 5),
                            new CallbackErrorConsumer(callback, 7)
                    );
        } catch (NumberFormatException e) {
            callback.onInvalidInput();
        }
    }
    
    /**
     * 获取LiveData（缓存后复用）
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final LiveData<List<TranslationHistoryItem>> getAllLiveData() {
        // Built on the first call only; later calls return the same LiveData. All observers
        // therefore share one FlowableLiveData and its subscribe/dispose cycle.
        if (allHistoryLiveData == null) {
            Flowable<List<TranslationRecord>> flowable = repository.dao
                    .getAllRecords()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new IndexedConsumer(11));
            
            // onErrorReturnItem makes a failed stream emit an empty list and then complete, so
            // observers see an empty history instead of an error.
            allHistoryLiveData = new FlowableLiveData<>(
                    flowable.map(new RecordListMapper(this, 3))
                            .onErrorReturnItem(new ArrayList<>())
            );
        }
        return (LiveData<List<TranslationHistoryItem>>) allHistoryLiveData;
    }
    
    /**
     * 获取LiveData
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final LiveData<List<TranslationHistoryItem>> getHistoryLiveData() {
        // Same lazy caching as getAllLiveData, but with its own field and mapper argument, so the
        // two LiveData objects never share a subscription.
        if (historyLiveData == null) {
            Flowable<List<TranslationRecord>> flowable = repository.dao
                    .getAllRecords()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new IndexedConsumer(11));
            
            historyLiveData = new FlowableLiveData<>(
                    flowable.map(new RecordListMapper(this, 4))
                            .onErrorReturnItem(new ArrayList<>())
            );
        }
        return (LiveData<List<TranslationHistoryItem>>) historyLiveData;
    }
    
    /**
     * 切换收藏状态
     */
    public final void toggleFavorite(String itemId, @NonNull HistoryCallback<Void> callback) {
        if (TextUtils.isEmpty(itemId)) {
            callback.onInvalidInput();
            return;
        }
        
        try {
            long id = Long.parseLong(itemId);
            // The timestamp is read on the calling thread when the call is made, before the query
            // runs on io, and goes to the dao along with the id.
            long currentTime = System.currentTimeMillis();
            
            // A failure reaches both the doOnError hook and the error consumer. The completion
            // action is built with the original itemId string, not the parsed long.
            repository.dao
                    .toggleFavorite(id, currentTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new CompleteAction())
                    .doOnError(new IndexedConsumer(25))
                    .subscribe(
                            new CallbackCompleteAction(callback, itemId, 3),
                            new CallbackErrorConsumer(callback, 4)
                    );
        } catch (NumberFormatException e) {
            callback.onInvalidInput();
        }
    }
    
    /**
     * 更新条目
     */
    public final void updateItem(TranslationHistoryItem item) {
        // Null items and items without an id return silently; unlike addItem, there is no callback
        // to report invalid input.
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return;
        }
        
        try {
            // Parsing first means a non-numeric id stops here, before any conversion or database
            // work. Setting the id again after toRecord makes sure the update targets this row.
            long id = Long.parseLong(item.getId());
            TranslationRecord record = toRecord(item);
            record.setId(id);
            
            // updateRecord stamps updatedAt once more, replacing the value toRecord set with the
            // time of that call.
            repository.updateRecord(record)
                    .subscribe(
                            new UpdateCompleteAction(item, 2),
                            new IndexedConsumer(3)
                    );
        } catch (NumberFormatException e) {
            // 无效ID，忽略
            item.getId();
        }
    }

    // ==================== 内部工具方法 ====================
    
    /**
     * 静默删除文件
     */
    public static void deleteFiles(List<String> filePaths) {
        // A null or empty list does nothing, and empty paths or paths with no file are skipped.
        // The result of delete() is ignored and exceptions are caught per file, so one failure
        // never stops the rest. Callers cannot tell which files remain.
        if (filePaths != null && !filePaths.isEmpty()) {
            for (String filePath : filePaths) {
                if (TextUtils.isEmpty(filePath)) {
                    continue;
                }
                try {
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    // 静默失败
                    e.getMessage();
                }
            }
        }
    }

    // ==================== 内部类定义 ====================
    
    /**
     * FlowableLiveData实现
     */
    public static final class FlowableLiveData<T> extends LiveData<T> {
        /**
         * The chain to subscribe to; it is not subscribed until the first observer becomes active.
         */
        public final Flowable<T> source;
        /**
         * Non-null only while some observer is active; it is reset to null when the last one
         * leaves.
         */
        public Disposable subscription;
        
        public FlowableLiveData(Flowable<T> source) {
            this.source = source;
        }
        
        @Override
        public final void onActive() {
            // Runs when the active observer count goes from zero to one. A disposed subscription,
            // including one whose source has already ended, is replaced by a fresh one. postValue
            // accepts values from any thread and delivers them on the main thread.
            super.onActive();
            if (subscription == null || subscription.isDisposed()) {
                subscription = source.subscribe(this::postValue, new IndexedConsumer(5));
            }
        }
        
        @Override
        public final void onInactive() {
            // Disposing when the last observer goes inactive stops the upstream query; the next
            // onActive subscribes again and gets fresh values.
            super.onInactive();
            if (subscription != null) {
                subscription.dispose();
                subscription = null;
            }
        }
    }
    
    /**
     * 历史记录操作回调接口
     */
    public interface HistoryCallback<T> {
        /**
         * 操作成功
         * @param result 返回结果
         */
        void onSuccess(T result);
        
        /**
         * 无效输入错误
         */
        void onInvalidInput();
    }
}
