/*
 * Implements the translation cache DAO on Room. An insert adapter maps a TranslationCacheEntry
 * onto the nine parameters of an INSERT OR REPLACE into translation_cache. Each public method runs
 * its work through DBUtil.performBlocking on the shared __db, which blocks the calling thread
 * until it returns. Writes pass isReadOnly false and inTransaction true, while reads pass true and
 * false.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

import unnamed.EntryCallable;
import unnamed.StringCallable;
import unnamed.LongCallable;
import unnamed.CodeCallable;
import unnamed.DatabaseTaskRunner;
import unnamed.TranslationCacheQuery;
import unnamed.HitCountIncrementer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationCacheDao_Impl implements TranslationCacheDao {
  // Handle given to every performBlocking call below; it is the TranslationDatabase passed to the
  // constructor, held by its RoomDatabase type.
  public final RoomDatabase __db;

  public final EntityInsertAdapter<TranslationCacheEntry> __insertAdapterOfTranslationCacheEntry;

  public TranslationCacheDao_Impl(@NonNull final TranslationDatabase __db) {
    this.__db = __db;
    // Built once per DAO. Parameter positions in bind must follow the column order in createQuery,
    // from id at 1 to hit_count at 9.
    this.__insertAdapterOfTranslationCacheEntry = new EntityInsertAdapter<TranslationCacheEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslationCacheEntry entity) {
        statement.bindLong(1, entity.id);
        // bindText takes a non-null string, so each nullable text field is bound as SQL NULL when
        // it is null.
        if (entity.cacheKey == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.cacheKey);
        }
        if (entity.originalText == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.originalText);
        }
        if (entity.translatedText == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.translatedText);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.targetLanguage);
        }
        // Primitive fields are bound straight as longs and can never be NULL.
        statement.bindLong(7, entity.engineType);
        statement.bindLong(8, entity.createdAt);
        statement.bindLong(9, entity.hitCount);
      }

      // An id of 0 becomes NULL so that SQLite assigns a new row id.
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a primary or unique key
        // deletes that row first, so saving an entry with a known id overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `translation_cache` (`id`,`cache_key`,`original_text`,`translated_text`,`source_language`,`target_language`,`engine_type`,`created_at`,`hit_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insertOrUpdate(final TranslationCacheEntry cacheEntry) {
    // Write path: not read-only and inside a transaction, so a failing write is rolled back as a
    // whole.
    DBUtil.performBlocking(__db, false, true, new EntryCallable(this, cacheEntry, 13));
  }

  @Override
  public TranslationCacheEntry findByKey(final String cacheKey) {
    // Read path: read-only and outside a transaction; the Object that performBlocking returns is
    // cast to TranslationCacheEntry.
    return (TranslationCacheEntry) DBUtil.performBlocking(__db, true, false, new TranslationCacheQuery(cacheKey));
  }

  @Override
  public void incrementHitCount(final String cacheKey) {
    DBUtil.performBlocking(__db, false, true, new HitCountIncrementer(cacheKey));
  }

  @Override
  public void clearAll() {
    DBUtil.performBlocking(__db, false, true, new DatabaseTaskRunner(2));
  }

  @Override
  public void deleteOlderThan(final long timestamp) {
    DBUtil.performBlocking(__db, false, true, new LongCallable(timestamp, 8));
  }

  @Override
  public int deleteInvalidSameTextEntries() {
    // The Object result is cast to Integer and unboxed to int, which throws NullPointerException
    // if it is null.
    return (Integer) DBUtil.performBlocking(__db, false, true, new CodeCallable(22));
  }

  @Override
  public int getCacheCount() {
    // A count is a read, so it uses the read-only flags, unlike the delete above.
    return (Integer) DBUtil.performBlocking(__db, true, false, new CodeCallable(20));
  }
}
