/*
 * Supplies the insert-or-replace statement for the translation cache table and binds one cache
 * entry's fields to its nine parameters in column order. Under SQLite's INSERT OR REPLACE, a row
 * that conflicts on a unique or primary key is replaced instead of the insert failing.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

/**
 * 翻译缓存插入适配器
 */
public final class TranslationCacheInsertAdapter extends AbstractErrorHandler {

  @Override
  public final String getTableName() {
    // nullif(?, 0) turns an id of 0 into NULL, so an entry whose id is 0 is not stored with 0 as
    // its id.
    return "INSERT OR REPLACE INTO `translation_cache` (`id`,`cache_key`,`original_text`,`translated_text`,`source_language`,`target_language`,`engine_type`,`created_at`,`hit_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindValues(androidx.sqlite.SQLiteStatement statement, Object entity) {
    final TranslationCacheEntry entry = (TranslationCacheEntry) entity;
    // Parameter indexes start at 1 and follow the column list. Text fields bind NULL when absent,
    // while the numeric fields are always bound as longs.
    statement.bindLong(1, entry.id);
    if (entry.cacheKey == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entry.cacheKey);
    }
    if (entry.originalText == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entry.originalText);
    }
    if (entry.translatedText == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entry.translatedText);
    }
    if (entry.sourceLanguage == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entry.sourceLanguage);
    }
    if (entry.targetLanguage == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entry.targetLanguage);
    }
    statement.bindLong(7, entry.engineType);
    statement.bindLong(8, entry.createdAt);
    statement.bindLong(9, entry.hitCount);
  }

  public TranslationCacheInsertAdapter() {
    super(0);
  }
}
