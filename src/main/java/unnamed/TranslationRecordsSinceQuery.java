/*
 * Returns the translation records whose created_at is at least the bound given to the constructor,
 * newest first. The bound is bound as a statement parameter rather than joined into the SQL text.
 * Columns are resolved by name, each row becomes a TranslationRecord with SQL NULL text kept as
 * null, and the statement is closed in a finally block. An empty match gives an empty list.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class TranslationRecordsSinceQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Inclusive lower bound compared with created_at, in whatever unit that column holds.
     */
    public final long minCreatedAt;

    public TranslationRecordsSinceQuery(long minCreatedAt) {
        this.minCreatedAt = minCreatedAt;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        long minCreatedAt = this.minCreatedAt;
        // ">=" makes the bound inclusive: with a bound of 1000, a row created at 1000 is returned
        // and one at 999 is not.
        androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("SELECT * FROM translation_records WHERE created_at >= ? ORDER BY created_at DESC");
        try {
            // Parameter indexes start at 1, so this fills the single "?" in the query.
            statement.bindLong(1, minCreatedAt);
            // A missing column makes getColumnIndexOrThrow throw, and the finally block still
            // closes the statement.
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
            ArrayList records = new ArrayList();
            // Each step() moves to the next matching row; the loop ends when it returns false.
            while (statement.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                // id, pdfType, isFavorite and both timestamps are read without null checks, so
                // NULL reads as 0 or false.
                translationRecord.id = statement.getLong(idIndex);
                // Each text column is checked first, so SQL NULL becomes Java null instead of
                // text.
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
                // status is stored as nullable text in this table.
                if (statement.isNull(statusIndex)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = statement.getText(statusIndex);
                }
                // Narrowed from long to int; an out-of-range stored value would wrap around.
                translationRecord.pdfType = (int) statement.getLong(pdfTypeIndex);
                // Any nonzero value means favorite.
                translationRecord.isFavorite = ((int) statement.getLong(isFavoriteIndex)) != 0;
                if (statement.isNull(ocrDataJsonIndex)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = statement.getText(ocrDataJsonIndex);
                }
                translationRecord.createdAt = statement.getLong(createdAtIndex);
                translationRecord.updatedAt = statement.getLong(updatedAtIndex);
                records.add(translationRecord);
            }
            // Keeps the created_at DESC order of the query; rows with equal timestamps have no
            // fixed order.
            return records;
        } finally {
            // Closes the statement on both normal return and exception.
            statement.close();
        }
    }
}
