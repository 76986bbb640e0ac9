/*
 * Fills a prepared SQL UPDATE on the doc_translate_tasks table from a DocTranslateTask entity.
 * getTableName supplies the statement text, which is the whole statement and not just a table
 * name. Once that text is prepared, bindValues writes the new column values into placeholders 1 to
 * 18, in the order the SET clause lists the columns. It then binds the id again to placeholder 19
 * for the WHERE clause.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

public final class DocTranslateTaskUpdateAdapter extends AbstractErrorHandler {
    @Override // unnamed.AbstractErrorHandler
    public final void bindValues(androidx.sqlite.SQLiteStatement sqlStatement, Object obj) {
        DocTranslateTask docTranslateTask = (DocTranslateTask) obj;
        // Position 1 sets id to the value it already has, so the row's key is rewritten unchanged.
        sqlStatement.bindLong(1, docTranslateTask.id);
        String taskId = docTranslateTask.taskId;
        if (taskId == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindText(2, taskId);
        }
        String fileName = docTranslateTask.fileName;
        if (fileName == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindText(3, fileName);
        }
        sqlStatement.bindLong(4, docTranslateTask.fileSize);
        String fileType = docTranslateTask.fileType;
        if (fileType == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindText(5, fileType);
        }
        String sourceLanguage = docTranslateTask.sourceLanguage;
        if (sourceLanguage == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindText(6, sourceLanguage);
        }
        String sourceLanguageName = docTranslateTask.sourceLanguageName;
        if (sourceLanguageName == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindText(7, sourceLanguageName);
        }
        String targetLanguage = docTranslateTask.targetLanguage;
        if (targetLanguage == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindText(8, targetLanguage);
        }
        String targetLanguageName = docTranslateTask.targetLanguageName;
        if (targetLanguageName == null) {
            sqlStatement.bindNull(9);
        } else {
            sqlStatement.bindText(9, targetLanguageName);
        }
        sqlStatement.bindLong(10, docTranslateTask.status);
        String downloadUrl = docTranslateTask.downloadUrl;
        if (downloadUrl == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindText(11, downloadUrl);
        }
        String localFilePath = docTranslateTask.localFilePath;
        if (localFilePath == null) {
            sqlStatement.bindNull(12);
        } else {
            sqlStatement.bindText(12, localFilePath);
        }
        sqlStatement.bindLong(13, docTranslateTask.charCount);
        sqlStatement.bindLong(14, docTranslateTask.progress);
        String errorMsg = docTranslateTask.errorMsg;
        if (errorMsg == null) {
            sqlStatement.bindNull(15);
        } else {
            sqlStatement.bindText(15, errorMsg);
        }
        sqlStatement.bindLong(16, docTranslateTask.createdAt);
        sqlStatement.bindLong(17, docTranslateTask.updatedAt);
        // The boolean is stored as integer 1 or 0, because the statement is only given long, text
        // and null bindings.
        sqlStatement.bindLong(18, docTranslateTask.notified ? 1L : 0L);
        // The same id is bound a second time to select the row. If no row has that id, the UPDATE
        // matches nothing and changes nothing.
        sqlStatement.bindLong(19, docTranslateTask.id);
    }

    @Override // unnamed.AbstractErrorHandler
    public final String getTableName() {
        // OR ABORT follows SQLite conflict handling: a constraint violation aborts this statement
        // and undoes its changes. The order of the placeholders must stay in step with the bind
        // positions in bindValues, or values will land in the wrong columns.
        return "UPDATE OR ABORT `doc_translate_tasks` SET `id` = ?,`task_id` = ?,`file_name` = ?,`file_size` = ?,`file_type` = ?,`source_language` = ?,`source_language_name` = ?,`target_language` = ?,`target_language_name` = ?,`status` = ?,`download_url` = ?,`local_file_path` = ?,`char_count` = ?,`progress` = ?,`error_msg` = ?,`created_at` = ?,`updated_at` = ?,`notified` = ? WHERE `id` = ?";
    }

    public DocTranslateTaskUpdateAdapter() {
        super(0);
    }
}
