/*
 * Runs one query on a SQLiteConnection that selects translation records of a given file type,
 * created from fromTime inclusive up to toTime exclusive, newest first. Parameters are bound by
 * position and column positions are resolved by name once. Each step of the statement then builds
 * one TranslationRecord into the returned list. The statement is closed in the finally block
 * whether mapping succeeds or throws.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;
import java.util.List;

public final class TranslationRecordQuery implements kotlin.jvm.functions.Function1 {
    public final String fileType;
    public final long fromTime;
    public final long toTime;

    public TranslationRecordQuery(long fromTime, long toTime, String fileType) {
        this.fileType = fileType;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override
    public final Object invoke(Object o) {
        final androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) o;
        // Range example: fromTime 1000 and toTime 2000 include a record created at 1000 and
        // exclude one created at 2000, so adjacent ranges never return the same row.
        final String _sql = "SELECT * FROM translation_records WHERE file_type = ? AND created_at >= ? AND created_at < ? ORDER BY created_at DESC";
        final androidx.sqlite.SQLiteStatement _stmt = db.prepare(_sql);
        String _argFileType = fileType;
        try {
            // A null file type is bound as SQL NULL. Because file_type = NULL is never true in
            // SQL, that query returns an empty list.
            if (_argFileType == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, _argFileType);
            }
            long _tmpFromTime = this.fromTime;
            _stmt.bindLong(2, _tmpFromTime);
            long _tmpToTime = this.toTime;
            _stmt.bindLong(3, _tmpToTime);
            // Columns are looked up by name rather than by assumed position, so the mapping still
            // lines up if the table's column order differs from this list.
            final int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            final int _cursorIndexOfFileName = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "file_name");
            final int _cursorIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "file_type");
            final int _cursorIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "file_path");
            final int _cursorIndexOfResultFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "result_file_path");
            final int _cursorIndexOfSourceLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "source_language");
            final int _cursorIndexOfTargetLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "target_language");
            final int _cursorIndexOfOriginalText = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "original_text");
            final int _cursorIndexOfTranslatedText = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "translated_text");
            final int _cursorIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "status");
            final int _cursorIndexOfPdfType = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "pdfType");
            final int _cursorIndexOfIsFavorite = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "is_favorite");
            final int _cursorIndexOfOcrDataJson = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "ocr_data_json");
            final int _cursorIndexOfCreatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "updated_at");
            final List<TranslationRecord> _result = new ArrayList<TranslationRecord>();
            // Each step advances one row and returns false after the last row, which ends the
            // loop. When no row matches, the method returns an empty list, not null.
            while (_stmt.step()) {
                final TranslationRecord _item;
                _item = new TranslationRecord();
                _item.id = _stmt.getLong(_cursorIndexOfId);
                final String _tmpFileName;
                // Each text column is checked with isNull first, so a SQL NULL becomes a Java null
                // instead of being read through getText.
                if (_stmt.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _stmt.getText(_cursorIndexOfFileName);
                }
                _item.fileName = _tmpFileName;
                final String _tmpFileType;
                if (_stmt.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _stmt.getText(_cursorIndexOfFileType);
                }
                _item.fileType = _tmpFileType;
                final String _tmpFilePath;
                if (_stmt.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _stmt.getText(_cursorIndexOfFilePath);
                }
                _item.filePath = _tmpFilePath;
                final String _tmpResultFilePath;
                if (_stmt.isNull(_cursorIndexOfResultFilePath)) {
                    _tmpResultFilePath = null;
                } else {
                    _tmpResultFilePath = _stmt.getText(_cursorIndexOfResultFilePath);
                }
                _item.resultFilePath = _tmpResultFilePath;
                final String _tmpSourceLanguage;
                if (_stmt.isNull(_cursorIndexOfSourceLanguage)) {
                    _tmpSourceLanguage = null;
                } else {
                    _tmpSourceLanguage = _stmt.getText(_cursorIndexOfSourceLanguage);
                }
                _item.sourceLanguage = _tmpSourceLanguage;
                final String _tmpTargetLanguage;
                if (_stmt.isNull(_cursorIndexOfTargetLanguage)) {
                    _tmpTargetLanguage = null;
                } else {
                    _tmpTargetLanguage = _stmt.getText(_cursorIndexOfTargetLanguage);
                }
                _item.targetLanguage = _tmpTargetLanguage;
                final String _tmpOriginalText;
                if (_stmt.isNull(_cursorIndexOfOriginalText)) {
                    _tmpOriginalText = null;
                } else {
                    _tmpOriginalText = _stmt.getText(_cursorIndexOfOriginalText);
                }
                _item.originalText = _tmpOriginalText;
                final String _tmpTranslatedText;
                if (_stmt.isNull(_cursorIndexOfTranslatedText)) {
                    _tmpTranslatedText = null;
                } else {
                    _tmpTranslatedText = _stmt.getText(_cursorIndexOfTranslatedText);
                }
                _item.translatedText = _tmpTranslatedText;
                final String _tmpStatus;
                if (_stmt.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
                }
                _item.status = _tmpStatus;
                // pdfType is read as a long and narrowed to int.
                _item.pdfType = (int) (_stmt.getLong(_cursorIndexOfPdfType));
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
                // is_favorite maps 0 to false and any non-zero value, such as 1, to true.
                _item.isFavorite = _tmp != 0;
                final String _tmpOcrDataJson;
                if (_stmt.isNull(_cursorIndexOfOcrDataJson)) {
                    _tmpOcrDataJson = null;
                } else {
                    _tmpOcrDataJson = _stmt.getText(_cursorIndexOfOcrDataJson);
                }
                _item.ocrDataJson = _tmpOcrDataJson;
                // id, created_at and updated_at are read as longs with no null check.
                _item.createdAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                _item.updatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
                _result.add(_item);
            }
            // The list is fully built before the finally block closes the statement, so the
            // returned records do not depend on it.
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
