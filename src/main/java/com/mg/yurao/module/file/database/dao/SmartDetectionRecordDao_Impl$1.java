/*
 * Binds one smart-detection record to the fourteen placeholders of an INSERT OR REPLACE into
 * smart_detection_records and supplies that statement's SQL. Room takes the statement text from
 * createQuery and calls bind once per record, so bind positions and the column list must stay in
 * the same order.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.SmartDetectionRecord;

class SmartDetectionRecordDao_Impl$1 extends EntityInsertAdapter<SmartDetectionRecord> {
  @Override
  protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SmartDetectionRecord record) {
        // Position 1 feeds nullif(?, 0), so a record whose id is 0 gets no explicit id while any
        // other id is kept.
        statement.bindLong(1, record.id);
        // Each text column from position 2 to 12 is bound as SQL NULL when its field is null and
        // as text otherwise.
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
        // The favorite flag is stored as an integer: true becomes 1 and false 0.
        final int _tmp = record.isFavorite ? 1 : 0;
        statement.bindLong(14, _tmp);
  }

  @Override
  @NonNull
  protected String createQuery() {
        // OR REPLACE means a new record that conflicts with a stored row, for instance on id,
        // removes that row and takes its place.
        return "INSERT OR REPLACE INTO `smart_detection_records` (`id`,`detection_type`,`app_package`,`app_name`,`original_text`,`translated_text`,`ai_explanation`,`source_language`,`target_language`,`scene_description`,`screenshot_path`,`date_string`,`created_at`,`is_favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
