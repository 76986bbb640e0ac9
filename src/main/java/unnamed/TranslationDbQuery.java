/*
 * Room-style query bodies run against an SQLiteConnection, chosen by kind. Kind 2 reads finished
 * and un-notified document translation tasks. Every other kind reads all translation records,
 * newest first. Each branch prepares one statement, resolves column indexes by name, and maps
 * every row into an entity with SQL NULL text columns kept as null. It returns an ArrayList and
 * closes the statement in a finally block.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class TranslationDbQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the query in invoke; only 2 is matched on its own, and every other value takes the
     * default branch.
     */
    public final int kind;

    public TranslationDbQuery(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an SQLiteConnection; anything else throws ClassCastException at the
        // cast.
        switch (this.kind) {
            // Kinds 0 and 1 were R8's copies of camera2 lambdas (CameraControlAdapter,
            // CapturePipelineImpl; members no published jar has); no code of the app creates them.
            case 2: {
                // Only rows with status 2 and notified 0 are returned. The SQL has no ORDER BY, so
                // row order is up to SQLite.
                androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM doc_translate_tasks WHERE status = 2 AND notified = 0");
                // The finally block closes the statement on every path, including a missing-column
                // exception or a failure while reading a row.
                try {
                    // Indexes are looked up by column name, so the column order of SELECT * does
                    // not matter. A column missing from the table makes getColumnIndexOrThrow
                    // throw before any row is read.
                    int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int taskIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id");
                    int fileNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
                    int fileSizeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_size");
                    int fileTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
                    int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    int sourceLanguageNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language_name");
                    int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    int targetLanguageNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language_name");
                    int statusIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int downloadUrlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "download_url");
                    int localFilePathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_file_path");
                    int charCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "char_count");
                    int progressIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
                    int errorMsgIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error_msg");
                    int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    int notifiedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notified");
                    // Stays empty when no row matches, so callers get an empty list rather than
                    // null.
                    ArrayList tasks = new ArrayList();
                    // step() moves to the next row and returns false once the rows run out.
                    while (statement.step()) {
                        DocTranslateTask task = new DocTranslateTask();
                        // id is read without a null check, as a plain long.
                        task.id = statement.getLong(idIndex);
                        // Each nullable text column is checked first, so SQL NULL becomes Java
                        // null rather than text.
                        if (statement.isNull(taskIdIndex)) {
                            task.taskId = null;
                        } else {
                            task.taskId = statement.getText(taskIdIndex);
                        }
                        if (statement.isNull(fileNameIndex)) {
                            task.fileName = null;
                        } else {
                            task.fileName = statement.getText(fileNameIndex);
                        }
                        // Read without a null check, so a NULL here yields SQLite's integer
                        // conversion of NULL, which is 0.
                        task.fileSize = statement.getLong(fileSizeIndex);
                        if (statement.isNull(fileTypeIndex)) {
                            task.fileType = null;
                        } else {
                            task.fileType = statement.getText(fileTypeIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            task.sourceLanguage = null;
                        } else {
                            task.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(sourceLanguageNameIndex)) {
                            task.sourceLanguageName = null;
                        } else {
                            task.sourceLanguageName = statement.getText(sourceLanguageNameIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            task.targetLanguage = null;
                        } else {
                            task.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageNameIndex)) {
                            task.targetLanguageName = null;
                        } else {
                            task.targetLanguageName = statement.getText(targetLanguageNameIndex);
                        }
                        // Narrowed from long to int; a stored value outside the int range would
                        // wrap around.
                        task.status = (int) statement.getLong(statusIndex);
                        if (statement.isNull(downloadUrlIndex)) {
                            task.downloadUrl = null;
                        } else {
                            task.downloadUrl = statement.getText(downloadUrlIndex);
                        }
                        if (statement.isNull(localFilePathIndex)) {
                            task.localFilePath = null;
                        } else {
                            task.localFilePath = statement.getText(localFilePathIndex);
                        }
                        // charCount and progress are also narrowed to int without a null check.
                        task.charCount = (int) statement.getLong(charCountIndex);
                        task.progress = (int) statement.getLong(progressIndex);
                        if (statement.isNull(errorMsgIndex)) {
                            task.errorMsg = null;
                        } else {
                            task.errorMsg = statement.getText(errorMsgIndex);
                        }
                        // Both timestamps are stored as plain longs; their unit is set by whoever
                        // writes the rows.
                        task.createdAt = statement.getLong(createdAtIndex);
                        task.updatedAt = statement.getLong(updatedAtIndex);
                        // Any nonzero stored value, such as 1 or 2, reads as true; only 0 reads as
                        // false.
                        task.notified = ((int) statement.getLong(notifiedIndex)) != 0;
                        tasks.add(task);
                    }
                    // The statement is closed by the finally block after the list is built, so the
                    // returned objects no longer depend on it.
                    return tasks;
                } finally {
                    statement.close();
                }
            }
            // Every kind other than 2 lands here, including negative values.
            default: {
                // Newest first by created_at. Rows with equal created_at have no fixed order
                // between them.
                androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM translation_records ORDER BY created_at DESC");
                try {
                    // This table has a different column set from doc_translate_tasks, so these
                    // indexes are resolved separately.
                    int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int fileNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
                    int fileTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
                    int filePathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
                    int resultFilePathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
                    int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    int originalTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
                    int translatedTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
                    int statusIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int pdfTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
                    int isFavoriteIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int ocrDataJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
                    int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    // Empty when the table has no rows.
                    ArrayList records = new ArrayList();
                    while (statement.step()) {
                        TranslationRecord translationRecord = new TranslationRecord();
                        translationRecord.id = statement.getLong(idIndex);
                        // Text columns follow the same pattern as above: SQL NULL becomes Java
                        // null.
                        if (statement.isNull(fileNameIndex)) {
                            translationRecord.fileName = null;
                        } else {
                            translationRecord.fileName = statement.getText(fileNameIndex);
                        }
                        if (statement.isNull(fileTypeIndex)) {
                            translationRecord.fileType = null;
                        } else {
                            translationRecord.fileType = statement.getText(fileTypeIndex);
                        }
                        if (statement.isNull(filePathIndex)) {
                            translationRecord.filePath = null;
                        } else {
                            translationRecord.filePath = statement.getText(filePathIndex);
                        }
                        if (statement.isNull(resultFilePathIndex)) {
                            translationRecord.resultFilePath = null;
                        } else {
                            translationRecord.resultFilePath = statement.getText(resultFilePathIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            translationRecord.sourceLanguage = null;
                        } else {
                            translationRecord.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            translationRecord.targetLanguage = null;
                        } else {
                            translationRecord.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        if (statement.isNull(originalTextIndex)) {
                            translationRecord.originalText = null;
                        } else {
                            translationRecord.originalText = statement.getText(originalTextIndex);
                        }
                        if (statement.isNull(translatedTextIndex)) {
                            translationRecord.translatedText = null;
                        } else {
                            translationRecord.translatedText = statement.getText(translatedTextIndex);
                        }
                        // Here status is nullable text, unlike the integer status of
                        // doc_translate_tasks.
                        if (statement.isNull(statusIndex)) {
                            translationRecord.status = null;
                        } else {
                            translationRecord.status = statement.getText(statusIndex);
                        }
                        // pdfType is narrowed to int with no null check, so NULL reads as 0.
                        translationRecord.pdfType = (int) statement.getLong(pdfTypeIndex);
                        // Nonzero means favorite; 0 and NULL both read as false.
                        translationRecord.isFavorite = ((int) statement.getLong(isFavoriteIndex)) != 0;
                        if (statement.isNull(ocrDataJsonIndex)) {
                            translationRecord.ocrDataJson = null;
                        } else {
                            translationRecord.ocrDataJson = statement.getText(ocrDataJsonIndex);
                        }
                        // Read as plain longs with no null check.
                        translationRecord.createdAt = statement.getLong(createdAtIndex);
                        translationRecord.updatedAt = statement.getLong(updatedAtIndex);
                        records.add(translationRecord);
                    }
                    // The list keeps the query's created_at DESC order.
                    return records;
                } finally {
                    // Runs whether the loop finished or threw.
                    statement.close();
                }
            }
        }
    }
}
