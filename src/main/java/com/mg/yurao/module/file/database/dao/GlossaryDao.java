/*
 * Stores and looks up standalone glossary terms in the glossary table: inserts that replace on
 * conflict, exact lookup by source text and language pair, keyword search, and cleanup. Lists come
 * newest first by createdAt.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.List;

@Dao
public interface GlossaryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(GlossaryEntry entry);

    @Query("DELETE FROM glossary WHERE id = :id")
    void deleteById(long id);

    @Query("SELECT * FROM glossary ORDER BY createdAt DESC")
    List<GlossaryEntry> getAll();

    // 查找术语（精确匹配）
    @Query("SELECT * FROM glossary WHERE sourceText = :sourceText " +
            "AND sourceLanguage = :sourceLanguage " +
            "AND targetLanguage = :targetLanguage LIMIT 1")
    GlossaryEntry findTerm(String sourceText, String sourceLanguage, String targetLanguage);

    // 搜索术语
    @Query("SELECT * FROM glossary WHERE (sourceText LIKE '%' || :keyword || '%' OR translatedText LIKE '%' || :keyword || '%') ORDER BY createdAt DESC LIMIT 50")
    List<GlossaryEntry> search(String keyword);

    // 清空
    @Query("DELETE FROM glossary")
    void clearAll();

    // 统计数量
    @Query("SELECT COUNT(*) FROM glossary")
    int getCount();

    /**
     * Writes the caller's timestamp into createdAt, because GlossaryEntry has no separate update
     * column, so an edited term moves to the front of getAll and search results.
     */
    @Query("UPDATE glossary SET translatedText = :translatedText, createdAt = :updatedAt WHERE id = :id")
    void updateTranslatedText(long id, String translatedText, long updatedAt);
}
