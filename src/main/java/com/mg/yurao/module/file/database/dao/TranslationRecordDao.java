/*
 * Exposes translation_records through RxJava types. Flowable queries emit the current list and
 * emit again after each change to the table. Single queries emit once, and writes return
 * Completable. Room defers these until subscription, so a Single or Completable that is never
 * subscribed does nothing. Most deletes keep favorites by requiring isFavorite = 0, and
 * deleteFavoriteRecords removes them. The success count and getLatestSuccessfulRecords take only
 * rows with status 'SUCCESS', a non-null original and a non-empty translation.
 * deleteFileHistoryOnly also keeps rows created today, comparing the UTC calendar dates of
 * createdAt/1000 and 'now'.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * 翻译记录DAO接口 - 支持RxJava
 */
@Dao
public interface TranslationRecordDao {

    // 插入记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertRecord(TranslationRecord record);

    // 更新记录
    @Update
    Completable updateRecord(TranslationRecord record);

    // 删除记录
    @Delete
    Completable deleteRecord(TranslationRecord record);

    // 删除记录
    @Query("DELETE FROM translation_records WHERE id = :id")
    Completable deleteRecordById(long id);

    // 获取所有记录（流式）
    @Query("SELECT * FROM translation_records ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getAllRecords();

    // 根据ID获取记录
    @Query("SELECT * FROM translation_records WHERE id = :id LIMIT 1")
    Single<TranslationRecord> getRecordById(long id);

    // 根据文件类型获取记录
    @Query("SELECT * FROM translation_records WHERE fileType = :fileType ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getRecordsByFileType(String fileType);

    // 根据文件类型获取记录（同步）
    @Query("SELECT * FROM translation_records WHERE fileType = :fileType ORDER BY createdAt DESC")
    Single<List<TranslationRecord>> getRecordsByFileTypeSync(String fileType);

    // 根据日期和类型获取记录
    @Query("SELECT * FROM translation_records " +
            "WHERE fileType = :fileType " +
            "AND createdAt BETWEEN :startTime AND :endTime " +
            "ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getRecordsByDateAndType(String fileType, long startTime, long endTime);

    // 根据日期和类型获取记录（同步）
    @Query("SELECT * FROM translation_records " +
            "WHERE fileType = :fileType " +
            "AND createdAt BETWEEN :startTime AND :endTime " +
            "ORDER BY createdAt DESC")
    Single<List<TranslationRecord>> getRecordsByDateAndTypeSync(String fileType, long startTime, long endTime);

    // 根据状态获取记录
    @Query("SELECT * FROM translation_records WHERE status = :status ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getRecordsByStatus(String status);

    // 搜索记录
    @Query("SELECT * FROM translation_records WHERE fileName LIKE '%' || :keyword || '%' OR originalText LIKE '%' || :keyword || '%' OR translatedText LIKE '%' || :keyword || '%' ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> searchRecords(String keyword);

    // 获取记录总数
    @Query("SELECT COUNT(*) FROM translation_records")
    Single<Integer> getRecordCount();

    // 获取成功翻译的记录数
    @Query("SELECT COUNT(*) FROM translation_records " +
            "WHERE status = 'SUCCESS' " +
            "AND originalText IS NOT NULL " +
            "AND translatedText IS NOT NULL " +
            "AND translatedText != ''")
    Single<Integer> getSuccessfulRecordCount();

    // 获取最近的几条成功翻译记录
    @Query("SELECT * FROM translation_records " +
            "WHERE status = 'SUCCESS' " +
            "AND originalText IS NOT NULL " +
            "AND translatedText IS NOT NULL " +
            "AND translatedText != '' " +
            "ORDER BY createdAt DESC " +
            "LIMIT :limit")
    Single<List<TranslationRecord>> getLatestSuccessfulRecords(int limit);

    // 删除所有记录（排除收藏的记录）
    @Query("DELETE FROM translation_records WHERE isFavorite = 0")
    Completable deleteAllRecords();

    // 删除文件历史记录（排除收藏的记录）
    @Query("DELETE FROM translation_records" +
            " WHERE isFavorite = 0" +
            " AND ( DATE(createdAt/1000, 'unixepoch') <> DATE('now') ) ")
    Completable deleteFileHistoryOnly();

    /**
     * Removes the non-favorite records of one file type. The match on fileType is exact, so the
     * value must be spelled as stored. Favorites of that type remain, and a type with no rows
     * completes without error.
     */
    @Query("DELETE FROM translation_records WHERE isFavorite = 0 AND fileType = :fileType")
    Completable deleteRecordsByFileType(String fileType);

    /**
     * createdAt is in epoch milliseconds and the comparison is strict. To drop non-favorite
     * records older than seven days, pass now minus 7 × 24 × 3600 × 1000 = 604,800,000 ms. Records
     * of any status and file type qualify.
     */
    @Query("DELETE FROM translation_records WHERE isFavorite = 0 AND createdAt < :timestamp")
    Completable deleteRecordsOlderThan(long timestamp);

    // 获取最近的记录
    @Query("SELECT * FROM translation_records ORDER BY createdAt DESC LIMIT :limit")
    Flowable<List<TranslationRecord>> getRecentRecords(int limit);

    // 获取成功的记录
    @Query("SELECT * FROM translation_records WHERE status = 'SUCCESS' ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getSuccessfulRecords();

    // 获取失败的记录
    @Query("SELECT * FROM translation_records WHERE status = 'FAILED' ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getFailedRecords();

    // 根据源语言和目标语言获取记录
    @Query("SELECT * FROM translation_records WHERE sourceLanguage = :sourceLanguage AND targetLanguage = :targetLanguage ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getRecordsByLanguagePair(String sourceLanguage, String targetLanguage);

    // 获取今天的记录
    @Query("SELECT * FROM translation_records WHERE createdAt >= :startOfDay ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getTodayRecords(long startOfDay);

    // 根据文件名搜索记录
    @Query("SELECT * FROM translation_records WHERE fileName LIKE '%' || :keyword || '%' ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> searchRecordsByFileName(String keyword);

    // 根据原文内容搜索记录
    @Query("SELECT * FROM translation_records WHERE originalText LIKE '%' || :keyword || '%' ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> searchRecordsByOriginalText(String keyword);

    // 根据翻译内容搜索记录
    @Query("SELECT * FROM translation_records WHERE translatedText LIKE '%' || :keyword || '%' ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> searchRecordsByTranslatedText(String keyword);

    // 根据时间范围获取记录
    @Query("SELECT * FROM translation_records WHERE createdAt BETWEEN :startTime AND :endTime ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getRecordsByTimeRange(long startTime, long endTime);

    // 获取收藏的记录
    @Query("SELECT * FROM translation_records WHERE isFavorite = 1 ORDER BY createdAt DESC")
    Flowable<List<TranslationRecord>> getFavoriteRecords();

    // 删除收藏记录
    @Query("DELETE FROM translation_records WHERE isFavorite = 1")
    Completable deleteFavoriteRecords();

    // 设置收藏状态
    @Query("UPDATE translation_records SET isFavorite = :isFavorite, updatedAt = :updatedAt WHERE id = :recordId")
    Completable setFavorite(long recordId, boolean isFavorite, long updatedAt);

    // 切换收藏状态
    @Query("UPDATE translation_records SET isFavorite = NOT isFavorite, updatedAt = :updatedAt WHERE id = :recordId")
    Completable toggleFavorite(long recordId, long updatedAt);
}
