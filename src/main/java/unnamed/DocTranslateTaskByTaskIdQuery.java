/*
 * Loads one document translation task from doc_translate_tasks by its task id and maps the first
 * matching row onto a DocTranslateTask. The id is captured at construction. invoke is handed an
 * SQLite connection, prepares the statement, binds the id, resolves every column index by name,
 * then copies each column into the entity. It returns null when no row matches and closes the
 * statement on every path.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

public final class DocTranslateTaskByTaskIdQuery implements kotlin.jvm.functions.Function1 {
  /**
   * Task id bound as the query's only parameter; it may be null.
   */
  public final String val$taskId;

  public DocTranslateTaskByTaskIdQuery(final String val$taskId) {
    this.val$taskId = val$taskId;
  }

  @Override
  public Object invoke(final Object connection) {
    // Function1 types the argument as Object, so it is cast to the connection here; any other
    // argument type fails with ClassCastException.
    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) connection;
    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT * FROM doc_translate_tasks WHERE task_id = ?");
    try {
      // SQLite parameters are 1-based, so the single placeholder is index 1.
      int _argIndex = 1;
      // A null id is bound as SQL NULL. In SQL, NULL = NULL is never true, so such a query matches
      // no row and the method returns null.
      if (val$taskId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, val$taskId);
      }
      // Indexes are resolved by column name rather than position, so the mapping holds under
      // SELECT * whatever the column order; a missing column throws before any row is read.
      final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfTaskId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
      final int _columnIndexOfFileName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
      final int _columnIndexOfFileSize = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
      final int _columnIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
      final int _columnIndexOfSourceLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
      final int _columnIndexOfSourceLanguageName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language_name");
      final int _columnIndexOfTargetLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
      final int _columnIndexOfTargetLanguageName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language_name");
      final int _columnIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
      final int _columnIndexOfDownloadUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_url");
      final int _columnIndexOfLocalFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_file_path");
      final int _columnIndexOfCharCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "char_count");
      final int _columnIndexOfProgress = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
      final int _columnIndexOfErrorMsg = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_msg");
      final int _columnIndexOfCreatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _columnIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
      final int _columnIndexOfNotified = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notified");
      final DocTranslateTask _result;
      // Only one step is taken, so only the first row is read and any further rows with the same
      // task id are ignored.
      if (_stmt.step()) {
        _result = new DocTranslateTask();
        // Numeric fields such as id and fileSize are read directly, with no isNull check, unlike
        // the text fields.
        _result.id = (_stmt.getLong(_columnIndexOfId));
        // Each text column is checked with isNull first, so SQL NULL becomes a Java null instead
        // of being read with getText.
        if (_stmt.isNull(_columnIndexOfTaskId)) {
          _result.taskId = null;
        } else {
          _result.taskId = _stmt.getText(_columnIndexOfTaskId);
        }
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _result.fileName = null;
        } else {
          _result.fileName = _stmt.getText(_columnIndexOfFileName);
        }
        _result.fileSize = (_stmt.getLong(_columnIndexOfFileSize));
        if (_stmt.isNull(_columnIndexOfFileType)) {
          _result.fileType = null;
        } else {
          _result.fileType = _stmt.getText(_columnIndexOfFileType);
        }
        if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
          _result.sourceLanguage = null;
        } else {
          _result.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
        }
        if (_stmt.isNull(_columnIndexOfSourceLanguageName)) {
          _result.sourceLanguageName = null;
        } else {
          _result.sourceLanguageName = _stmt.getText(_columnIndexOfSourceLanguageName);
        }
        if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
          _result.targetLanguage = null;
        } else {
          _result.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
        }
        if (_stmt.isNull(_columnIndexOfTargetLanguageName)) {
          _result.targetLanguageName = null;
        } else {
          _result.targetLanguageName = _stmt.getText(_columnIndexOfTargetLanguageName);
        }
        // status, charCount and progress come back as 64-bit values and are narrowed to int;
        // anything outside the int range would wrap.
        _result.status = ((int) (_stmt.getLong(_columnIndexOfStatus)));
        if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
          _result.downloadUrl = null;
        } else {
          _result.downloadUrl = _stmt.getText(_columnIndexOfDownloadUrl);
        }
        if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
          _result.localFilePath = null;
        } else {
          _result.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
        }
        _result.charCount = ((int) (_stmt.getLong(_columnIndexOfCharCount)));
        _result.progress = ((int) (_stmt.getLong(_columnIndexOfProgress)));
        if (_stmt.isNull(_columnIndexOfErrorMsg)) {
          _result.errorMsg = null;
        } else {
          _result.errorMsg = _stmt.getText(_columnIndexOfErrorMsg);
        }
        // Both timestamps stay as longs with no narrowing.
        _result.createdAt = (_stmt.getLong(_columnIndexOfCreatedAt));
        _result.updatedAt = (_stmt.getLong(_columnIndexOfUpdatedAt));
        final int _tmp;
        // notified is stored as an integer flag and any nonzero value maps to true, so 1 gives
        // true and 0 gives false.
        _tmp = (int) (_stmt.getLong(_columnIndexOfNotified));
        _result.notified = _tmp != 0;
      } else {
        // No matching row yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the prepared statement even when a column lookup or read
      // throws.
      _stmt.close();
    }
  }
}
