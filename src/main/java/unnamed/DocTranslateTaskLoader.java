/*
 * Loads one row of the doc_translate_tasks table into a DocTranslateTask, acting as a function
 * that receives an open SQLite connection. The constructor fixes the row id; invoke prepares the
 * query, binds that id, resolves each column index by name, steps once and copies each column into
 * the matching field. The statement is closed on every exit path, so the caller only has to manage
 * the connection.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

// 按 id 查询单个文档翻译任务，未找到时返回 null
public final class DocTranslateTaskLoader implements kotlin.jvm.functions.Function1 {
  /**
   * Row key bound to the query's single placeholder; it is fixed at construction, so one loader
   * always asks for the same row whichever connection it is given.
   */
  public final long id;

  public DocTranslateTaskLoader(long id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object receiver) {
    // The receiver must be an SQLiteConnection; any other object fails here with a
    // ClassCastException before a statement is prepared.
    androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) receiver;
    androidx.sqlite.SQLiteStatement statement = db.prepare("SELECT * FROM doc_translate_tasks WHERE id = ?");
    try {
      // Placeholder positions start at 1, so this fills the only ? in the query.
      statement.bindLong(1, this.id);
      // Indices are looked up by name because SELECT * fixes no column order; a missing column
      // throws here, before any row is read.
      int idColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
      int taskIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id");
      int fileNameColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
      int fileSizeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_size");
      int fileTypeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
      int sourceLanguageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
      int sourceLanguageNameColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language_name");
      int targetLanguageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
      int targetLanguageNameColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language_name");
      int statusColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
      int downloadUrlColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "download_url");
      int localFilePathColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_file_path");
      int charCountColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "char_count");
      int progressColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
      int errorMsgColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error_msg");
      int createdAtColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
      int updatedAtColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
      int notifiedColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notified");
      DocTranslateTask result = null;
      // Only the first returned row is read; any further rows are ignored.
      if (statement.step()) {
        DocTranslateTask task = new DocTranslateTask();
        task.id = statement.getLong(idColumn);
        // Text columns are checked for SQL NULL before reading, while numeric columns such as id
        // and fileSize are read directly with no null check.
        if (statement.isNull(taskIdColumn)) {
          task.taskId = null;
        } else {
          task.taskId = statement.getText(taskIdColumn);
        }
        if (statement.isNull(fileNameColumn)) {
          task.fileName = null;
        } else {
          task.fileName = statement.getText(fileNameColumn);
        }
        task.fileSize = statement.getLong(fileSizeColumn);
        if (statement.isNull(fileTypeColumn)) {
          task.fileType = null;
        } else {
          task.fileType = statement.getText(fileTypeColumn);
        }
        if (statement.isNull(sourceLanguageColumn)) {
          task.sourceLanguage = null;
        } else {
          task.sourceLanguage = statement.getText(sourceLanguageColumn);
        }
        if (statement.isNull(sourceLanguageNameColumn)) {
          task.sourceLanguageName = null;
        } else {
          task.sourceLanguageName = statement.getText(sourceLanguageNameColumn);
        }
        if (statement.isNull(targetLanguageColumn)) {
          task.targetLanguage = null;
        } else {
          task.targetLanguage = statement.getText(targetLanguageColumn);
        }
        if (statement.isNull(targetLanguageNameColumn)) {
          task.targetLanguageName = null;
        } else {
          task.targetLanguageName = statement.getText(targetLanguageNameColumn);
        }
        // Status, char count and progress are read as 64-bit integers and narrowed to int, so a
        // stored value above Integer.MAX_VALUE would wrap.
        task.status = (int) statement.getLong(statusColumn);
        if (statement.isNull(downloadUrlColumn)) {
          task.downloadUrl = null;
        } else {
          task.downloadUrl = statement.getText(downloadUrlColumn);
        }
        if (statement.isNull(localFilePathColumn)) {
          task.localFilePath = null;
        } else {
          task.localFilePath = statement.getText(localFilePathColumn);
        }
        task.charCount = (int) statement.getLong(charCountColumn);
        task.progress = (int) statement.getLong(progressColumn);
        if (statement.isNull(errorMsgColumn)) {
          task.errorMsg = null;
        } else {
          task.errorMsg = statement.getText(errorMsgColumn);
        }
        task.createdAt = statement.getLong(createdAtColumn);
        task.updatedAt = statement.getLong(updatedAtColumn);
        // The flag is an integer column: 1 gives true, 0 gives false, and any other value that
        // stays non-zero after narrowing to int also gives true.
        task.notified = (int) statement.getLong(notifiedColumn) != 0;
        result = task;
      }
      return result;
    } finally {
      // Closing in finally releases the statement even when a column lookup or read throws.
      statement.close();
    }
  }
}
