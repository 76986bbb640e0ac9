/*
 * Implements the translation record DAO over Room and RxJava. The constructor builds three
 * adapters that map a TranslationRecord onto statement parameters for insert-or-replace, delete by
 * id and a full-row update. Each public method wraps its work in an RxRoom Single, Completable or
 * Flowable on the shared __db, and these are lazy, so no SQL runs until something subscribes.
 * Writes run in a transaction, and one-shot reads are read-only without one. Each Flowable watches
 * the translation_records table and queries again whenever Room's invalidation tracker reports a
 * change to it.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import unnamed.StringCallable;
import unnamed.LongCallable;
import unnamed.IntArgCallable;
import unnamed.RecordCallable;
import unnamed.DeleteTranslationRecord;
import unnamed.FavoriteUpdateAction;
import unnamed.ToggleFavoriteAction;
import unnamed.TranslationRecordsByTimeRangeQuery;
import unnamed.TranslationRecordsSinceQuery;
import unnamed.RecordQueryFunction;
import unnamed.TaskCountQuery;
import unnamed.TranslationRecordQuery;
import unnamed.TranslationRecordsByDateAndTypeQuery;
import unnamed.TranslationRecordByIdQuery;
import unnamed.RecentRecordsLoader;
import unnamed.DeleteRecordsAction;
import unnamed.DeleteOldRecordsTask;
import unnamed.TranslationDbQuery;
import unnamed.TranslationStatsQuery;
import unnamed.DatabaseTaskFunction;
import unnamed.TmListOrFavoriteDeleteQuery;
import unnamed.InvokeDispatcher;
import unnamed.TranslationRecordTask;
import unnamed.TranslationRecordLoader;
import unnamed.TaskDispatcher;
import unnamed.RecordStatusQuery;
import unnamed.SwitchInvoker;
import unnamed.SuccessfulTranslationRecordsQuery;
import unnamed.FavoriteTranslationRecordsLoader;
import unnamed.DatabaseQueryFunction;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationRecordDao_Impl implements TranslationRecordDao {
  // Shared handle passed to every RxRoom factory in this class.
  public final RoomDatabase __db;

  // The adapter fields are public, and the record calls pass this DAO along with the entity.
  public final EntityInsertAdapter<TranslationRecord> __insertAdapterOfTranslationRecord;

  public final EntityDeleteOrUpdateAdapter<TranslationRecord> __deleteAdapterOfTranslationRecord;

  public final EntityDeleteOrUpdateAdapter<TranslationRecord> __updateAdapterOfTranslationRecord;

  public TranslationRecordDao_Impl(@NonNull final TranslationDatabase __db) {
    this.__db = __db;
    // Parameter order in bind follows the column list in createQuery: id at 1, nine text columns
    // at 2 to 10, pdfType at 11, is_favorite at 12, ocr_data_json at 13 and the two timestamps at
    // 14 and 15.
    this.__insertAdapterOfTranslationRecord = new EntityInsertAdapter<TranslationRecord>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslationRecord entity) {
        statement.bindLong(1, entity.id);
        // Each nullable String goes through bindNull when it is null, since bindText needs a
        // non-null value.
        if (entity.fileName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.fileName);
        }
        if (entity.fileType == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.fileType);
        }
        if (entity.filePath == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.filePath);
        }
        if (entity.resultFilePath == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.resultFilePath);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.targetLanguage);
        }
        if (entity.originalText == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.originalText);
        }
        if (entity.translatedText == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.translatedText);
        }
        if (entity.status == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.status);
        }
        statement.bindLong(11, entity.pdfType);
        // SQLite has no boolean type, so the flag is stored as 1 or 0; a favorite record binds 1
        // at position 12.
        final int _tmp = entity.isFavorite ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.ocrDataJson == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.ocrDataJson);
        }
        // Timestamps are primitive longs bound unchanged, so they can never be NULL.
        statement.bindLong(14, entity.createdAt);
        statement.bindLong(15, entity.updatedAt);
      }

      // An id of 0 becomes NULL so that SQLite assigns a new row id.
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a primary or unique key before inserting. A
        // record with an existing id therefore overwrites that whole row instead of failing.
        return "INSERT OR REPLACE INTO `translation_records` (`id`,`file_name`,`file_type`,`file_path`,`result_file_path`,`source_language`,`target_language`,`original_text`,`translated_text`,`status`,`pdfType`,`is_favorite`,`ocr_data_json`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The delete matches on id alone, so every other field of the passed record is ignored.
    this.__deleteAdapterOfTranslationRecord = new EntityDeleteOrUpdateAdapter<TranslationRecord>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslationRecord entity) {
        // An id that matches no row deletes nothing and raises no error.
        statement.bindLong(1, entity.id);
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `translation_records` WHERE `id` = ?";
      }
    };
    // Positions 1 to 15 mirror the insert adapter. A new column must be added to both bind methods
    // and both queries, keeping the same order.
    this.__updateAdapterOfTranslationRecord = new EntityDeleteOrUpdateAdapter<TranslationRecord>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslationRecord entity) {
        // SET id takes the same value that the WHERE clause matches, so the row keeps its key.
        statement.bindLong(1, entity.id);
        if (entity.fileName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.fileName);
        }
        if (entity.fileType == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.fileType);
        }
        if (entity.filePath == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.filePath);
        }
        if (entity.resultFilePath == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.resultFilePath);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.targetLanguage);
        }
        if (entity.originalText == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.originalText);
        }
        if (entity.translatedText == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.translatedText);
        }
        if (entity.status == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.status);
        }
        statement.bindLong(11, entity.pdfType);
        final int _tmp = entity.isFavorite ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.ocrDataJson == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.ocrDataJson);
        }
        statement.bindLong(14, entity.createdAt);
        statement.bindLong(15, entity.updatedAt);
        // Bound again for the WHERE clause.
        statement.bindLong(16, entity.id);
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT stops the statement with an error on a constraint violation and reverts that
        // statement's changes. A record whose id matches no row changes nothing.
        return "UPDATE OR ABORT `translation_records` SET `id` = ?,`file_name` = ?,`file_type` = ?,`file_path` = ?,`result_file_path` = ?,`source_language` = ?,`target_language` = ?,`original_text` = ?,`translated_text` = ?,`status` = ?,`pdfType` = ?,`is_favorite` = ?,`ocr_data_json` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Single<Long> insertRecord(final TranslationRecord record) {
    // insertRecord, updateRecord and deleteRecord all build a RecordCallable from this DAO and the
    // record, and differ only in the last argument: 2, 1 and 0.
    return RxRoom.createSingle(__db, false, true, new RecordCallable(this, record, 2));
  }

  @Override
  public Completable updateRecord(final TranslationRecord record) {
    return RxRoom.createCompletable(__db, false, true, new RecordCallable(this, record, 1));
  }

  @Override
  public Completable deleteRecord(final TranslationRecord record) {
    return RxRoom.createCompletable(__db, false, true, new RecordCallable(this, record, 0));
  }

  @Override
  public Single<Integer> getRecordCount() {
    // One-shot read: read-only and outside a transaction, it emits a single value.
    return RxRoom.createSingle(__db, true, false, new TaskCountQuery(1));
  }

  @Override
  public Flowable<List<TranslationRecord>> getRecordsByTimeRange(final long startTime,
      final long endTime) {
    // The table array names what to watch, so any write to translation_records makes this Flowable
    // run its query again and emit a fresh list.
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new TranslationRecordsByTimeRangeQuery(startTime, endTime));
  }

  @Override
  public Flowable<List<TranslationRecord>> getTodayRecords(final long startOfDay) {
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new TranslationRecordsSinceQuery(startOfDay));
  }

  @Override
  public Flowable<List<TranslationRecord>> getRecordsByFileType(final String fileType) {
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new TranslationRecordTask(fileType, 1));
  }

  @Override
  public Flowable<List<TranslationRecord>> getRecordsByDateAndType(final String fileType,
      final long startTime, final long endTime) {
    // The query object gets startTime, endTime and then fileType, which differs from this method's
    // parameter order.
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new TranslationRecordQuery(startTime, endTime, fileType));
  }

  @Override
  public Flowable<List<TranslationRecord>> getRecentRecords(final int limit) {
    // The limit is passed on unchanged, and no check for zero or negative values happens here.
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new IntArgCallable(limit, 1));
  }

  @Override
  public Single<TranslationRecord> getRecordById(final long id) {
    return RxRoom.createSingle(__db, true, false, new TranslationRecordByIdQuery(id));
  }

  @Override
  public Single<List<TranslationRecord>> getRecordsByFileTypeSync(final String fileType) {
    // Though named Sync, this returns a lazy Single that reads once, where getRecordsByFileType
    // keeps observing the table.
    return RxRoom.createSingle(__db, true, false, new TranslationRecordLoader(fileType, 1));
  }

  @Override
  public Single<List<TranslationRecord>> getRecordsByDateAndTypeSync(final String fileType,
      final long startTime, final long endTime) {
    // The arguments are reordered here the same way as in getRecordsByDateAndType.
    return RxRoom.createSingle(__db, true, false, new TranslationRecordsByDateAndTypeQuery(startTime, endTime, fileType));
  }

  @Override
  public Flowable<List<TranslationRecord>> getAllRecords() {
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new TranslationDbQuery(3));
  }

  @Override
  public Single<Integer> getSuccessfulRecordCount() {
    return RxRoom.createSingle(__db, true, false, new TranslationStatsQuery(4));
  }

  @Override
  public Single<List<TranslationRecord>> getLatestSuccessfulRecords(final int limit) {
    return RxRoom.createSingle(__db, true, false, new RecentRecordsLoader(limit));
  }

  @Override
  public Completable deleteAllRecords() {
    // Bulk deletes run as writes inside a transaction and complete without a value.
    return RxRoom.createCompletable(__db, false, true, new DatabaseTaskFunction(2));
  }

  @Override
  public Completable deleteFavoriteRecords() {
    return RxRoom.createCompletable(__db, false, true, new TmListOrFavoriteDeleteQuery(1));
  }

  @Override
  public Completable deleteFileHistoryOnly() {
    return RxRoom.createCompletable(__db, false, true, new InvokeDispatcher(3));
  }

  @Override
  public Completable deleteRecordById(final long id) {
    // Deletes by id alone, so the caller needs no full record.
    return RxRoom.createCompletable(__db, false, true, new DeleteTranslationRecord(id));
  }

  @Override
  public Completable deleteRecordsByFileType(final String fileType) {
    return RxRoom.createCompletable(__db, false, true, new DeleteRecordsAction(fileType));
  }

  @Override
  public Completable deleteRecordsOlderThan(final long timestamp) {
    return RxRoom.createCompletable(__db, false, true, new DeleteOldRecordsTask(timestamp));
  }

  @Override
  public Flowable<List<TranslationRecord>> searchRecordsByTranslatedText(final String text) {
    // The text reaches the query object as given, and this method adds no wildcards or escaping.
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new TaskDispatcher(text, 2));
  }

  @Override
  public Flowable<List<TranslationRecord>> searchRecords(final String keyword) {
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new StringCallable(keyword, 15));
  }

  @Override
  public Flowable<List<TranslationRecord>> getRecordsByStatus(final String status) {
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new RecordStatusQuery(status, 1));
  }

  @Override
  public Flowable<List<TranslationRecord>> getSuccessfulRecords() {
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new SuccessfulTranslationRecordsQuery(1));
  }

  @Override
  public Flowable<List<TranslationRecord>> getFavoriteRecords() {
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new FavoriteTranslationRecordsLoader());
  }

  @Override
  public Flowable<List<TranslationRecord>> getFailedRecords() {
    // Like the other list reads, this emits again after each change to translation_records.
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new DatabaseQueryFunction(3));
  }

  @Override
  public Flowable<List<TranslationRecord>> searchRecordsByFileName(final String fileName) {
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new StringCallable(fileName, 17));
  }

  @Override
  public Flowable<List<TranslationRecord>> searchRecordsByOriginalText(final String text) {
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new SwitchInvoker(text, 2));
  }

  @Override
  public Completable toggleFavorite(final long id, final long timestamp) {
    // The query object gets timestamp first and then id, the reverse of this method's parameters.
    return RxRoom.createCompletable(__db, false, true, new ToggleFavoriteAction(timestamp, id));
  }

  @Override
  public Completable setFavorite(final long id, final boolean isFavorite, final long timestamp) {
    // Passes timestamp, id and the requested flag, in that order.
    return RxRoom.createCompletable(__db, false, true, new FavoriteUpdateAction(timestamp, id, isFavorite));
  }

  @Override
  public Flowable<List<TranslationRecord>> getRecordsByLanguagePair(final String sourceLang,
      final String targetLang) {
    // Both languages are passed in parameter order, and the result keeps observing
    // translation_records like the other Flowables.
    return RxRoom.createFlowable(__db, false, new String[] {"translation_records"}, new RecordQueryFunction(sourceLang, targetLang, 1));
  }
}
