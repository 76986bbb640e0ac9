package com.mg.yurao.module.file.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * 文档翻译任务 DAO
 */
@Dao
public interface DocTranslateTaskDao {

    /**
     * 插入任务
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DocTranslateTask task);

    /**
     * 插入任务（支持 RxJava）
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertRx(DocTranslateTask task);

    /**
     * 更新任务
     */
    @Update
    void update(DocTranslateTask task);

    /**
     * 更新任务（支持 RxJava）
     */
    @Update
    Completable updateRx(DocTranslateTask task);

    /**
     * 删除任务
     */
    @Delete
    void delete(DocTranslateTask task);

    /**
     * 根据 taskId 查询
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE taskId = :taskId LIMIT 1")
    DocTranslateTask getByTaskId(String taskId);

    /**
     * 根据本地 ID 查询
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE id = :id LIMIT 1")
    DocTranslateTask getById(long id);

    /**
     * 获取所有进行中的任务（状态为上传中或翻译中）
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE status IN (0, 1) ORDER BY createdAt DESC")
    List<DocTranslateTask> getInProgressTasks();

    /**
     * 获取所有进行中的任务（LiveData，支持观察）
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE status IN (0, 1) ORDER BY createdAt DESC")
    LiveData<List<DocTranslateTask>> getInProgressTasksLiveData();

    /**
     * 获取所有已完成的任务
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE status = 2 ORDER BY createdAt DESC")
    List<DocTranslateTask> getCompletedTasks();

    /**
     * 获取需要通知用户下载的任务（已完成但未通知）
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE status = 2 AND notified = 0 ORDER BY createdAt DESC")
    List<DocTranslateTask> getUnnotifiedCompletedTasks();

    /**
     * 获取所有失败的任务
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE status = 4 ORDER BY createdAt DESC")
    List<DocTranslateTask> getFailedTasks();

    /**
     * 获取需要轮询状态的任务（进行中的）
     */
    @Query("SELECT * FROM doc_translate_tasks WHERE status IN (0, 1) ORDER BY createdAt ASC")
    List<DocTranslateTask> getTasksNeedPolling();

    /**
     * 获取所有任务
     */
    @Query("SELECT * FROM doc_translate_tasks ORDER BY createdAt DESC")
    List<DocTranslateTask> getAll();

    /**
     * 获取所有任务（LiveData）
     */
    @Query("SELECT * FROM doc_translate_tasks ORDER BY createdAt DESC")
    LiveData<List<DocTranslateTask>> getAllLiveData();

    /**
     * 更新任务状态
     */
    @Query("UPDATE doc_translate_tasks SET status = :status, updatedAt = :updatedAt WHERE id = :id")
    void updateStatus(long id, int status, long updatedAt);

    /**
     * 根据 taskId 更新状态
     */
    @Query("UPDATE doc_translate_tasks SET status = :status, updatedAt = :updatedAt WHERE taskId = :taskId")
    void updateStatusByTaskId(String taskId, int status, long updatedAt);

    /**
     * 更新任务进度
     */
    @Query("UPDATE doc_translate_tasks SET progress = :progress, updatedAt = :updatedAt WHERE taskId = :taskId")
    void updateProgress(String taskId, int progress, long updatedAt);

    /**
     * 更新任务为已完成
     */
    @Query("UPDATE doc_translate_tasks SET status = :status, downloadUrl = :downloadUrl, charCount = :charCount, progress = 100, updatedAt = :updatedAt WHERE taskId = :taskId")
    void updateCompleted(String taskId, int status, String downloadUrl, int charCount, long updatedAt);

    /**
     * 更新任务为失败
     */
    @Query("UPDATE doc_translate_tasks SET status = 4, errorMsg = :errorMsg, updatedAt = :updatedAt WHERE taskId = :taskId")
    void updateFailed(String taskId, String errorMsg, long updatedAt);

    /**
     * 更新任务为已下载
     */
    @Query("UPDATE doc_translate_tasks SET status = 3, localFilePath = :localFilePath, notified = 1, updatedAt = :updatedAt WHERE id = :id")
    void updateDownloaded(long id, String localFilePath, long updatedAt);

    /**
     * 标记任务已通知
     */
    @Query("UPDATE doc_translate_tasks SET notified = 1, updatedAt = :updatedAt WHERE id = :id")
    void markAsNotified(long id, long updatedAt);

    /**
     * 根据本地 ID 删除
     */
    @Query("DELETE FROM doc_translate_tasks WHERE id = :id")
    void deleteById(long id);

    /**
     * 根据 taskId 删除
     */
    @Query("DELETE FROM doc_translate_tasks WHERE taskId = :taskId")
    void deleteByTaskId(String taskId);

    /**
     * 清理旧任务（指定时间之前的已下载或失败任务）
     */
    @Query("DELETE FROM doc_translate_tasks WHERE status IN (3, 4) AND updatedAt < :timestamp")
    void deleteOldTasks(long timestamp);

    /**
     * 获取任务总数
     */
    @Query("SELECT COUNT(*) FROM doc_translate_tasks")
    int getTotalCount();

    /**
     * 获取进行中的任务数
     */
    @Query("SELECT COUNT(*) FROM doc_translate_tasks WHERE status IN (0, 1)")
    int getInProgressCount();

    /**
     * 获取进行中的任务数（LiveData）
     */
    @Query("SELECT COUNT(*) FROM doc_translate_tasks WHERE status IN (0, 1)")
    LiveData<Integer> getInProgressCountLiveData();

    /**
     * 删除所有任务
     */
    @Query("DELETE FROM doc_translate_tasks")
    void deleteAll();
}
