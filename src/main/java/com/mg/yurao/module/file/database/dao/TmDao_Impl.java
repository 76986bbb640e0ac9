/*
 * Reads and writes translation-memory entries in tm_entries through Room, each method passing a
 * callable from the unnamed package to DBUtil.performBlocking with the TranslationDatabase_Impl it
 * was built with. Methods that change rows, deleteInvalidSameTextEntries included, run writable
 * inside a transaction; finds, search, count and listing run read-only without one. The
 * constructor builds two insert adapters that bind a TmEntry identically and differ only in their
 * conflict clause, one ignoring and one replacing a clashing row. Long and int results are unboxed
 * from the cast, so their callables must return non-null values.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.TranslationDatabase_Impl;
import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

import unnamed.EntityInsertCallable;
import unnamed.IndexedCallable;
import unnamed.InsertCallable;
import unnamed.LanguagePairAllCallable;
import unnamed.LanguagePairCallable;
import unnamed.LongCallable;
import unnamed.StringCallable;
import unnamed.TripleStringCallable;
import unnamed.TwoLongCallable;
import unnamed.UpdateTextCallable;
import unnamed.UpdateTranslationCallable;
import unnamed.TmEntryIdQuery;
import unnamed.HitCountUpdater;
import unnamed.UpdateConfirmedFunction;
import unnamed.TmListOrFavoriteDeleteQuery;
import unnamed.TranslationStatsQuery;
import unnamed.DbTask;
import unnamed.TmEntryQuery;

public final class TmDao_Impl implements TmDao {
  /**
   * Database every call runs against; public, as are both adapters, so code handed this DAO can
   * reach them.
   */
  public final TranslationDatabase_Impl __db;

  public final EntityInsertAdapter<TmEntry> __insertAdapterOfTmEntry;

  public final EntityInsertAdapter<TmEntry> __insertAdapterOfTmEntry_1;

  public TmDao_Impl(@NonNull final TranslationDatabase_Impl __db) {
    this.__db = __db;
    // Adapter whose insert skips an entry that conflicts with a stored row.
    this.__insertAdapterOfTmEntry = new EntityInsertAdapter<TmEntry>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TmEntry entity) {
        // Positions follow the column list: id through target language, then hit count, the
        // confirmed flag as 1 or 0, creation time and update time.
        statement.bindLong(1, entity.id);
        if (entity.sourceText == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.sourceText);
        }
        if (entity.translatedText == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.translatedText);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.targetLanguage);
        }
        statement.bindLong(6, entity.hitCount);
        final int _tmp = entity.isUserConfirmed ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.createdAt);
        statement.bindLong(9, entity.updatedAt);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif makes an id of 0 into NULL so no id is given; OR IGNORE leaves an existing
        // conflicting row untouched and writes nothing, so the new entry's text and counts are
        // dropped.
        return "INSERT OR IGNORE INTO `tm_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`hit_count`,`is_user_confirmed`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    // Same binding as the adapter above; only the SQL differs.
    this.__insertAdapterOfTmEntry_1 = new EntityInsertAdapter<TmEntry>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TmEntry entity) {
        statement.bindLong(1, entity.id);
        if (entity.sourceText == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.sourceText);
        }
        if (entity.translatedText == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.translatedText);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.targetLanguage);
        }
        statement.bindLong(6, entity.hitCount);
        final int _tmp = entity.isUserConfirmed ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.createdAt);
        statement.bindLong(9, entity.updatedAt);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes a conflicting row and inserts this entry in its place, so the stored
        // row takes every value of the new entry, hit count and timestamps included.
        return "INSERT OR REPLACE INTO `tm_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`hit_count`,`is_user_confirmed`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public long insert(final TmEntry entry) {
    // insert and insertOrUpdate both use EntityInsertCallable and differ only in the integer given
    // to it.
    return (long) DBUtil.performBlocking(__db, false, true, new EntityInsertCallable(this, entry, 1));
  }

  @Override
  public long insertOrUpdate(final TmEntry entry) {
    return (long) DBUtil.performBlocking(__db, false, true, new EntityInsertCallable(this, entry, 0));
  }

  @Override
  public void insertAll(final List<TmEntry> entries) {
    // All entries share one write transaction, since the list goes to a single callable.
    DBUtil.performBlocking(__db, false, true, new InsertCallable(this, entries, 9));
  }

  @Override
  public long findIdByKey(@NonNull final String sourceText, @NonNull final String sourceLanguage,
      @NonNull final String targetLanguage) {
    // Unboxed to a primitive long, so the callable must yield a value even when no row matches.
    return (long) DBUtil.performBlocking(__db, true, false, new TmEntryIdQuery(sourceText, sourceLanguage, targetLanguage));
  }

  @Override
  @Nullable
  public TmEntry findExact(@NonNull final String sourceText,
      @NonNull final String sourceLanguage, @NonNull final String targetLanguage) {
    return (TmEntry) DBUtil.performBlocking(__db, true, false, new TmEntryQuery(sourceText, sourceLanguage, targetLanguage));
  }

  @Override
  @NonNull
  public List<TmEntry> findByLanguagePair(@NonNull final String sourceLanguage,
      @NonNull final String targetLanguage, final int limit) {
    // The limit goes to the callable with both languages; findByLanguagePairAll below has no limit
    // parameter and passes a fixed 0 as the third argument.
    return (List<TmEntry>) DBUtil.performBlocking(__db, true, false, new LanguagePairCallable(sourceLanguage, targetLanguage, limit));
  }

  @Override
  @NonNull
  public List<TmEntry> findByLanguagePairAll(@NonNull final String sourceLanguage,
      @NonNull final String targetLanguage) {
    return (List<TmEntry>) DBUtil.performBlocking(__db, true, false, new LanguagePairAllCallable(sourceLanguage, targetLanguage, 0));
  }

  @Override
  @NonNull
  public List<TmEntry> search(@NonNull final String query) {
    return (List<TmEntry>) DBUtil.performBlocking(__db, true, false, new DbTask(query, 1));
  }

  @Override
  public void incrementHitCount(final long id, final long timestamp) {
    // The callable receives the timestamp before the id, the reverse of this method's parameters;
    // markAsConfirmed does the same.
    DBUtil.performBlocking(__db, false, true, new HitCountUpdater(timestamp, id));
  }

  @Override
  public void markAsConfirmed(final long id, final long timestamp) {
    DBUtil.performBlocking(__db, false, true, new UpdateConfirmedFunction(timestamp, id));
  }

  @Override
  public void updateTranslatedText(final long id, final String translatedText, final long updatedAt) {
    // Arguments reach the callable as text, time, id, then an integer, not in parameter order.
    DBUtil.performBlocking(__db, false, true, new UpdateTextCallable(translatedText, updatedAt, id, 2));
  }

  @Override
  public void deleteById(final long id) {
    DBUtil.performBlocking(__db, false, true, new LongCallable(id, 7));
  }

  @Override
  public int deleteInvalidSameTextEntries() {
    // Runs in a write transaction yet returns an unboxed int, so the callable must return a
    // non-null Integer.
    return (int) DBUtil.performBlocking(__db, false, true, new IndexedCallable(15));
  }

  @Override
  public int getCount() {
    return (int) DBUtil.performBlocking(__db, true, false, new TranslationStatsQuery(3));
  }

  @Override
  @NonNull
  public List<TmEntry> getAll() {
    return (List<TmEntry>) DBUtil.performBlocking(__db, true, false, new TmListOrFavoriteDeleteQuery(0));
  }

  @Override
  public void clearAll() {
    DBUtil.performBlocking(__db, false, true, new IndexedCallable(13));
  }

  @Override
  public void updateTranslation(@NonNull final String newTranslation,
      @NonNull final String sourceText, @NonNull final String sourceLanguage,
      @NonNull final String targetLanguage, final long timestamp) {
    // The new translation is the callable's second argument, after the source text, though it is
    // this method's first parameter.
    DBUtil.performBlocking(__db, false, true, new UpdateTranslationCallable(sourceText, newTranslation, sourceLanguage, targetLanguage, timestamp));
  }
}
