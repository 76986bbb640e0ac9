/*
 * Declares the smart-detection record DAO, whose blocking methods each pass a callable from the
 * unnamed package to DBUtil.performBlocking. The ten methods that add, change or remove records
 * ask for a writable connection inside a transaction (isReadOnly false, inTransaction true). The
 * nine lookup, search, count and grouping methods ask for a read-only connection with no
 * transaction. The six LiveData methods build no callable and make no performBlocking call. Within
 * each callable class the integer passed alongside differs from method to method.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.mg.yurao.module.file.database.entities.SmartDetectionRecord;

import java.util.List;

import unnamed.IndexedCallable;
import unnamed.InsertAllCallable;
import unnamed.LongCallable;
import unnamed.StringCallable;
import unnamed.UpdateAiExplanationCallable;
import unnamed.UpdateFavoriteCallable;

// No database is bound here: each call hands Room a null database and then fails.
public final class SmartDetectionRecordDao_Impl implements SmartDetectionRecordDao {
  @Override
  public long insert(final SmartDetectionRecord record) {
    DBUtil.performBlocking(null, false, true, new IndexedCallable(this, record, 7));
    throw null;
  }

  @Override
  public List<Long> insertAll(final List<SmartDetectionRecord> records) {
    // The whole list goes to one callable, so every record in it shares a single transaction.
    DBUtil.performBlocking(null, false, true, new InsertAllCallable(this, records));
    throw null;
  }

  @Override
  public int delete(final SmartDetectionRecord record) {
    DBUtil.performBlocking(null, false, true, new IndexedCallable(this, record, 4));
    throw null;
  }

  @Override
  public int update(final SmartDetectionRecord record) {
    DBUtil.performBlocking(null, false, true, new IndexedCallable(this, record, 8));
    throw null;
  }

  @Override
  public int deleteById(final long id) {
    DBUtil.performBlocking(null, false, true, new LongCallable(id, 5));
    throw null;
  }

  @Override
  public int updateFavorite(final long id, final boolean favorite) {
    // The callable receives the flag before the id, the reverse of this method's parameters;
    // updateAiExplanation below does the same with its text.
    DBUtil.performBlocking(null, false, true, new UpdateFavoriteCallable(favorite, id));
    throw null;
  }

  @Override
  public int updateAiExplanation(final long id, @Nullable final String aiExplanation) {
    DBUtil.performBlocking(null, false, true, new UpdateAiExplanationCallable(aiExplanation, id));
    throw null;
  }

  @Override
  public int deleteOlderThan(final long timestamp) {
    // Uses LongCallable like deleteById and getRecordById, told apart from them only by the
    // integer argument.
    DBUtil.performBlocking(null, false, true, new LongCallable(timestamp, 4));
    throw null;
  }

  @Override
  public int deleteByAppPackage(@NonNull final String appPackage) {
    DBUtil.performBlocking(null, false, true, new StringCallable(appPackage, 6));
    throw null;
  }

  @Override
  public int deleteAll() {
    DBUtil.performBlocking(null, false, true, new IndexedCallable(5));
    throw null;
  }

  @Override
  @Nullable
  public SmartDetectionRecord getRecordById(final long id) {
    // Lookups such as this one run read-only and outside a transaction.
    DBUtil.performBlocking(null, true, false, new LongCallable(id, 6));
    throw null;
  }

  @Override
  @NonNull
  public LiveData<List<SmartDetectionRecord>> getAllRecords() {
    throw null;
  }

  @Override
  @NonNull
  public List<SmartDetectionRecord> getAllRecordsSync() {
    DBUtil.performBlocking(null, true, false, new IndexedCallable(6));
    throw null;
  }

  @Override
  @NonNull
  public LiveData<List<SmartDetectionRecord>> getFavoriteRecords() {
    throw null;
  }

  @Override
  @NonNull
  public LiveData<List<SmartDetectionRecord>> getRecordsByDate(@NonNull final String dateString) {
    throw null;
  }

  @Override
  @NonNull
  public LiveData<List<SmartDetectionRecord>> getRecordsByApp(@NonNull final String appPackage) {
    throw null;
  }

  @Override
  @NonNull
  public LiveData<List<SmartDetectionRecord>> getRecordsByType(
      @NonNull final String detectionType) {
    throw null;
  }

  @Override
  @NonNull
  public LiveData<List<SmartDetectionRecord>> searchRecords(@NonNull final String query) {
    throw null;
  }

  @Override
  @NonNull
  public List<SmartDetectionRecord> searchRecordsSync(@NonNull final String query) {
    DBUtil.performBlocking(null, true, false, new StringCallable(query, 4));
    throw null;
  }

  @Override
  public int getTotalCount() {
    DBUtil.performBlocking(null, true, false, new IndexedCallable(11));
    throw null;
  }

  @Override
  public int getTodayCount(@NonNull final String todayDate) {
    DBUtil.performBlocking(null, true, false, new StringCallable(todayDate, 5));
    throw null;
  }

  /**
   * The grouping methods return a raw List, so callers get no element type from the signature.
   */
  @Override
  @NonNull
  public List getDateGroups() {
    DBUtil.performBlocking(null, true, false, new IndexedCallable(3));
    throw null;
  }

  @Override
  @NonNull
  public List getDateGroupCountsByApp(@NonNull final String appPackage) {
    DBUtil.performBlocking(null, true, false, new StringCallable(appPackage, 3));
    throw null;
  }

  @Override
  @NonNull
  public List getAppGroups() {
    DBUtil.performBlocking(null, true, false, new IndexedCallable(9));
    throw null;
  }

  @Override
  @NonNull
  public List getAppGroupCounts() {
    DBUtil.performBlocking(null, true, false, new IndexedCallable(10));
    throw null;
  }
}
