/*
 * Keeps the translation memory, which maps a source text and language pair to a stored
 * translation. Each entry also carries a hit count and a user-confirmed flag that are used to rank
 * results. Lookups match the text and pair exactly, and ranked lists put confirmed and often-hit
 * entries first. Every update takes its timestamp from the caller. Insert conflicts resolve on id,
 * the only key TmEntry declares, so a caller that wants one row per text checks findIdByKey or
 * findExact before inserting.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

/**
 * 翻译记忆库(TM) Dao
 */
@Dao
public interface TmDao {

    // 插入或更新
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TmEntry entry);

    // 批量插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TmEntry> entries);

    /**
     * Performs the same replacing insert as insert.
     */
    @Deprecated
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrUpdate(TmEntry entry);

    // 删除
    @Query("DELETE FROM translation_memory WHERE id = :id")
    void deleteById(long id);

    // 查找已有翻译(精确匹配,找最匹配的一条)
    @Query("SELECT * FROM translation_memory WHERE sourceText = :sourceText " +
            "AND sourceLanguage = :sourceLanguage " +
            "AND targetLanguage = :targetLanguage LIMIT 1")
    TmEntry findExact(String sourceText, String sourceLanguage, String targetLanguage);

    // 查找语言对的所有翻译
    @Query("SELECT * FROM translation_memory WHERE sourceLanguage = :sourceLanguage " +
            "AND targetLanguage = :targetLanguage " +
            "ORDER BY isUserConfirmed DESC, hitCount DESC")
    List<TmEntry> findByLanguagePairAll(String sourceLanguage, String targetLanguage);

    @Query("SELECT id FROM translation_memory WHERE sourceText = :sourceText AND sourceLanguage = :sourceLanguage AND targetLanguage = :targetLanguage LIMIT 1")
    long findIdByKey(String sourceText, String sourceLanguage, String targetLanguage);

    /**
     * Targets one row by id, such as the id that findIdByKey returned. updateTranslation instead
     * rewrites every row matching the text and language pair.
     */
    @Query("UPDATE translation_memory SET translatedText = :translatedText, updatedAt = :updatedAt WHERE id = :id")
    void updateTranslatedText(long id, String translatedText, long updatedAt);

    // 根据源文本和语言对更新翻译
    @Query("UPDATE translation_memory SET translatedText = :translatedText, updatedAt = :updatedAt " +
            "WHERE sourceText = :sourceText AND sourceLanguage = :sourceLanguage AND targetLanguage = :targetLanguage")
    void updateTranslation(String sourceText, String sourceLanguage, String targetLanguage, String translatedText, long updatedAt);

    // 更新命中次数
    @Query("UPDATE translation_memory SET hitCount = hitCount + 1, updatedAt = :updatedAt WHERE id = :id")
    void incrementHitCount(long id, long updatedAt);

    // 更新用户确认状态
    @Query("UPDATE translation_memory SET isUserConfirmed = 1, updatedAt = :updatedAt WHERE id = :id")
    void markAsConfirmed(long id, long updatedAt);

    // 获取所有记忆(用于管理界面)
    @Query("SELECT * FROM translation_memory ORDER BY updatedAt DESC LIMIT 200")
    List<TmEntry> getAll();

    // 获取语言对的前N条(用于快速展示)
    @Query("SELECT * FROM translation_memory WHERE sourceLanguage = :sourceLanguage " +
            "AND targetLanguage = :targetLanguage " +
            "ORDER BY hitCount DESC, updatedAt DESC LIMIT :limit")
    List<TmEntry> findByLanguagePair(String sourceLanguage, String targetLanguage, int limit);

    // 搜索(支持模糊搜索)
    @Query("SELECT * FROM translation_memory WHERE sourceText LIKE '%' || :keyword || '%' " +
            "OR translatedText LIKE '%' || :keyword || '%' " +
            "ORDER BY updatedAt DESC LIMIT 50")
    List<TmEntry> search(String keyword);

    // 清空
    @Query("DELETE FROM translation_memory")
    void clearAll();

    // 统计数量
    @Query("SELECT COUNT(*) FROM translation_memory")
    int getCount();

    /**
     * Deletes rows whose trimmed, lowercased source text repeats itself in parentheses: the part
     * before the first '(' is compared with the part between that '(' and the next ')'. For
     * 'apple(apple)' the '(' is at position 6, the prefix is 'apple' and the bracketed part is
     * 'apple', so the row is deleted. 'a (a)' keeps the space before '(', so the row stays.
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM translation_memory WHERE instr(lower(trim(sourceText)), '(') > 0 AND substr(lower(trim(sourceText)), 1, instr(lower(trim(sourceText)), '(') - 1) = substr(lower(trim(sourceText)), instr(lower(trim(sourceText)), '(') + 1, instr(substr(lower(trim(sourceText)), instr(lower(trim(sourceText)), '(') + 1), ')') - 1)")
    int deleteInvalidSameTextEntries();
}
