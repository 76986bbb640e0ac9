/*
 * Implements DocTranslateTaskDao for the doc_translate_tasks table on a Room database. Entity
 * writes use three adapters built once in the constructor, and every other method hands a
 * statement object to DBUtil.performBlocking, RxRoom or the invalidation tracker. performBlocking
 * runs on the calling thread, and Room rejects such calls on the main thread unless the database
 * was built to allow them. The flag pair (false, true) means a writable connection inside a
 * transaction and is used for writes; (true, false) means a read-only connection without one and
 * is used for queries. The Rx and LiveData variants run nothing until they are subscribed or
 * observed.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import unnamed.CompletedUpdateStatement;
import unnamed.DownloadedUpdateStatement;
import unnamed.FailedUpdateStatement;
import unnamed.IndexedStatement;
import unnamed.LongArgStatement;
import unnamed.NotifiedUpdateStatement;
import unnamed.TaskEntityOperation;
import unnamed.TaskIdStatement;
import unnamed.TaskIdUpdateStatement;
import unnamed.UpdateTaskStatusTask;
import unnamed.DatabaseTaskRunner;
import unnamed.TaskCountQuery;
import unnamed.TranslationDbQuery;
import unnamed.TranslationStatsQuery;
import unnamed.DbTask;
import unnamed.TranslateTaskQuery;
import unnamed.DatabaseQueryFunction;

public final class DocTranslateTaskDao_Impl implements DocTranslateTaskDao {
  /**
   * Every method opens its connection through this database.
   */
  public final RoomDatabase __db;

  /**
   * The insert, delete and update adapters hold no per-call state, so one instance of each serves
   * every call.
   */
  public final EntityInsertAdapter<DocTranslateTask> __insertAdapterOfDocTranslateTask;

  public final EntityDeleteOrUpdateAdapter<DocTranslateTask> __deleteAdapterOfDocTranslateTask;

  public final EntityDeleteOrUpdateAdapter<DocTranslateTask> __updateAdapterOfDocTranslateTask;

  public DocTranslateTaskDao_Impl(@NonNull final TranslationDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDocTranslateTask = new DocTranslateTaskDao_Impl$1();
    this.__deleteAdapterOfDocTranslateTask = new DocTranslateTaskDao_Impl$2();
    this.__updateAdapterOfDocTranslateTask = new DocTranslateTaskDao_Impl$3();
  }

  @Override
  public final long insert(@NonNull final DocTranslateTask task) {
    // performBlocking returns a boxed value that is cast and unboxed to long, so a null result
    // would throw.
    TaskEntityOperation __functionCall = new TaskEntityOperation(this, task, 3);
    return (long)DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final Single<Long> insertRx(@NonNull final DocTranslateTask task) {
    TaskEntityOperation __appFunction = new TaskEntityOperation(this, task, 2);
    // createSingle uses the same write and transaction flags as insert but touches the database
    // only when the Single is subscribed.
    return RxRoom.createSingle(__db, false, true, __appFunction);
  }

  @Override
  public final void update(@NonNull final DocTranslateTask task) {
    TaskEntityOperation __functionCall = new TaskEntityOperation(this, task, 1);
    DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final Completable updateRx(@NonNull final DocTranslateTask task) {
    TaskEntityOperation __appFunction = new TaskEntityOperation(this, task, 4);
    // Like insertRx, building this Completable runs nothing until it is subscribed.
    return RxRoom.createCompletable(__db, false, true, __appFunction);
  }

  @Override
  public final void delete(@NonNull final DocTranslateTask task) {
    TaskEntityOperation __functionCall = new TaskEntityOperation(this, task, 0);
    DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final void updateStatus(final long id, final int status, final long updatedAt) {
    UpdateTaskStatusTask __functionCall = new UpdateTaskStatusTask(status, updatedAt, id);
    DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final void updateProgress(@NonNull final String taskId, final int progress,
      final long updatedAt) {
    // The same statement class also serves updateStatusByTaskId; only the int value and the last
    // constructor argument differ.
    TaskIdUpdateStatement __functionCall = new TaskIdUpdateStatement(updatedAt, taskId, progress, 0);
    DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final void updateCompleted(@NonNull final String taskId, final int charCount,
      @NonNull final String downloadUrl, final int totalCount, final long updatedAt) {
    // Runs inside a write transaction, so its changes commit together or not at all.
    CompletedUpdateStatement __functionCall = new CompletedUpdateStatement(updatedAt, downloadUrl, charCount, totalCount, taskId);
    DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final void updateFailed(@NonNull final String taskId, @NonNull final String errorMsg,
      final long updatedAt) {
    FailedUpdateStatement __functionCall = new FailedUpdateStatement(errorMsg, updatedAt, taskId);
    DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final void updateDownloaded(final long id, @NonNull final String localFilePath,
      final long updatedAt) {
    DownloadedUpdateStatement __functionCall = new DownloadedUpdateStatement(localFilePath, updatedAt, id, 0);
    DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final void markAsNotified(final long id, final long updatedAt) {
    NotifiedUpdateStatement __functionCall = new NotifiedUpdateStatement(updatedAt, id, 0);
    DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final void updateStatusByTaskId(@NonNull final String taskId, final int status,
      final long updatedAt) {
    TaskIdUpdateStatement __functionCall = new TaskIdUpdateStatement(updatedAt, taskId, status, 1);
    DBUtil.performBlocking(__db, false, true, __functionCall);
  }

  @Override
  public final List<DocTranslateTask> getAll() {
    // getAll and getAllLiveData build the same runner, so each LiveData refresh yields what a
    // blocking getAll would return at that moment.
    final DatabaseTaskRunner _statementRunner = new DatabaseTaskRunner(0);
    return (List<DocTranslateTask>) DBUtil.performBlocking(__db, true, false, _statementRunner);
  }

  @Override
  public final LiveData<List<DocTranslateTask>> getAllLiveData() {
    final DatabaseTaskRunner _statementRunner = new DatabaseTaskRunner(0);
    // createLiveData re-runs the runner when doc_translate_tasks changes and an observer is
    // active. The false argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {
      "doc_translate_tasks"
    }, false, _statementRunner);
  }

  @Override
  public final List<DocTranslateTask> getInProgressTasks() {
    final DatabaseQueryFunction _statementRunner = new DatabaseQueryFunction(0);
    return (List<DocTranslateTask>) DBUtil.performBlocking(__db, true, false, _statementRunner);
  }

  @Override
  public final LiveData<List<DocTranslateTask>> getInProgressTasksLiveData() {
    final DatabaseQueryFunction _statementRunner = new DatabaseQueryFunction(0);
    // Shares its runner with getInProgressTasks and refreshes on the same table.
    return __db.getInvalidationTracker().createLiveData(new String[] {
      "doc_translate_tasks"
    }, false, _statementRunner);
  }

  @Override
  public final List<DocTranslateTask> getFailedTasks() {
    final TranslateTaskQuery _statementRunner = new TranslateTaskQuery(0);
    return (List<DocTranslateTask>) DBUtil.performBlocking(__db, true, false, _statementRunner);
  }

  @Override
  public final List<DocTranslateTask> getCompletedTasks() {
    final IndexedStatement _statementRunner = new IndexedStatement(14);
    return (List<DocTranslateTask>) DBUtil.performBlocking(__db, true, false, _statementRunner);
  }

  @Override
  public final List<DocTranslateTask> getUnnotifiedCompletedTasks() {
    final TranslationDbQuery _statementRunner = new TranslationDbQuery(2);
    return (List<DocTranslateTask>) DBUtil.performBlocking(__db, true, false, _statementRunner);
  }

  @Override
  public final List<DocTranslateTask> getTasksNeedPolling() {
    final IndexedStatement _statementRunner = new IndexedStatement(11);
    return (List<DocTranslateTask>) DBUtil.performBlocking(__db, true, false, _statementRunner);
  }

  @Override
  public final int getInProgressCount() {
    final TaskCountQuery _statementRunner = new TaskCountQuery(0);
    // The boxed Integer is unboxed to int, so a null from the runner would throw.
    return (Integer) DBUtil.performBlocking(__db, true, false, _statementRunner);
  }

  @Override
  public final LiveData<Integer> getInProgressCountLiveData() {
    final IndexedStatement _statementRunner = new IndexedStatement(16);
    // Re-queried whenever doc_translate_tasks changes, like the list LiveData above.
    return __db.getInvalidationTracker().createLiveData(new String[] {
      "doc_translate_tasks"
    }, false, _statementRunner);
  }

  @Override
  public final int getTotalCount() {
    final IndexedStatement _statementRunner = new IndexedStatement(13);
    // Unboxed from Integer like getInProgressCount, with the same null rule.
    return (Integer) DBUtil.performBlocking(__db, true, false, _statementRunner);
  }

  @Override
  public final DocTranslateTask getById(final long id) {
    final LongArgStatement _statementRunner = new LongArgStatement(id, 2);
    // Read-only and outside a transaction, like getByTaskId below.
    return (DocTranslateTask) DBUtil.performBlocking(__db, true, false, _statementRunner);
  }

  @Override
  public final DocTranslateTask getByTaskId(@NonNull final String taskId) {
    final TaskIdStatement __statementRunner = new TaskIdStatement(taskId, 0);
    return (DocTranslateTask) DBUtil.performBlocking(__db, true, false, __statementRunner);
  }

  @Override
  public final void deleteAll() {
    final TranslationStatsQuery _statementRunner = new TranslationStatsQuery(1);
    // Runs with the write flags, so the whole deletion happens inside one transaction.
    DBUtil.performBlocking(__db, false, true, _statementRunner);
  }

  @Override
  public final void deleteOldTasks(final long before) {
    // before is the only bound argument, and the deletion runs in one write transaction.
    final LongArgStatement _statementRunner = new LongArgStatement(before, 1);
    DBUtil.performBlocking(__db, false, true, _statementRunner);
  }

  @Override
  public final void deleteById(final long id) {
    final LongArgStatement _statementRunner = new LongArgStatement(id, 0);
    DBUtil.performBlocking(__db, false, true, _statementRunner);
  }

  @Override
  public final void deleteByTaskId(@NonNull final String taskId) {
    // Runs with the write flags, keyed by the string task id rather than the numeric row id.
    final DbTask __statementRunner = new DbTask(taskId, 0);
    DBUtil.performBlocking(__db, false, true, __statementRunner);
  }
}
