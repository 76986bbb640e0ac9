/*
 * Writes every column of one smart-detection record over the stored row that has the same id. Room
 * pairs the SQL from createQuery with bind, which fills fifteen placeholders: fourteen SET values
 * in column order, then the id again for the WHERE clause.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.SmartDetectionRecord;

class SmartDetectionRecordDao_Impl$3 extends EntityDeleteOrUpdateAdapter<SmartDetectionRecord> {
  @Override
  protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SmartDetectionRecord record) {
        // Position 1 sets id to the same value the row is matched on, so the row keeps its id.
        statement.bindLong(1, record.id);
        if (record.detectionType == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, record.detectionType);
        }
        if (record.appPackage == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, record.appPackage);
        }
        if (record.appName == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, record.appName);
        }
        if (record.originalText == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, record.originalText);
        }
        if (record.translatedText == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, record.translatedText);
        }
        if (record.aiExplanation == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, record.aiExplanation);
        }
        if (record.sourceLanguage == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, record.sourceLanguage);
        }
        if (record.targetLanguage == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, record.targetLanguage);
        }
        if (record.sceneDescription == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, record.sceneDescription);
        }
        if (record.screenshotPath == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, record.screenshotPath);
        }
        if (record.dateString == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, record.dateString);
        }
        statement.bindLong(13, record.createdAt);
        // Stored as 1 for a favorite and 0 otherwise, as in the insert adapter.
        final int _tmp = record.isFavorite ? 1 : 0;
        statement.bindLong(14, _tmp);
        // Position 15 fills WHERE `id` = ?; for a record with id 7 positions 1 and 15 both get 7,
        // and if no row has id 7 nothing changes.
        statement.bindLong(15, record.id);
  }

  @Override
  @NonNull
  protected String createQuery() {
        // OR ABORT stops the statement on a constraint violation and undoes what that statement
        // changed, leaving earlier work in the same transaction as it was.
        return "UPDATE OR ABORT `smart_detection_records` SET `id` = ?,`detection_type` = ?,`app_package` = ?,`app_name` = ?,`original_text` = ?,`translated_text` = ?,`ai_explanation` = ?,`source_language` = ?,`target_language` = ?,`scene_description` = ?,`screenshot_path` = ?,`date_string` = ?,`created_at` = ?,`is_favorite` = ? WHERE `id` = ?";
  }
}
