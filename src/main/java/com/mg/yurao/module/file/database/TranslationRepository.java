/*
 * Wraps the translation record dao from TranslationDatabase in RxJava streams that subscribe on
 * the io scheduler and deliver on the main thread. doOn hooks watch each result without changing
 * it. The shared instance lives in the static field, which RoomTranslationHistoryManager fills.
 */
package com.mg.yurao.module.file.database;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mg.yurao.module.file.database.dao.TranslationRecordDao;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.IndexedConsumer;
import unnamed.UpdateCompleteAction;

/**
 * 翻译记录仓库 - 基于RxJava，使用applicationContext获取数据库
 */
public class TranslationRepository {
    
    /**
     * Public and volatile so that the double-checked creation in RoomTranslationHistoryManager
     * publishes a fully built repository to other threads.
     */
    public static volatile TranslationRepository instance;
    public final TranslationRecordDao dao;
    
    /**
     * Uses the application context so the database, and this repository, never hold on to a
     * screen.
     */
    public TranslationRepository(Context context) {
        TranslationDatabase database = TranslationDatabase.getInstance(context.getApplicationContext());
        this.dao = database.translationRecordDao();
    }
    
    // ==================== RxJava支持 ====================
    
    /**
     * 插入记录
     */
    public final Single<Long> insertRecord(TranslationRecord record) {
        return dao.insertRecord(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new IndexedConsumer(21))
                .doOnError(new IndexedConsumer(22));
    }
    
    /**
     * 更新记录
     */
    public final Completable updateRecord(TranslationRecord record) {
        // updatedAt is stamped when this method is called, not when the Completable is subscribed.
        // The caller's record object is changed in place.
        record.setUpdatedAt(System.currentTimeMillis());
        return dao.updateRecord(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new UpdateCompleteAction(record, 3))
                .doOnError(new IndexedConsumer(23));
    }

    /**
     * 获取所有记录
     */
    @NonNull
    public final Single<List<TranslationRecord>> loadAllRecords() {
        // firstOrError takes only the first emitted list, so later changes are not delivered. A
        // source that completes without emitting becomes a NoSuchElementException error.
        return dao.getAllRecords()
                .firstOrError() // 只发射一次数据
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new IndexedConsumer(19))
                .doOnError(new IndexedConsumer(20));
    }
}
