/*
 * invoke takes an androidx.sqlite SQLiteConnection, selects the translation_records rows whose
 * created_at lies between startTime and endTime, and maps each row to a new TranslationRecord in
 * an ArrayList ordered from the largest created_at down. Column positions are looked up by name
 * once per call before stepping, so the mapping does not rely on the table's column order. The
 * prepared statement is closed in a finally block whether mapping succeeds or throws; the
 * connection itself is left open for the caller.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/// 查询创建时间位于给定区间内的翻译记录，按创建时间倒序
public final class TranslationRecordsByTimeRangeQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Lower bound of created_at, inclusive because SQL BETWEEN includes both ends.
     */
    public final long startTime;
    /**
     * Upper bound of created_at, also inclusive; if it is less than startTime no row matches and
     * an empty list is returned.
     */
    public final long endTime;

    public TranslationRecordsByTimeRangeQuery(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * The argument must be an SQLiteConnection, otherwise the cast throws ClassCastException
     * before any statement is prepared.
     */
    @Override
    public final Object invoke(Object connect) {
        long start = this.startTime;
        long end = this.endTime;
        androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connect).prepare("SELECT * FROM translation_records WHERE created_at BETWEEN ? AND ? ORDER BY created_at DESC");
        try {
            // Parameters are 1-based: index 1 fills the first ? and index 2 the second. Example:
            // start 1000 and end 2000 return rows with created_at from 1000 through 2000.
            statement.bindLong(1, start);
            statement.bindLong(2, end);
            int idColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "id");
            int fileNameColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "file_name");
            int fileTypeColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "file_type");
            int filePathColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "file_path");
            int resultFilePathColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "result_file_path");
            int sourceLanguageColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "source_language");
            int targetLanguageColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "target_language");
            int originalTextColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "original_text");
            int translatedTextColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "translated_text");
            int statusColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "status");
            int pdfTypeColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "pdfType");
            int isFavoriteColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "is_favorite");
            int ocrDataJsonColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "ocr_data_json");
            int createdAtColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "created_at");
            int updatedAtColumn = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "updated_at");
            ArrayList objects = new ArrayList();
            // step() returns false after the last row, so a range with no rows leaves the list
            // empty rather than null.
            while (statement.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                translationRecord.id = statement.getLong(idColumn);
                // Each text column is tested with isNull first so an SQL NULL maps to a null field
                // and getText runs only on non-null values.
                if (statement.isNull(fileNameColumn)) {
                    translationRecord.fileName = null;
                } else {
                    translationRecord.fileName = statement.getText(fileNameColumn);
                }
                if (statement.isNull(fileTypeColumn)) {
                    translationRecord.fileType = null;
                } else {
                    translationRecord.fileType = statement.getText(fileTypeColumn);
                }
                if (statement.isNull(filePathColumn)) {
                    translationRecord.filePath = null;
                } else {
                    translationRecord.filePath = statement.getText(filePathColumn);
                }
                if (statement.isNull(resultFilePathColumn)) {
                    translationRecord.resultFilePath = null;
                } else {
                    translationRecord.resultFilePath = statement.getText(resultFilePathColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    translationRecord.sourceLanguage = null;
                } else {
                    translationRecord.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    translationRecord.targetLanguage = null;
                } else {
                    translationRecord.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    translationRecord.originalText = null;
                } else {
                    translationRecord.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    translationRecord.translatedText = null;
                } else {
                    translationRecord.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(statusColumn)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = statement.getText(statusColumn);
                }
                // Read as a long and narrowed to int, which keeps only the low 32 bits of an
                // out-of-range value.
                translationRecord.pdfType = (int) statement.getLong(pdfTypeColumn);
                // Any nonzero stored value, such as 1 or -1, makes isFavorite true; only 0 makes
                // it false.
                translationRecord.isFavorite = ((int) statement.getLong(isFavoriteColumn)) != 0;
                if (statement.isNull(ocrDataJsonColumn)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = statement.getText(ocrDataJsonColumn);
                }
                // Timestamps stay as longs and are read without an isNull check.
                translationRecord.createdAt = statement.getLong(createdAtColumn);
                translationRecord.updatedAt = statement.getLong(updatedAtColumn);
                objects.add(translationRecord);
            }
            return objects;
        } finally {
            // Closing in finally releases the statement even when a getter or the list add throws.
            statement.close();
        }
    }
}
