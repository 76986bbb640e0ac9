/*
 * Binds a DocTranslateTask to the 18 placeholders of an insert-or-replace statement for
 * doc_translate_tasks, in the same column order as the SQL text. Room's EntityInsertAdapter
 * prepares the statement from createQuery and then calls bind for each entity inserted.
 */
package com.mg.yurao.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

class DocTranslateTaskDao_Impl$1 extends EntityInsertAdapter<DocTranslateTask> {
      public DocTranslateTaskDao_Impl$1() {
      }

      @Override
      public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. An id of 0
        // always inserts a new row; an id of 7 replaces any existing row 7. OR REPLACE also
        // deletes any other row that would break a unique constraint.
        return "INSERT OR REPLACE INTO `doc_translate_tasks` (`id`,`task_id`,`file_name`,`file_size`,`file_type`,`source_language`,`source_language_name`,`target_language`,`target_language_name`,`status`,`download_url`,`local_file_path`,`char_count`,`progress`,`error_msg`,`created_at`,`updated_at`,`notified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DocTranslateTask entity) {
        // Placeholder numbers are 1-based and must match the column list above. Nullable text
        // columns get bindNull instead of a null string.
        statement.bindLong(1, entity.id);
        if (entity.taskId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.taskId);
        }
        if (entity.fileName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.fileName);
        }
        // Primitive fields cannot be null, so they are bound directly without a check.
        statement.bindLong(4, entity.fileSize);
        if (entity.fileType == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.fileType);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.sourceLanguage);
        }
        if (entity.sourceLanguageName == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.sourceLanguageName);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.targetLanguage);
        }
        if (entity.targetLanguageName == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.targetLanguageName);
        }
        statement.bindLong(10, entity.status);
        if (entity.downloadUrl == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.downloadUrl);
        }
        if (entity.localFilePath == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.localFilePath);
        }
        statement.bindLong(13, entity.charCount);
        statement.bindLong(14, entity.progress);
        if (entity.errorMsg == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.errorMsg);
        }
        statement.bindLong(16, entity.createdAt);
        statement.bindLong(17, entity.updatedAt);
        // SQLite has no boolean type, so notified is stored as 1 for true and 0 for false.
        final int _tmp = entity.notified ? 1 : 0;
        statement.bindLong(18, _tmp);
      }
    }
