/*
 * Reads the newest successful translation records from a SQLite connection and turns each row into
 * a TranslationRecord. A caller passes the connection to invoke, which runs one query capped by
 * the limit fixed at construction. It then resolves every column's index by name and steps through
 * the rows, copying each column into a fresh record. The statement is closed on every exit path,
 * so the returned list is the only thing that outlives the call.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Usable wherever a Kotlin one-argument function is expected; the argument must be an
 * androidx.sqlite.SQLiteConnection, or the cast in invoke throws.
 */
public final class RecentRecordsLoader implements kotlin.jvm.functions.Function1 {
    /**
     * Row cap bound into the LIMIT clause; 0 yields an empty list, and a negative value lets
     * SQLite return every matching row.
     */
    public final int limit;

    public RecentRecordsLoader(int limit) {
        this.limit = limit;
    }


    /**
     * Prepares the query, binds the limit as parameter 1 and builds an ArrayList of records
     * ordered by created_at, newest first; the list is empty when no row has status SUCCESS.
     */
    @Override
    public final Object invoke(Object connection) {
        int limit = this.limit;
        androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("SELECT * FROM translation_records WHERE status = 'SUCCESS' ORDER BY created_at DESC LIMIT ?");
        try {
            // Bind parameters
            statement.bindLong(1, (long) limit);
            // Each index is looked up by column name, so a missing column throws here, before any
            // row is read, rather than yielding misplaced data.
            int  __cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int __cursorIndexOfFileName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            final int __cursorIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            final int __cursorIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
            final int __cursorIndexOfResultFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
            final int __cursorIndexOfSourceLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            final int __cursorIndexOfTargetLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            final int __cursorIndexOfOriginalText = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            final int __cursorIndexOfTranslatedText = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            final int __cursorIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            final int __cursorIndexOfPdfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
            final int __cursorIndexOfIsFavorite = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            final int __cursorIndexOfOcrDataJson = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
            final int __cursorIndexOfCreatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            final int __cursorIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            final List<TranslationRecord> _result = new ArrayList<TranslationRecord>();
            // step() advances one row per call and returns false after the last row, which ends
            // the loop.
            while (statement.step()) {
                final TranslationRecord _item;
                _item = new TranslationRecord();
                final long _tmpId;
                _tmpId = statement.getLong(__cursorIndexOfId);
                _item.id = _tmpId;
                // Text columns are null-checked so a SQL NULL becomes a Java null; the id,
                // pdfType, is_favorite and timestamp columns are read as numbers with no such
                // check.
                if (statement.isNull(__cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = statement.getText(__cursorIndexOfFileName);
                }
                if (statement.isNull(__cursorIndexOfFileType)) {
                    _item.fileType = null;
                } else {
                    _item.fileType = statement.getText(__cursorIndexOfFileType);
                }
                if (statement.isNull(__cursorIndexOfFilePath)) {
                    _item.filePath = null;
                } else {
                    _item.filePath = statement.getText(__cursorIndexOfFilePath);
                }
                if (statement.isNull(__cursorIndexOfResultFilePath)) {
                    _item.resultFilePath = null;
                } else {
                    _item.resultFilePath = statement.getText(__cursorIndexOfResultFilePath);
                }
                if (statement.isNull(__cursorIndexOfSourceLanguage)) {
                    _item.sourceLanguage = null;
                } else {
                    _item.sourceLanguage = statement.getText(__cursorIndexOfSourceLanguage);
                }
                if (statement.isNull(__cursorIndexOfTargetLanguage)) {
                    _item.targetLanguage = null;
                } else {
                    _item.targetLanguage = statement.getText(__cursorIndexOfTargetLanguage);
                }
                if (statement.isNull(__cursorIndexOfOriginalText)) {
                    _item.originalText = null;
                } else {
                    _item.originalText = statement.getText(__cursorIndexOfOriginalText);
                }
                if (statement.isNull(__cursorIndexOfTranslatedText)) {
                    _item.translatedText = null;
                } else {
                    _item.translatedText = statement.getText(__cursorIndexOfTranslatedText);
                }
                if (statement.isNull(__cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = statement.getText(__cursorIndexOfStatus);
                }
                final int _tmpPdfType;
                // The stored value is read as a long and narrowed to int, keeping only its low 32
                // bits.
                _tmpPdfType = (int) (statement.getLong(__cursorIndexOfPdfType));
                _item.pdfType = _tmpPdfType;
                final boolean _tmpIsFavorite;
                final int _tmp;
                // Any nonzero integer counts as favourite: 0 maps to false, while 1 or 2 both map
                // to true.
                _tmp = (int) (statement.getLong(__cursorIndexOfIsFavorite));
                _tmpIsFavorite = _tmp != 0;
                _item.isFavorite = _tmpIsFavorite;
                if (statement.isNull(__cursorIndexOfOcrDataJson)) {
                    _item.ocrDataJson = null;
                } else {
                    _item.ocrDataJson = statement.getText(__cursorIndexOfOcrDataJson);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = statement.getLong(__cursorIndexOfCreatedAt);
                _item.createdAt = _tmpCreatedAt;
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = statement.getLong(__cursorIndexOfUpdatedAt);
                _item.updatedAt = _tmpUpdatedAt;
                _result.add(_item);
            }
            // Records keep the query's order, so index 0 is the most recent successful record.
            return _result;
        } finally {
            // Runs whether the mapping finishes or throws, so the prepared statement is released
            // on every path.
            statement.close();
        }
    }
}
