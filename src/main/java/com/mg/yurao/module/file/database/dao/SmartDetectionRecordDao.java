/*
 * Reads and writes smart_detection_records rows, which are the TEXT and SCENE results built by
 * SmartDetectionRecord. LiveData queries run again and emit again whenever the table changes, so
 * screens can observe them. The matching Sync variants return one blocking snapshot. Writes that
 * return an int report how many rows they affected, so 0 means no row matched the id.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mg.yurao.module.file.database.entities.SmartDetectionRecord;

import java.util.List;

@Dao
public interface SmartDetectionRecordDao {

    // ==================== 插入操作 ====================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SmartDetectionRecord record);

    /**
     * Returns the new row ids in the same order as the input list. Under REPLACE, a record whose
     * id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<SmartDetectionRecord> records);

    // ==================== 更新操作 ====================

    @Update
    int update(SmartDetectionRecord record);

    /**
     * Changes only the flag and leaves createdAt and dateString alone, so the record keeps its
     * place in date-ordered lists.
     */
    @Query("UPDATE smart_detection_records SET isFavorite = :isFavorite WHERE id = :id")
    int updateFavorite(long id, boolean isFavorite);

    @Query("UPDATE smart_detection_records SET aiExplanation = :aiExplanation WHERE id = :id")
    int updateAiExplanation(long id, String aiExplanation);

    // ==================== 删除操作 ====================

    @Delete
    int delete(SmartDetectionRecord record);

    @Query("DELETE FROM smart_detection_records WHERE id = :id")
    int deleteById(long id);

    @Query("DELETE FROM smart_detection_records")
    int deleteAll();

    @Query("DELETE FROM smart_detection_records WHERE appPackage = :appPackage")
    int deleteByAppPackage(String appPackage);

    /**
     * Compares createdAt in epoch milliseconds and strictly, so a row created exactly at timestamp
     * is kept.
     */
    @Query("DELETE FROM smart_detection_records WHERE createdAt < :timestamp")
    int deleteOlderThan(long timestamp);

    // ==================== 查询操作 ====================

    @Query("SELECT * FROM smart_detection_records WHERE id = :id")
    SmartDetectionRecord getRecordById(long id);

    @Query("SELECT * FROM smart_detection_records ORDER BY createdAt DESC")
    LiveData<List<SmartDetectionRecord>> getAllRecords();

    @Query("SELECT * FROM smart_detection_records ORDER BY createdAt DESC")
    List<SmartDetectionRecord> getAllRecordsSync();

    @Query("SELECT * FROM smart_detection_records WHERE detectionType = :detectionType ORDER BY createdAt DESC")
    LiveData<List<SmartDetectionRecord>> getRecordsByType(String detectionType);

    @Query("SELECT * FROM smart_detection_records WHERE appPackage = :appPackage ORDER BY createdAt DESC")
    LiveData<List<SmartDetectionRecord>> getRecordsByApp(String appPackage);

    /**
     * The argument must use the same yyyy-MM-dd form that SmartDetectionRecord writes, because the
     * comparison is plain string equality.
     */
    @Query("SELECT * FROM smart_detection_records WHERE dateString = :date ORDER BY createdAt DESC")
    LiveData<List<SmartDetectionRecord>> getRecordsByDate(String date);

    @Query("SELECT * FROM smart_detection_records WHERE isFavorite = 1 ORDER BY createdAt DESC")
    LiveData<List<SmartDetectionRecord>> getFavoriteRecords();

    /**
     * Matches the keyword as a substring of any of four columns. SQLite LIKE ignores ASCII case
     * and treats % and _ inside the keyword as wildcards. An empty keyword matches every row that
     * has at least one non-null searched column.
     */
    @Query("SELECT * FROM smart_detection_records WHERE " +
            "(originalText LIKE '%' || :keyword || '%' OR " +
            "translatedText LIKE '%' || :keyword || '%' OR " +
            "sceneDescription LIKE '%' || :keyword || '%' OR " +
            "appName LIKE '%' || :keyword || '%') " +
            "ORDER BY createdAt DESC")
    LiveData<List<SmartDetectionRecord>> searchRecords(String keyword);

    /**
     * Same condition as searchRecords without the outer parentheses. This changes nothing, because
     * no other filter is combined with the OR chain.
     */
    @Query("SELECT * FROM smart_detection_records WHERE " +
            "originalText LIKE '%' || :keyword || '%' OR " +
            "translatedText LIKE '%' || :keyword || '%' OR " +
            "sceneDescription LIKE '%' || :keyword || '%' OR " +
            "appName LIKE '%' || :keyword || '%' " +
            "ORDER BY createdAt DESC")
    List<SmartDetectionRecord> searchRecordsSync(String keyword);

    // ==================== 统计操作 ====================

    @Query("SELECT COUNT(*) FROM smart_detection_records")
    int getTotalCount();

    @Query("SELECT COUNT(*) FROM smart_detection_records WHERE dateString = :date")
    int getTodayCount(String date);

    /**
     * Groups by appPackage only, so each group's appName comes from one of its rows. Groups with
     * the most records come first.
     */
    @Query("SELECT appName, appPackage, COUNT(*) as count FROM smart_detection_records " +
            "GROUP BY appPackage ORDER BY count DESC")
    List<Object> getAppGroupCounts();

    @Query("SELECT dateString, COUNT(*) as count FROM smart_detection_records " +
            "WHERE appPackage = :appPackage GROUP BY dateString ORDER BY dateString DESC")
    List<Object> getDateGroupCountsByApp(String appPackage);

    @Query("SELECT DISTINCT appName, appPackage FROM smart_detection_records ORDER BY appName")
    List<Object> getAppGroups();

    /**
     * Descending string order is also newest first here, because yyyy-MM-dd values are
     * zero-padded.
     */
    @Query("SELECT DISTINCT dateString FROM smart_detection_records ORDER BY dateString DESC")
    List<String> getDateGroups();
}
