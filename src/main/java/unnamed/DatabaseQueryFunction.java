/*
 * Wraps SQLite queries as a one-argument function, with the branch fixed at construction by
 * queryId. The default branch reads every translation record whose status is FAILED, newest first,
 * into a list of TranslationRecord. Case 0 reads every document translation task with status 0 or
 * 1, newest first, into a list of DocTranslateTask. Case 2 advances a statement it is given. Each
 * reading branch prepares its own statement, looks up each column index by name once, maps the
 * rows field by field, and closes the statement in finally, whether mapping succeeds or throws.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/**
 * DatabaseQueryFunction is used to execute a raw SQL query on the database.
 */
public final class DatabaseQueryFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed for each instance: 0 and 2 select their own branches, and every other value, including
     * 1, falls to the default query.
     */
    public final int queryId;

    public DatabaseQueryFunction(final int queryId) {
        this.queryId = queryId;
    }

    /**
     * Dispatches on queryId, and each branch casts value to its own type. Case 0 and the default
     * branch expect a DatabaseConnection and case 2 a SqlStatement.
     * Passing the wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object value) {
        // default is listed first, but Java still matches case 2 and case 0 before it falls to
        // default.
        switch (this.queryId) {
            default: {
                final androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) value;
                // Status is matched as the text FAILED, and rows come with the newest created_at
                // first; the query text is fixed, so no arguments are bound.
                final androidx.sqlite.SQLiteStatement sqlStatement =
                        connection.prepare("SELECT * FROM translation_records WHERE status = 'FAILED' ORDER BY created_at DESC");
                // The try covers all reading, so the statement is closed in finally even when a
                // lookup or a getter throws.
                try {
                    // Columns are found by name, so the mapping below does not depend on the order
                    // of the table's columns.
                    final int idColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "id");
                    final int fileNameColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "file_name");
                    final int fileTypeColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "file_type");
                    final int filePathColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "file_path");
                    final int resultFilePathColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "result_file_path");
                    final int sourceLanguageColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "source_language");
                    final int targetLanguageColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "target_language");
                    final int originalTextColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "original_text");
                    final int translatedTextColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "translated_text");
                    final int statusColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "status");
                    final int pdfTypeColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "pdfType");
                    final int isFavoriteColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "is_favorite");
                    final int ocrDataJsonColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "ocr_data_json");
                    final int createdAtColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "created_at");
                    final int updatedAtColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(sqlStatement, "updated_at");
                    // Untyped list that holds only TranslationRecord objects; a query with no
                    // matching rows returns an empty list, not null.
                    final ArrayList arrayList = new ArrayList();
                    // step returns true while a row is available, so the loop body runs once for
                    // each matching record.
                    while (sqlStatement.step()) {
                        final TranslationRecord translationRecord =
                                new TranslationRecord();
                        // id is read without an isNull check; under SQLite's conversion rules, a
                        // NULL read as an integer gives 0.
                        translationRecord.id = sqlStatement.getLong(idColumn);
                        // Each text column is checked with isNull so that a SQL NULL stays null in
                        // the record; the same pattern repeats for every nullable text field
                        // below.
                        if (sqlStatement.isNull(fileNameColumn)) {
                            translationRecord.fileName = null;
                        } else {
                            translationRecord.fileName = sqlStatement.getText(fileNameColumn);
                        }
                        if (sqlStatement.isNull(fileTypeColumn)) {
                            translationRecord.fileType = null;
                        } else {
                            translationRecord.fileType = sqlStatement.getText(fileTypeColumn);
                        }
                        if (sqlStatement.isNull(filePathColumn)) {
                            translationRecord.filePath = null;
                        } else {
                            translationRecord.filePath = sqlStatement.getText(filePathColumn);
                        }
                        if (sqlStatement.isNull(resultFilePathColumn)) {
                            translationRecord.resultFilePath = null;
                        } else {
                            translationRecord.resultFilePath = sqlStatement.getText(resultFilePathColumn);
                        }
                        if (sqlStatement.isNull(sourceLanguageColumn)) {
                            translationRecord.sourceLanguage = null;
                        } else {
                            translationRecord.sourceLanguage = sqlStatement.getText(sourceLanguageColumn);
                        }
                        if (sqlStatement.isNull(targetLanguageColumn)) {
                            translationRecord.targetLanguage = null;
                        } else {
                            translationRecord.targetLanguage = sqlStatement.getText(targetLanguageColumn);
                        }
                        if (sqlStatement.isNull(originalTextColumn)) {
                            translationRecord.originalText = null;
                        } else {
                            translationRecord.originalText = sqlStatement.getText(originalTextColumn);
                        }
                        if (sqlStatement.isNull(translatedTextColumn)) {
                            translationRecord.translatedText = null;
                        } else {
                            translationRecord.translatedText = sqlStatement.getText(translatedTextColumn);
                        }
                        if (sqlStatement.isNull(statusColumn)) {
                            translationRecord.status = null;
                        } else {
                            translationRecord.status = sqlStatement.getText(statusColumn);
                        }
                        // Integer columns are read as long and narrowed to int; pdfType has no
                        // null check, so a NULL reads as 0.
                        translationRecord.pdfType = (int) sqlStatement.getLong(pdfTypeColumn);
                        // is_favorite is narrowed to int and compared with zero: 1 maps to true
                        // and 0 to false.
                        translationRecord.isFavorite = (int) sqlStatement.getLong(isFavoriteColumn) != 0;
                        if (sqlStatement.isNull(ocrDataJsonColumn)) {
                            translationRecord.ocrDataJson = null;
                        } else {
                            translationRecord.ocrDataJson = sqlStatement.getText(ocrDataJsonColumn);
                        }
                        // Timestamps stay long and are copied from the columns without conversion.
                        translationRecord.createdAt = sqlStatement.getLong(createdAtColumn);
                        translationRecord.updatedAt = sqlStatement.getLong(updatedAtColumn);
                        arrayList.add(translationRecord);
                    }
                    // The list is returned after finally has run, so the statement is already
                    // closed when the caller receives it.
                    return arrayList;
                } finally {
                    // Closes only this prepared statement; the connection passed in belongs to the
                    // caller and stays open.
                    sqlStatement.close();
                }
            }
            // Case 1 was R8's copy of a CameraX lambda (DynamicRangeFormatComboRegistry, a member
            // no published jar has); no code of the app creates it.
            // Case 2 advances a statement the caller already prepared by one step and returns the
            // boolean result boxed. Closing the statement is left to the caller.
            case 2: {
                // true means a row is now available to read; false means execution has finished.
                return ((androidx.sqlite.SQLiteStatement) value).step();
            }
            // Same connection contract as the default branch, but this branch reads the task
            // table.
            case 0: {
                final androidx.sqlite.SQLiteConnection taskConnection = (androidx.sqlite.SQLiteConnection) value;
                // Only rows whose numeric status is 0 or 1 are kept, with the newest created_at
                // first.
                final androidx.sqlite.SQLiteStatement taskStatement = taskConnection.prepare("SELECT * FROM doc_translate_tasks WHERE status IN (0, 1) ORDER BY created_at DESC");
                try {
                    // As in the default branch, each column index is looked up by name once per
                    // call, before any row is read.
                    final int idColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "id");
                    final int taskIdColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "task_id");
                    final int fileNameColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "file_name");
                    final int fileSizeColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "file_size");
                    final int fileTypeColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "file_type");
                    final int sourceLanguageColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "source_language");
                    final int sourceLanguageNameColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "source_language_name");
                    final int targetLanguageColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "target_language");
                    final int targetLanguageNameColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "target_language_name");
                    final int statusColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "status");
                    final int downloadUrlColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "download_url");
                    final int localFilePathColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "local_file_path");
                    final int charCountColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "char_count");
                    final int progressColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "progress");
                    final int errorMsgColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "error_msg");
                    final int createdAtColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "created_at");
                    final int updatedAtColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "updated_at");
                    final int notifiedColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(taskStatement, "notified");
                    // Holds one DocTranslateTask per row, in descending created_at order; no match
                    // gives an empty list.
                    final ArrayList taskList = new ArrayList();
                    while (taskStatement.step()) {
                        final DocTranslateTask docTranslateTask = new DocTranslateTask();
                        // id, file_size, status, char_count, progress, notified and both
                        // timestamps are read without isNull checks.
                        docTranslateTask.id = taskStatement.getLong(idColumn);
                        if (taskStatement.isNull(taskIdColumn)) {
                            docTranslateTask.taskId = null;
                        } else {
                            docTranslateTask.taskId = taskStatement.getText(taskIdColumn);
                        }
                        if (taskStatement.isNull(fileNameColumn)) {
                            docTranslateTask.fileName = null;
                        } else {
                            docTranslateTask.fileName = taskStatement.getText(fileNameColumn);
                        }
                        // fileSize stays long, while status, char_count and progress below are
                        // narrowed to int.
                        docTranslateTask.fileSize = taskStatement.getLong(fileSizeColumn);
                        if (taskStatement.isNull(fileTypeColumn)) {
                            docTranslateTask.fileType = null;
                        } else {
                            docTranslateTask.fileType = taskStatement.getText(fileTypeColumn);
                        }
                        if (taskStatement.isNull(sourceLanguageColumn)) {
                            docTranslateTask.sourceLanguage = null;
                        } else {
                            docTranslateTask.sourceLanguage = taskStatement.getText(sourceLanguageColumn);
                        }
                        if (taskStatement.isNull(sourceLanguageNameColumn)) {
                            docTranslateTask.sourceLanguageName = null;
                        } else {
                            docTranslateTask.sourceLanguageName = taskStatement.getText(sourceLanguageNameColumn);
                        }
                        if (taskStatement.isNull(targetLanguageColumn)) {
                            docTranslateTask.targetLanguage = null;
                        } else {
                            docTranslateTask.targetLanguage = taskStatement.getText(targetLanguageColumn);
                        }
                        if (taskStatement.isNull(targetLanguageNameColumn)) {
                            docTranslateTask.targetLanguageName = null;
                        } else {
                            docTranslateTask.targetLanguageName = taskStatement.getText(targetLanguageNameColumn);
                        }
                        // Because of the WHERE clause, status here is always 0 or 1.
                        docTranslateTask.status = (int) taskStatement.getLong(statusColumn);
                        if (taskStatement.isNull(downloadUrlColumn)) {
                            docTranslateTask.downloadUrl = null;
                        } else {
                            docTranslateTask.downloadUrl = taskStatement.getText(downloadUrlColumn);
                        }
                        if (taskStatement.isNull(localFilePathColumn)) {
                            docTranslateTask.localFilePath = null;
                        } else {
                            docTranslateTask.localFilePath = taskStatement.getText(localFilePathColumn);
                        }
                        // char_count and progress are read as long and narrowed to int.
                        docTranslateTask.charCount = (int) taskStatement.getLong(charCountColumn);
                        docTranslateTask.progress = (int) taskStatement.getLong(progressColumn);
                        if (taskStatement.isNull(errorMsgColumn)) {
                            docTranslateTask.errorMsg = null;
                        } else {
                            docTranslateTask.errorMsg = taskStatement.getText(errorMsgColumn);
                        }
                        docTranslateTask.createdAt = taskStatement.getLong(createdAtColumn);
                        docTranslateTask.updatedAt = taskStatement.getLong(updatedAtColumn);
                        // notified maps nonzero to true, in the same way as is_favorite in the
                        // default branch.
                        docTranslateTask.notified = (int) taskStatement.getLong(notifiedColumn) != 0;
                        taskList.add(docTranslateTask);
                    }
                    // An empty result gives an empty list rather than null.
                    return taskList;
                } finally {
                    // Runs on every exit from the try, including one caused by a failing getter.
                    taskStatement.close();
                }
            }
        }
    }
}
