/*
 * Deletes one smart-detection record by id: only the id is bound, into the single placeholder, so
 * a record with id 9 removes the row whose id is 9 and every other field is ignored.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.SmartDetectionRecord;

class SmartDetectionRecordDao_Impl$2 extends EntityDeleteOrUpdateAdapter<SmartDetectionRecord> {
  @Override
  protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SmartDetectionRecord record) {
        statement.bindLong(1, record.id);
  }

  @Override
  @NonNull
  protected String createQuery() {
        return "DELETE FROM `smart_detection_records` WHERE `id` = ?";
  }
}
