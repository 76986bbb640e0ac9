/*
 * Wraps the translation record DAO of the app's TranslationDatabase in RxJava streams that run on
 * the io scheduler and deliver results on the Android main thread, logging successes and errors.
 * The database work in each method starts only when the returned stream is subscribed to.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.TranslationRecordDao;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class TranslationRecordRepository {

    public static volatile TranslationRecordRepository instance;
    public final TranslationRecordDao recordDao;

    public TranslationRecordRepository(Context context) {
        // The application context is passed so the database does not keep the caller's context.
        TranslationDatabase database = TranslationDatabase.getInstance(context.getApplicationContext());
        recordDao = database.translationRecordDao();
    }

    /**
     * 保存翻译记录
     * @param record 翻译记录
     * @return 插入的记录ID
     */
    public Single<Long> insertRecord(TranslationRecord record) {
        // subscribeOn moves the insert to the io scheduler; observeOn makes the logging and the
        // subscriber run on the main thread. The emitted value is the id returned by the DAO.
        return recordDao.insertRecord(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(id -> Log.e("repository", "记录保存成功，ID: " + id))
                .doOnError(throwable -> Log.e("repository", "保存记录失败: " + throwable.getMessage()));
    }

    /**
     * 获取所有历史记录
     * @return 记录列表
     */
    public Single<List<TranslationRecord>> loadAllRecords() {
        // firstOrError keeps only the first emission of the DAO stream, so the Single yields one
        // snapshot of the list and fails if the stream completes without emitting.
        return recordDao.getAllRecords()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(records -> Log.e("repository", "成功获取 " + records.size() + " 条历史记录"))
                .doOnError(throwable -> Log.e("repository", "获取历史记录失败: " + throwable.getMessage()));
    }

    public Completable updateRecord(TranslationRecord record) {
        // The timestamp is set when updateRecord is called, before any subscription, so it
        // reflects call time even if the update runs later.
        record.setUpdatedAt(System.currentTimeMillis());
        return recordDao.updateRecord(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> record.getId())
                .doOnError(throwable -> Log.e("repository", "更新历史记录失败: " + throwable.getMessage()));
    }

}
