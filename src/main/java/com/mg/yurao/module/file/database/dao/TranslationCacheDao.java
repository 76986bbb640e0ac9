/*
 * Caches finished translations in translation_cache under a caller-built cacheKey, which is the
 * table's primary key. Inserting an existing key therefore replaces the whole row, hit count
 * included.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

// DAO 接口
@Dao
public interface TranslationCacheDao {

    // 插入翻译结果
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(TranslationCacheEntry entry);

    // 根据缓存键查找
    @Query("SELECT * FROM translation_cache WHERE cacheKey = :cacheKey LIMIT 1")
    TranslationCacheEntry findByKey(String cacheKey);

    // 更新命中次数
    @Query("UPDATE translation_cache SET hitCount = hitCount + 1 WHERE cacheKey = :cacheKey")
    void incrementHitCount(String cacheKey);

    /**
     * Applies the same repeated-text-in-parentheses test as TmDao, here on originalText. A text
     * such as 'word(word)' is removed, and the number of deleted rows is returned.
     */
    @Query("DELETE FROM translation_cache WHERE instr(lower(trim(originalText)), '(') > 0 AND substr(lower(trim(originalText)), 1, instr(lower(trim(originalText)), '(') - 1) = substr(lower(trim(originalText)), instr(lower(trim(originalText)), '(') + 1, instr(substr(lower(trim(originalText)), instr(lower(trim(originalText)), '(') + 1), ')') - 1)")
    int deleteInvalidSameTextEntries();

    // 清理旧缓存
    @Query("DELETE FROM translation_cache WHERE createdAt < :timestamp")
    void deleteOlderThan(long timestamp);

    // 清空所有缓存
    @Query("DELETE FROM translation_cache")
    void clearAll();

    // 获取缓存数量
    @Query("SELECT COUNT(*) FROM translation_cache")
    int getCacheCount();
}
