/*
 * Kotlin function that takes an open SQLite connection, finds the translation records whose
 * translated text contains the stored substring, and returns them newest first as a list of
 * TranslationRecord. The switch has only a default branch, so every mode value runs the same
 * query. The statement is prepared, bound, stepped to the end and closed in finally, so the
 * returned list is fully built and no cursor outlives the call.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/**
 * Treats target as search text and argument as an open database connection. Modes 0 and 1 were
 * R8's copies of androidx.credentials and camera2-pipe lambdas (a private controller executor,
 * PruningCamera2DeviceManager); no code of the app creates them.
 */
public final class TaskDispatcher implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object target;

    public TaskDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            default:
                // Loads all records whose translated text contains the search text, newest first
                String searchText = (String) target;
                // SQL concatenation wraps the bound value in % on both sides, so "ab" matches
                // "xaby". Any % or _ inside the search text also acts as a wildcard, and SQLite's
                // LIKE ignores ASCII case by default.
                androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) argument)
                        .prepare("SELECT * FROM translation_records WHERE translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
                try {
                    // With a null bound, '%' || NULL || '%' is NULL and LIKE NULL matches no row,
                    // so a null search returns an empty list.
                    if (searchText == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, searchText);
                    }
                    // Column indexes are looked up by name once, before stepping; a missing column
                    // throws instead of reading the wrong field, and the finally block still
                    // closes the statement.
                    int columnId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnFileName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
                    int columnFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
                    int columnFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
                    int columnResultFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
                    int columnSourceLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    int columnTargetLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    int columnOriginalText = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
                    int columnTranslatedText = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
                    int columnStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int columnPdfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
                    int columnIsFavorite = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int columnOcrDataJson = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
                    int columnCreatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int columnUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    // An empty result yields an empty list, never null.
                    ArrayList records = new ArrayList();
                    while (statement.step()) {
                        TranslationRecord record = new TranslationRecord();
                        // id is read without a null check, while each text column below maps SQL
                        // NULL to a null field.
                        record.id = statement.getLong(columnId);
                        if (statement.isNull(columnFileName)) {
                            record.fileName = null;
                        } else {
                            record.fileName = statement.getText(columnFileName);
                        }
                        if (statement.isNull(columnFileType)) {
                            record.fileType = null;
                        } else {
                            record.fileType = statement.getText(columnFileType);
                        }
                        if (statement.isNull(columnFilePath)) {
                            record.filePath = null;
                        } else {
                            record.filePath = statement.getText(columnFilePath);
                        }
                        if (statement.isNull(columnResultFilePath)) {
                            record.resultFilePath = null;
                        } else {
                            record.resultFilePath = statement.getText(columnResultFilePath);
                        }
                        if (statement.isNull(columnSourceLanguage)) {
                            record.sourceLanguage = null;
                        } else {
                            record.sourceLanguage = statement.getText(columnSourceLanguage);
                        }
                        if (statement.isNull(columnTargetLanguage)) {
                            record.targetLanguage = null;
                        } else {
                            record.targetLanguage = statement.getText(columnTargetLanguage);
                        }
                        if (statement.isNull(columnOriginalText)) {
                            record.originalText = null;
                        } else {
                            record.originalText = statement.getText(columnOriginalText);
                        }
                        if (statement.isNull(columnTranslatedText)) {
                            record.translatedText = null;
                        } else {
                            record.translatedText = statement.getText(columnTranslatedText);
                        }
                        if (statement.isNull(columnStatus)) {
                            record.status = null;
                        } else {
                            record.status = statement.getText(columnStatus);
                        }
                        // The long is narrowed to int, so values outside the int range lose their
                        // high bits.
                        record.pdfType = (int) statement.getLong(columnPdfType);
                        // The cast to int happens before the comparison, so 2 reads as true and 0
                        // as false, but 4294967296 (2^32) narrows to 0 and reads as false.
                        record.isFavorite = (int) statement.getLong(columnIsFavorite) != 0;
                        if (statement.isNull(columnOcrDataJson)) {
                            record.ocrDataJson = null;
                        } else {
                            record.ocrDataJson = statement.getText(columnOcrDataJson);
                        }
                        // The timestamps stay as raw longs; created_at also drives the descending
                        // sort, so the first element in the list has the largest created_at.
                        record.createdAt = statement.getLong(columnCreatedAt);
                        record.updatedAt = statement.getLong(columnUpdatedAt);
                        records.add(record);
                    }
                    return records;
                } finally {
                    // Runs on a normal return and on any exception from binding, column lookup,
                    // stepping or row mapping.
                    statement.close();
                }
        }
    }
}
